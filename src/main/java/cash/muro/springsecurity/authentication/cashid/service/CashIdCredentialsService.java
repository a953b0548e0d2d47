/*
 * Declares operations on CashID credentials keyed by a nonce string: issuing a nonce for an
 * address, looking up, checking, validating and removing credentials, and purging expired ones.
 */
package cash.muro.springsecurity.authentication.cashid.service;

import cash.muro.bch.model.BchException;
import cash.muro.bch.model.BchValidatedAddress;
import cash.muro.springsecurity.authentication.cashid.CashIdCredentials;

public interface CashIdCredentialsService {

  int size();

  int getRetryAfter();

  BchValidatedAddress validateAddress(String address) throws BchException;

  String nonce(String address);

  CashIdCredentials getCredentials(String nonce);

  boolean existCredentials(String nonce);

  boolean removeExpiredCredentials();

  boolean validateCredentials(String nonce);

  CashIdCredentials removeCredentials(String nonce);

}
