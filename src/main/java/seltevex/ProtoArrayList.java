package seltevex;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An implementation of {@link Internal.ProtoList} on top of an array.
 */
public final class ProtoArrayList<E> extends AbstractProtoList<E> implements RandomAccess {

  /**
   * Shared empty instance. The static block marks it immutable, so every mutator's ensureMutable
   * call rejects writes to it.
   */
  public static final ProtoArrayList<Object> EMPTY_LIST = new ProtoArrayList<>(new Object[0], 0);

  static {
    EMPTY_LIST.isMutable = false;
  }

  public E[] array;
  public int size;

  /**
   * Adopts the array without copying. Slots 0 to size-1 are live and the rest is spare capacity,
   * so size must not exceed array.length.
   */
  public ProtoArrayList(E[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public E get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public E set(int index, E element) {
    ensureMutable();
    checkIndex(index);
    E previousValue = array[index];
    array[index] = element;
    ++modCount;
    return previousValue;
  }

  @Override
  public void add(int index, E element) {
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare capacity the tail shifts in place. A full array grows to size*3/2+1, so 4 becomes
    // 7, and the +1 lets an empty array grow from 0 to 1.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      E[] newArray = (E[]) new Object[length];

      // Copy the first part directly
      System.arraycopy(/* src= */ array, /* srcPos= */ 0, /* dest= */ newArray, /* destPos= */ 0, index);

      // Copy the rest shifted over by one to make room for the new element
      System.arraycopy(
          /* src= */ array,
          /* srcPos= */ index,
          /* dest= */ newArray,
          /* destPos= */ index + 1,
          /* length= */ size - index);

      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public Internal.ProtoList<E> copyWithCapacity(int newSize) {
    if (newSize < size) {
      throw new IllegalArgumentException();
    }
    // Arrays.copyOf pads the new array with nulls. Since newSize is at least size, no live element
    // is cut off.
    return new ProtoArrayList<>(Arrays.copyOf(array, newSize), size);
  }

  @Override
  public boolean add(E element) {
    ensureMutable();
    // This uses the same growth rule as add(index, element), so a full list of 10 grows to 16.
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      array = Arrays.copyOf(array, length);
    }

    array[size++] = element;
    modCount++;
    return true;
  }

  @Override
  public E remove(int index) {
    ensureMutable();
    checkIndex(index);
    E value = array[index];
    if (index < size - 1) { // Removed last element doesn't need any copying.
      System.arraycopy(
          /* src= */ array,
          /* srcPos= */ index + 1,
          /* dest= */ array,
          /* destPos= */ index,
          /* length= */ size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public int size() {
    return size;
  }

  /**
   * Bounds are checked against size, not array.length, so spare slots are never readable.
   */
  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
