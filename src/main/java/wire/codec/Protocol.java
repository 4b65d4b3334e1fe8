package wire.codec;

public interface Protocol {

  void writeStructBegin() throws ProtocolException;

  void writeFieldBegin(FieldHeader field) throws ProtocolException;

  void writeFieldStop() throws ProtocolException;

  void writeStructEnd() throws ProtocolException;

  void readStructBegin() throws ProtocolException;

  /** Returns a header of type 0 at the stop marker. */
  FieldHeader readFieldBegin() throws ProtocolException;

  void readStructEnd() throws ProtocolException;

  String readString() throws ProtocolException;

}
