// Stand-in for the bch model library: checks the cashaddr form, not its checksum.
package cash.muro.bch.model;

public class BchValidatedAddress {

  public BchValidatedAddress(final String address) throws BchException {
    if (!address.matches("(bitcoincash:)?[qp][qpzry9x8gf2tvdw0s3jn54khce6mua7l]{41}")) {
      throw new BchException("not a cashaddr: " + address);
    }
  }
}
