/*
 * Lazily keeps elements whose predicate result equals expected, so expected=false yields the
 * rejected elements. The iterator looks one match ahead and holds it in pending; state is -1 when
 * the next match is not yet searched, 1 when pending holds one, and 0 once the source is
 * exhausted.
 */
package app.iterable

class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val expected: Boolean,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        class FilteringIterator : Iterator<T> {
            val iterator: Iterator<T>
            var state: Int
            var pending: T? = null
            private fun advance() {
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (predicate(item) == expected) {
                        pending = item
                        state = 1
                        return
                    }
                }
                state = 0
            }

            override fun hasNext(): Boolean {
                if (state == -1) {
                    advance()
                }
                return state == 1
            }

            override fun next(): T {
                if (state == -1) {
                    advance()
                }
                if (state == 0) throw NoSuchElementException()
                val result = pending as T
                pending = null
                // Resetting to -1 makes the next call search again, so repeated hasNext calls
                // never skip an element.
                state = -1
                return result
            }

            init {
                iterator = sequence.iterator()
                state = -1
            }
        }

        return FilteringIterator()
    }
}
