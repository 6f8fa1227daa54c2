/*
 * A sequence that can fold further drops into itself instead of nesting.
 */
package app.iterable

public interface DroppableSequence<out T> : Sequence<T> {
    public fun drop(n: Int): Sequence<T>
}
