/*
 * Boots the full application on a random port and exercises nonce issue, validation and pruning
 * through the real service and scheduled task. It also fetches the forbidden page over HTTP.
 */
package cash.muro.springsecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cash.muro.springsecurity.authentication.cashid.conf.AuthKeysConf;
import cash.muro.springsecurity.authentication.cashid.conf.ScheduledTasks;
import cash.muro.springsecurity.authentication.cashid.service.CashIdCredentialsService;

import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApplicationTest {

  @Autowired
  private CashIdCredentialsService credentialsService;

  @Autowired
  private AuthKeysConf authKeysConf;

  @Autowired
  private ScheduledTasks scheduledTasks;

  @Autowired
  private TestRestTemplate restTemplate;

  @Test
  void issuesValidatesAndPrunesNonces() {
    String first = credentialsService.nonce("first");
    assertTrue(credentialsService.validateCredentials(first));
    // Changing the shared configuration affects only later nonces, so second expires at once while
    // first keeps its original expiry.
    authKeysConf.setTimeToExpire(Duration.ZERO);
    credentialsService.nonce("second");
    // Only second is expired here, so pruning should leave just the one entry for first.
    scheduledTasks.removeExpiredNonces();
    assertEquals(1, credentialsService.size());
    // removeCredentials returns the removed entry, showing that the validated flag set earlier
    // survived pruning.
    assertTrue(credentialsService.removeCredentials(first).isValidated());
  }

  @Test
  void showsForbiddenPage() {
    assertTrue(restTemplate.getForObject("/403", String.class).contains("403 Forbidden"));
  }
}
