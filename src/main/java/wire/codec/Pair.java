/*
 * Thrift struct of three strings, each counted as set when it is non-null. write and read each go
 * through a fresh PairTupleScheme.
 */
package wire.codec;

import org.apache.thrift.TException;
import org.apache.thrift.TSerializable;
import org.apache.thrift.protocol.TProtocol;

/** Key and value always travel; extra is optional. Needs a TTupleProtocol. */
public class Pair implements TSerializable {

  public String key;
  public String value;
  public String extra;

  /**
   * true does nothing. The tuple reader calls it with true after assigning key, so only false has
   * an effect.
   */
  public void setKeySet(boolean value) {
    if (!value) {
      key = null;
    }
  }

  /**
   * The parameter shadows the field of the same name, so the field must be reached through this.
   */
  public void setValueSet(boolean value) {
    if (!value) {
      this.value = null;
    }
  }

  public boolean isExtraSet() {
    return extra != null;
  }

  public void setExtraSet(boolean value) {
    if (!value) {
      extra = null;
    }
  }

  public void write(TProtocol protocol) throws TException {
    new PairTupleScheme((byte) 0).write(protocol, this);
  }

  public void read(TProtocol protocol) throws TException {
    new PairTupleScheme((byte) 0).read(protocol, this);
  }

}
