package wire.codec;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.BitSet;

/**
 * Field header: type byte, then a big-endian short id (the stop marker is the type byte 0 alone).
 * String: big-endian int length, then UTF-8 bytes. Bit set: (n + 7) / 8 bytes, bit i in byte i / 8.
 * Struct begin and end write nothing.
 */
public class BinaryProtocol implements Protocol {

  private final DataInputStream in;
  private final OutputStream out;

  public BinaryProtocol(OutputStream out) {
    this.in = null;
    this.out = out;
  }

  public BinaryProtocol(InputStream in) {
    this.in = new DataInputStream(in);
    this.out = null;
  }

  private void write(byte[] bytes) throws ProtocolException {
    try {
      out.write(bytes);
    } catch (IOException e) {
      throw new ProtocolException(e);
    }
  }

  private byte[] read(int length) throws ProtocolException {
    byte[] bytes = new byte[length];
    try {
      in.readFully(bytes);
    } catch (IOException e) {
      throw new ProtocolException(e);
    }
    return bytes;
  }

  @Override
  public void writeStructBegin() {
  }

  @Override
  public void writeFieldBegin(FieldHeader field) throws ProtocolException {
    write(new byte[] {field.type, (byte) (field.id >> 8), (byte) field.id});
  }

  @Override
  public void writeFieldStop() throws ProtocolException {
    write(new byte[] {0});
  }

  @Override
  public void writeStructEnd() {
  }

  public void writeString(String s) throws ProtocolException {
    byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
    write(ByteBuffer.allocate(4).putInt(bytes.length).array());
    write(bytes);
  }

  public void writeBitSet(BitSet bits, int size) throws ProtocolException {
    write(Arrays.copyOf(bits.toByteArray(), (size + 7) / 8));
  }

  @Override
  public void readStructBegin() {
  }

  @Override
  public FieldHeader readFieldBegin() throws ProtocolException {
    byte type = read(1)[0];
    if (type == 0) {
      return new FieldHeader(type, (short) 0);
    }
    return new FieldHeader(type, ByteBuffer.wrap(read(2)).getShort());
  }

  @Override
  public void readStructEnd() {
  }

  @Override
  public String readString() throws ProtocolException {
    return new String(read(ByteBuffer.wrap(read(4)).getInt()), StandardCharsets.UTF_8);
  }

  public BitSet readBitSet(int size) throws ProtocolException {
    return BitSet.valueOf(read((size + 7) / 8));
  }

}
