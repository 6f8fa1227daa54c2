/*
 * Keeps only the elements that are instances of klass, via FilteringSequence; nulls are dropped
 * because Class.isInstance(null) is false, and the cast to Sequence<R> is unchecked.
 */
package app.iterable

open class TypeFilterSequences: SequenceFactory() {
    companion object {
        fun <R> filterIsInstance(sequence: Sequence<*>, klass: java.lang.Class<R>): Sequence<R> {
            class InstancePredicate: (Any?) -> Boolean {
                override operator fun invoke(value: Any?): Boolean {
                    return klass.isInstance(value)
                }
            }
            val predicate = InstancePredicate()
            return FilteringSequence(sequence as Sequence<R>, true, predicate)
        }
    }
}
