/*
 * Exposes a sequence as an Iterable, asking it anew on each iterator() call.
 */
package app.iterable

class IterableSequence(private val sequence: Sequence<Any?>): Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        return sequence.iterator()
    }
}
