/*
 * Lazily applies transform to each element as next is called; hasNext never calls transform, and
 * each iterator() starts a new pass over the source.
 */
package app.iterable

class MappingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transform: (T) -> R,
) : Sequence<R> {

    override fun iterator(): Iterator<R> = MappingIterator(sequence, transform)

    class MappingIterator<T, R> (
        private val sequence: Sequence<T>,
        private val transform: (T) -> R,
    ): Iterator<R> {
        private val iterator = sequence.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transform(iterator.next())
    }
}
