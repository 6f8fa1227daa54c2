/*
 * Helpers for Kotlin sequences. first returns the first element of a FilteringSequence, or null
 * when it is empty. toList drains any sequence into a read-only list.
 */
package app.iterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class IterableKt extends TypeFilterSequences {
    public static final <T> T first(Sequence<? extends T> sequence) {
        Object next;
        // At runtime the argument must be a FilteringSequence, or the cast throws
        // ClassCastException.
        Iterator filteringIterator = ((FilteringSequence) sequence).iterator();
        if (!filteringIterator.hasNext()) {
            // A null result cannot tell an empty sequence from one whose first element is null.
            return null;
        }
        next = filteringIterator.next();
        return (T) next;
    }

    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        Object next;
        List<T> arrayList = new ArrayList<T>();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            next = it.next();
            arrayList.add((T) next);
        }
        // Kotlin returns a shared empty list for size 0, a singleton list for size 1, and
        // otherwise the list itself.
        return CollectionsKt.optimizeReadOnlyList(arrayList);
    }
}
