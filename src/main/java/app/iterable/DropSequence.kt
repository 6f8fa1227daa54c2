/*
 * Skips the first count elements of another sequence lazily: each iterator discards them on its
 * first hasNext or next, not at creation. drop folds into one wrapper by adding counts, e.g. count
 * 3 then drop(2) gives one DropSequence over the source skipping 5.
 */
package app.iterable

class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int,
) : Sequence<T>, DroppableSequence<T> {
    override fun drop(n: Int): Sequence<T> {
        val count = this.count + n
        // If the sum overflows past Int.MAX_VALUE it turns negative, so this wraps instead,
        // nesting a second skip of n.
        return if (count < 0) DropSequence(this, n) else DropSequence(sequence, count)
    }

    override fun iterator(): Iterator<T> {
        class DropIterator : Iterator<T> {
            val iterator: Iterator<T>
            var remaining: Int

            private fun skipRemaining() {
                while (0 < remaining && iterator.hasNext()) {
                    iterator.next()
                    remaining--
                }
            }

            override fun hasNext(): Boolean {
                skipRemaining()
                return iterator.hasNext()
            }

            override fun next(): T {
                skipRemaining()
                return iterator.next()
            }
            init {
                iterator = sequence.iterator()
                remaining = count
            }
        }

        return DropIterator()
    }

    init {
        if (count < 0) {
            val s = "count must be non-negative, but was $count."
            throw IllegalArgumentException(s.toString())
        }
    }
}
