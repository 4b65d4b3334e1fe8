package wire.codec;

/** Key and value always travel; extra is optional. Needs a BinaryProtocol. */
public class Pair implements Struct {

  public String key;
  public String value;
  public String extra;

  public void setKeySet(boolean value) {
    if (!value) {
      key = null;
    }
  }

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

  public void write(Protocol protocol) throws SerializeException {
    new PairStandardScheme((byte) 0).write(protocol, this);
  }

  public void read(Protocol protocol) throws SerializeException {
    new PairStandardScheme((byte) 0).read(protocol, this);
  }

}
