// Stand-in for the bch model library's exception.
package cash.muro.bch.model;

public class BchException extends Exception {

  public BchException(final String message) {
    super(message);
  }
}
