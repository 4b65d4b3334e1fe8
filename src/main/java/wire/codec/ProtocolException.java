package wire.codec;

import java.io.IOException;

/** The protocol refused a struct, or its stream failed. */
public class ProtocolException extends SerializeException {

  public ProtocolException(String message) {
    super(message, null);
  }

  public ProtocolException(IOException cause) {
    super(cause.toString(), cause);
  }

}
