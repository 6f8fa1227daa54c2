package bits;

/**
 * Bit i is stored in words[i / 32] at bit position i % 32, so bit 0 is the lowest bit of word 0.
 * The words array may hold more bits than size; those extra bits are expected to be zero.
 */
public final class BitArray implements Cloneable {
    public int size;
    public int[] words;

    /**
     * Construct an initial empty array with the default capacity (1 word).
     */
    public BitArray() {
        size = 0;
        words = new int[1];
    }

    /**
     * Construct a bit array with the given array of words (with each built from 32-bits) or raw data, and the
     * number of bits stored in the input array
     * @param rawWords actual stored data
     * @param size number of bits stored
     */
    public BitArray(int[] rawWords, int size) {
        // The given array is used as is, not copied, and size is not checked against its length.
        words = rawWords;
        this.size = size;
    }

    /**
     * Append a single bit into the array, auto-extending it is needed
     * @param value desired bit value
     */
    public void appendBit(boolean value) {
        ensureCapacity(size + 1);
        if (value) {
            // This only ORs the bit in, so it relies on bits past size being zero. For example,
            // size 37 sets word 1, bit 5.
            words[size / 32] |= (1 << (size & 0x1F));
        }
        size++;
    }

    /**
     * Append the contents of another written array (by integer vector), auto-extending this one if needed
     * @param other object to append
     */
    public void appendBitArray(BitArray other) {
        int otherSize = other.size;
        // Capacity is reserved once here, so the appendBit calls below never have to grow the
        // array.
        ensureCapacity(size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(other.getBit(i));
        }
    }

    /**
     * Append given number of bits (<=32) single bit into the array, auto-extending it is needed
     * @param value desired int value
     * @param numBits desired bit-length
     */
    public void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }

        // Ensure capacity exactly once.
        ensureCapacity(size + numBits);

        // Bits are appended one at a time, most significant first.
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // For example, value 0b101 with numBits 3 appends 1, 0, 1. Bits of value above numBits
            // are ignored.
            appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    /**
     * Creates a copy of the current object with its own copy of the words.
     * @return copied object
     */
    @Override
    public Object clone() {
        // Copying the words keeps later appends on either array from showing up in the other.
        return new BitArray(words.clone(), size);
    }

    /**
     * Reconstruct the array with enough capacity-bits to serve as internal memory-block
     * @param newSize capacity requested
     */
    public final void ensureCapacity(int newSize) {
        if (newSize > words.length * 32) {
            // Grows only to the exact number of words needed, for example 33 bits need 2 words.
            int[] newWords = new int[(newSize + 31) / 32]; // Round up
            System.arraycopy(words, 0, newWords, 0, words.length);
            words = newWords;
        }
    }

    /**
     * Getter for the bit value at the given index
     * @param index pointed location in the array
     * @return boolean value
     */
    public boolean getBit(int index) {
        return (words[index / 32] & (1 << (index & 0x1F))) != 0;
    }

    /**
     * Implements Object-method
     * @param o object and type to be compared
     * @return true, if this and given object are equal
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        // The word arrays are compared in full, so array length and bits past size count too.
        return size == other.size && java.util.Arrays.equals(words, other.words);
    }

    /**
     * Determine how big bit-buffer was needed for this object
     * @return number of bytes
     */
    public int getByteCount() {
        // For example, 9 bits need 2 bytes.
        return (size + 7) / 8;
    }

    /**
     * Implements Object-method
     * @return hash-value based on internal memory block
     */
    @Override
    public int hashCode() {
        return 31 * size + java.util.Arrays.hashCode(words);
    }

    /**
     * Pretty-prints the array
     * @return single string
     */
    @Override
    public String toString() {
        // The capacity allows one character per bit plus a leading space for each group of 8.
        StringBuilder result = new StringBuilder(1 + size + (size / 8) );
        for (int i = 0; i < size; i++) {
            // A space goes before every group of 8 bits, so any non-empty output starts with a
            // space.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
