/*
 * Backs a string list whose elements may be Strings, ByteStrings or byte arrays, and decodes them
 * to Strings only when they are read. Every structural change checks mutability first and bumps
 * modCount. Raw elements stay reachable through getRaw and asUnmodifiableList, which addAll uses
 * to copy raw elements from another lazy list.
 */
package seltevex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A string list that stores Strings, ByteStrings or byte arrays and converts them to Strings
 * lazily. Additionally, this list allows elements to be added as ByteStrings.
 */
public class LazyStringList extends AbstractProtoList<String> implements LazyStringInterface, RandomAccess {

  static {
    new LazyStringList(10).isMutable = false;
  }

  private final List<Object> list;

  public LazyStringList(int initialCapacity) {
    super();
    list = new ArrayList<>(initialCapacity);
  }

  /**
   * Uses the given list directly as storage, without copying; copyWithCapacity builds its result
   * this way.
   */
  public LazyStringList(ArrayList<Object> list) {
    this.list = list;
  }

  @Override
  public void add(int index, String s) {
    ensureMutable();
    list.add(index, s);
    modCount++;
  }

  @Override
  public boolean addAll(Collection<? extends String> collection) {
    return addAll(size(), collection);
  }

  @Override
  public void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override
  public String get(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      String s = bs.size() == 0 ? "" : bs.toString(Internal.UTF_8);
      // The decoded String is cached only for valid UTF-8, so a lossy decode never replaces the
      // original bytes; invalid bytes are decoded again on every read.
      if (bs.isValidUtf8()) {
        list.set(index, s);
      }
      return s;
    } else {
      byte[] ba = (byte[]) o;
      String s = new String(ba, Internal.UTF_8);
      // Same rule as for ByteString: the decoded String replaces the array only when the check
      // returns 0.
      if (Utf8.processor.partialIsValidUtf8(0, ba, 0, ba.length) == 0) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public Internal.ProtoList<String> copyWithCapacity(int newSize) {
    // Growing is allowed, but shrinking below the current size throws; the copy holds the same raw
    // elements, not decoded Strings.
    if (newSize < size()) {
      throw new IllegalArgumentException();
    }
    ArrayList<Object> newList = new ArrayList<>(newSize);
    newList.addAll(list);
    return new LazyStringList(newList);
  }

  // While the list is mutable, an unmodifiable view is returned.
  @Override
  public LazyStringInterface getView() {
    return isMutable ? new ProductReader(this) : this;
  }

  @Override
  public String remove(int index) {
    ensureMutable();
    Object o = list.remove(index);
    modCount++;
    // The removed element is decoded for the return value even when it was stored as bytes.
    return asString(o);
  }

  @Override
  public Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public void addByteString(ByteString element) {
    ensureMutable();
    list.add(element);
    modCount++;
  }

  @Override
  public List<?> asUnmodifiableList() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public String set(int index, String s) {
    ensureMutable();
    // Returns the replaced element decoded to a String.
    return asString(list.set(index, s));
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public boolean addAll(int index, Collection<? extends String> collection) {
    ensureMutable();
    // When copying from another LazyStringInterface, directly copy the underlying
    // elements rather than forcing them to be decoded to Strings.
    Collection<?> iterable = collection;
    if (collection instanceof LazyStringInterface) {
      iterable = ((LazyStringInterface) collection).asUnmodifiableList();
    }
    boolean ret = list.addAll(index, iterable);
    // modCount grows by one per call, not once per inserted element.
    modCount++;
    return ret;
  }

  public static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof ByteString) {
      ByteString bs = (ByteString) o;
      return bs.size() == 0 ? "" : bs.toString(Internal.UTF_8);
    } else {
      return new String((byte[]) o, Internal.UTF_8);
    }
  }
}
