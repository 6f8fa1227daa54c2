package seltevex;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * This is only used for MessageSet. equals(), hashCode() and toString() are delegated to
 * {@link #getValue()}.
 */
public class LazyField extends LazyHolder {

  /**
   * With a null default, a holder that never had a value returns null here, and its bytes become
   * empty.
   */
  public MessageLite getValue() {
    return ensureValue(null);
  }

  // Calls getValue() instead.
  @Override
  public boolean equals(Object obj) {
    MessageLite value = getValue();
    return value == null ? obj == this : value.equals(obj);
  }

  // Calls getValue() instead.
  @Override
  public int hashCode() {
    return Objects.hashCode(getValue());
  }

  // Calls getValue() instead.
  @Override
  public String toString() {
    return String.valueOf(getValue());
  }

  /**
   * Wraps a map-entry iterator so entries holding a LazyField expose the message rather than the
   * holder. Other entries pass through unchanged.
   */
  public static class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {

    public Iterator<Map.Entry<K, Object>> iterator;

    public LazyFieldIterator(Iterator<Map.Entry<K, Object>> iterator) {
      this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
      return iterator.hasNext();
    }

    // If the entry's value is a LazyField, we need to wrap the entry with LazyFieldEntry
    // so that getValue() can be called on the object.
    @Override
    public Map.Entry<K, Object> next() {
      Map.Entry entry = iterator.next();
      if (entry.getValue() instanceof LazyField) {
        return new LazyFieldEntry<>(entry);
      }

      return entry;
    }

    @Override
    public void remove() {
      iterator.remove();
    }
  }

  /**
   * Entry view over a LazyField. Writes go into the holder itself, so the map keeps the same
   * LazyField object.
   */
  public static class LazyFieldEntry<K> implements Map.Entry<K, Object> {

    public Map.Entry<K, LazyField> entry;

    public LazyFieldEntry(Map.Entry entry) {
      this.entry = entry;
    }

    @Override
    public K getKey() {
      return entry.getKey();
    }

    // calls LazyField.getValue() instead.
    @Override
    public Object getValue() {
      LazyField f = entry.getValue();
      if (f == null) {
        return null;
      }

      return f.getValue();
    }

    // Replaces the value held by the LazyField itself, clears its cached bytes
    // and returns the previous value.
    @Override
    public Object setValue(Object value) {
      // Null also fails this check and is rejected.
      if (!(value instanceof MessageLite)) {
        throw new IllegalArgumentException("LazyField now only used for MessageSet, "
            + "and the value of MessageSet must be an instance of MessageLite");
      }

      LazyField currentField = entry.getValue();
      MessageLite newValue = (MessageLite) value;
      MessageLite oldValue = currentField.value;
      // Bytes are cleared so that getBytes serializes the new value instead of returning the old
      // encoding.
      currentField.bytes = null;
      currentField.value = newValue;
      return oldValue;
    }
  }
}
