package wire.codec;

import java.util.BitSet;

/**
 * Tuple-style encoding with no field headers. write and read must keep the same order: key, value,
 * a one-bit presence set, then extra only when bit 0 is set.
 */
final class PairStandardScheme extends SchemeStandard {

  private PairStandardScheme() {
  }

  /**
   * The byte argument is ignored. It only gives a package-visible way to reach the private
   * constructor.
   */
  PairStandardScheme(byte b) {
    this();
  }

  @Override
  public final void write(Protocol protocol, Struct struct)
      throws SerializeException {
    Pair storyStruct = (Pair) struct;
    BinaryProtocol binaryProtocol = (BinaryProtocol) protocol;
    binaryProtocol.writeString(storyStruct.key);
    binaryProtocol.writeString(storyStruct.value);
    // Bit 0 marks extra as present. Key and value are always written, so they carry no bit.
    BitSet optionals = new BitSet();
    if (storyStruct.isExtraSet()) {
      optionals.set(0);
    }
    binaryProtocol.writeBitSet(optionals, 1);
    if (storyStruct.isExtraSet()) {
      binaryProtocol.writeString(storyStruct.extra);
    }
  }

  @Override
  public final void read(Protocol protocol, Struct struct)
      throws SerializeException {
    Pair storyStruct = (Pair) struct;
    BinaryProtocol binaryProtocol = (BinaryProtocol) protocol;
    // Key and value are always on the wire, so both are marked set without a check.
    storyStruct.key = binaryProtocol.readString();
    storyStruct.setKeySet(true);
    storyStruct.value = binaryProtocol.readString();
    storyStruct.setValueSet(true);
    BitSet optionals = binaryProtocol.readBitSet(1);
    if (optionals.get(0)) {
      storyStruct.extra = binaryProtocol.readString();
      storyStruct.setExtraSet(true);
    }
  }

}
