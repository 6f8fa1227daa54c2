package seltevex;

/** A schema provides type-specific operations for an arbitrary message. */
public interface Schema<T> {
  /**
   * Every operation takes the message as an argument, so one schema serves all instances of its
   * type.
   */
  void makeImmutable(T message);

  boolean equalsMessage(T message, T other);

  int hashCodeOf(T message);

  void mergeFrom(T message, T other);

  int serializedSize(T message);

  boolean isInitialized(T message);

  /**
   * Parse failures surface as ProtoParseException.
   */
  void mergeFromReader(T message, Reader reader) throws ProtoParseException;
}
