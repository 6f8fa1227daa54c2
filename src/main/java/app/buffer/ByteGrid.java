/*
 * Keeps a fixed array of q_2 blocks and an index choosing the current one; expandBlocks copies the
 * blocks' byte arrays into a new 2D array, repeating rows and bytes, with the last block's rows
 * first.
 */
package app.buffer;

import u4.q_2;

public final class ByteGrid {
    public final q_2[] blocks;
    public final int blockSize;
    public final int blockCount;
    public int currentIndex;

    public ByteGrid(final int blockCount, final int blockSize) {
        blocks = new q_2[blockCount];
        for (int i = 0, length = blocks.length; i < length; i++) {
            // blockSize plus 4 columns of 17 units each, plus one
            blocks[i] = new q_2((blockSize + 4) * 17 + 1);
        }
        this.blockSize = blockSize * 17;
        this.blockCount = blockCount;
        // Starts at -1, so currentBlock throws ArrayIndexOutOfBoundsException until an index from
        // 0 to blockCount - 1 is set.
        currentIndex = -1;
    }

    public final q_2 currentBlock() {
        return blocks[currentIndex];
    }

    // Rows come out bottom-up; each block is repeated blockRepeat times and each byte byteRepeat times.
    public final byte[][] expandBlocks(final int byteRepeat, final int blockRepeat) {
        byte[][] bytes = new byte[blockCount * blockRepeat][blockSize * byteRepeat];
        for (int i = 0, length = blockCount * blockRepeat; i < length; i++) {
            // With blockCount 2 and blockRepeat 2, i = 0..3 fills rows 3, 2, 1, 0 from blocks 0,
            // 0, 1, 1.
            final int j = length - i - 1;
            final q_2 oldBlock = blocks[i / blockRepeat];
            // Row length comes from the block's own array: 5 bytes with byteRepeat 3 give 15, each
            // source byte k / 3 written three times.
            final byte[] newData = new byte[((byte[]) oldBlock.b).length * byteRepeat];
            for (int k = 0, newLength = newData.length; k < newLength; k++) {
                newData[k] = ((byte[]) oldBlock.b)[k / byteRepeat];
            }
            bytes[j] = newData;
        }
        return bytes;
    }
}
