@file:JvmName("d_2")

package pc

import java.util.Arrays

/**
 * Shared empty result for empty collections.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

/**
 * Copies the elements into a new array, growing or shrinking it when the iterator
 * yields a different number of elements than the reported size.
 */
fun Collection<*>.a(): Array<Any?> {

    val collectionSize = size
    // The size and the iterator can disagree, for example under concurrent modification, so both
    // empty checks return the shared empty array.
    if (collectionSize == 0) {
        return a
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return a
    }

    var result = arrayOfNulls<Any>(collectionSize)

    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by about 1.5x: index 10 gives (31 ushr 1) = 15. ushr binds looser than the
            // arithmetic.
            var newSize = index * 3 + 1 ushr 1
            // A size that does not grow means overflow: cap at 2147483645, or throw when already
            // there.
            if (newSize <= index) {
                if (index >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The iterator yielded fewer than size elements, so trim to those read.
            return Arrays.copyOf(result, index)
        }
    }
}

/**
 * Copies the elements into the given array if they fit, else into a new array of the same component type.
 */
fun Collection<*>.b(array: Array<Any?>): Array<Any?> {

    val collectionSize = size
    if (collectionSize == 0) {
        // With a larger caller array, null after the last element marks the end.
        if (array.size > 0) array[0] = null
        return array
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // A new array keeps the caller's component type.
    var result = if (collectionSize <= array.size) {
        array
    } else {
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, collectionSize) as Array<Any?>
    }

    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                if (index >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            return if (result === array) {
                array.also { it[index] = null } // null-terminate
            } else {
                Arrays.copyOf(result, index)
            }
        }
    }
}
