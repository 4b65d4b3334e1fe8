/*
 * Writes a Pair in Thrift's tuple form: key and value bare in that order, then a one-bit set
 * telling whether extra follows, then extra only when set. read consumes the same sequence and
 * marks key and value as set without checking, so both sides must keep this order.
 */
package wire.codec;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;

final class PairTupleScheme extends SchemeTuple<Pair> {

  private PairTupleScheme() {
  }

  PairTupleScheme(byte b) {
    this();
  }

  @Override
  public final void write(TProtocol protocol, Pair struct)
      throws TException {
    TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
    tupleProtocol.writeString(struct.key);
    tupleProtocol.writeString(struct.value);
    BitSet optionals = new BitSet();
    if (struct.isExtraSet()) {
      optionals.set(0);
    }
    // Width 1 must match readBitSet(1) in read; another optional field means widening both.
    tupleProtocol.writeBitSet(optionals, 1);
    if (struct.isExtraSet()) {
      tupleProtocol.writeString(struct.extra);
    }
  }

  @Override
  public final void read(TProtocol protocol, Pair struct)
      throws TException {
    TTupleProtocol tupleProtocol = (TTupleProtocol) protocol;
    struct.key = tupleProtocol.readString();
    struct.setKeySet(true);
    struct.value = tupleProtocol.readString();
    struct.setValueSet(true);
    BitSet optionals = tupleProtocol.readBitSet(1);
    if (optionals.get(0)) {
      struct.extra = tupleProtocol.readString();
      struct.setExtraSet(true);
    }
  }

}
