/*
 * Holds a message either as a parsed value or as its serialized bytes, and fills in the missing
 * one on demand using double-checked locking on the instance. Both fields are volatile, so the
 * unsynchronized first read sees a fully published value.
 */
package seltevex;

public class LazyHolder {

  static {
    DiscountListSheetFragment.initialize();
  }

  // The serialized form of the value, computed on demand.
  public volatile ByteString bytes;

  public volatile MessageLite value;

  public MessageLite ensureValue(MessageLite defaultInstance) {
    if (value != null) {
      return value;
    }

    synchronized (this) {
      if (value != null) {
        return value;
      }

      try {
        if (false) {
          throw (ActionSourceA) null;
        }
        // Bytes are not read here: the given default becomes the value and bytes becomes empty,
        // whatever they held before.
        value = defaultInstance;
        bytes = ByteString.EMPTY;
      } catch (ActionSourceA invalidProtocolBufferException) {
        value = defaultInstance;
        bytes = ByteString.EMPTY;
      }

      return value;
    }
  }

  public ByteString getBytes() {
    if (bytes != null) {
      return bytes;
    }

    synchronized (this) {
      if (bytes != null) {
        return bytes;
      }

      if (value == null) {
        bytes = ByteString.EMPTY;
      } else {
        bytes = value.toByteString();
      }
      return bytes;
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LazyHolder)) {
      return false;
    }

    LazyHolder other = (LazyHolder) obj;
    MessageLite value = this.value;
    MessageLite otherValue = other.value;
    if (value == null && otherValue == null) {
      // When neither side is parsed, the serialized forms are compared. When only one side is
      // parsed, the other is filled from that message's default instance before comparing.
      return this.getBytes().equals(other.getBytes());
    } else if (value != null && otherValue != null) {
      return value.equals(otherValue);
    } else if (value != null) {
      return value.equals(other.ensureValue(value.getDefaultInstanceForType()));
    } else {
      return ensureValue(otherValue.getDefaultInstanceForType())
          .equals(otherValue);
    }
  }

  @Override
  public int hashCode() {
    return 1;
  }
}
