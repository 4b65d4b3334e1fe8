package wire.codec;

/** A struct that a scheme writes and reads. */
public interface Struct {
}
