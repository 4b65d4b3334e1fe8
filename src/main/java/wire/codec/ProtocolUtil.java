package wire.codec;

final class ProtocolUtil {

  private ProtocolUtil() {
  }

  /** Reads past one value of the given type: a string (11) or a struct (12) with all its fields. */
  static void skip(Protocol protocol, byte type) throws ProtocolException {
    switch (type) {
      case 11:
        protocol.readString();
        break;
      case 12:
        protocol.readStructBegin();
        for (FieldHeader field = protocol.readFieldBegin(); field.type != 0;
            field = protocol.readFieldBegin()) {
          skip(protocol, field.type);
        }
        protocol.readStructEnd();
        break;
      default:
        throw new ProtocolException("Cannot skip type " + type);
    }
  }

}
