/*
 * Wraps one iterator as a sequence; constrainOnce makes a second iterator() call throw
 * IllegalStateException instead of reusing the spent iterator.
 */
package app.iterable

open class SequenceFactory {
    companion object {
        fun <T> asSequence(iterator: Iterator<T>): Sequence<T> {
            val sequence = object : Sequence<T> {
                override fun iterator(): Iterator<T> {
                    return iterator
                }
            }
            return sequence.constrainOnce()
        }
    }
}
