/*
 * Issues random decimal nonces, storing each in a concurrent map as the key to fresh credentials
 * for the given address. Callers then use the nonce to look up, mark validated, remove or prune
 * those credentials. Nonce size and expiry length are read from the shared configuration on every
 * call, so a change there affects only nonces issued afterwards.
 */
package cash.muro.springsecurity.authentication.cashid.service;

import cash.muro.bch.model.BchException;
import cash.muro.bch.model.BchValidatedAddress;
import cash.muro.springsecurity.authentication.cashid.CashIdCredentials;
import cash.muro.springsecurity.authentication.cashid.conf.AuthKeysConf;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CashIdCredentialsServiceImpl implements CashIdCredentialsService {

  private final Map<String, CashIdCredentials> credentials = new ConcurrentHashMap<>();

  private final SecureRandom random = new SecureRandom();

  @Autowired
  private AuthKeysConf authKeysConf;

  public int size() {
    return credentials.size();
  }

  public int getRetryAfter() {
    // toSeconds truncates, so a 90.9-second expiry gives 90, and the int cast assumes the duration
    // fits.
    return (int) authKeysConf.getTimeToExpire().toSeconds();
  }

  public BchValidatedAddress validateAddress(final String address) throws BchException {
    return new BchValidatedAddress(address);
  }

  public String nonce(final String address) {
    // Draws uniformly from 0 to 2^bits - 1 and prints it in decimal; with 128 bits that is up to
    // 39 digits. A repeated value replaces the earlier entry under that key.
    String nonce = new BigInteger(authKeysConf.getBits(), random).toString();
    credentials.put(nonce, new CashIdCredentials(address, authKeysConf.getTimeToExpire()));
    return nonce;
  }

  public CashIdCredentials getCredentials(final String nonce) {
    return credentials.get(nonce);
  }

  public boolean existCredentials(final String nonce) {
    return credentials.containsKey(nonce);
  }

  public boolean removeExpiredCredentials() {
    // Removing through the values view deletes the whole map entries and returns true if at least
    // one was removed.
    return credentials.values().removeIf(CashIdCredentials::isExpired);
  }

  public boolean validateCredentials(final String nonce) {
    CashIdCredentials found = credentials.get(nonce);
    if (found != null) {
      found.validate();
    }
    // False means the nonce was never issued or has already been removed or pruned.
    return found != null;
  }

  public CashIdCredentials removeCredentials(final String nonce) {
    return credentials.remove(nonce);
  }
}
