/*
 * Turns on Spring scheduling and periodically logs a line and asks the injected credentials
 * service to drop expired credentials.
 */
package cash.muro.springsecurity.authentication.cashid.conf;

import cash.muro.springsecurity.authentication.cashid.service.CashIdCredentialsService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@Configuration
@EnableScheduling
public class ScheduledTasks {

  private static final Logger log = LoggerFactory.getLogger(ScheduledTasks.class);

  @Autowired
  private CashIdCredentialsService credentialsService;

  /**
   * fixedRate is measured from each run's start, so a new run is due every 10 seconds however long
   * the previous one took.
   */
  @Scheduled(fixedRate = 10000)
  public void removeExpiredNonces() {
    log.info("removing expired nonces.");
    // The boolean returned here is ignored, so the log line appears on every run whether or not
    // anything was removed.
    credentialsService.removeExpiredCredentials();
  }

}
