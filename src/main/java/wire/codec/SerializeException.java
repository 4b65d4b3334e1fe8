package wire.codec;

/** A struct could not be written or read. */
public class SerializeException extends Exception {

  public SerializeException(String message, Throwable cause) {
    super(message, cause);
  }

}
