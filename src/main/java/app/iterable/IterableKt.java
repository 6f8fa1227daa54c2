package app.iterable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import z7.a_2;

public final class IterableKt extends TypeFilterSequences {
    /**
     * Returns null when the sequence yields nothing. The argument must be a FilteringSequence, or
     * the cast throws ClassCastException.
     */
    public static final <T> T first(Sequence<? extends T> sequence) {
        Object next;
        FilteringSequence.FilteringIterator filteringIterator = new FilteringSequence.FilteringIterator((FilteringSequence) sequence);
        if (!filteringIterator.hasNext()) {
            return null;
        }
        next = filteringIterator.next();
        return (T) next;
    }

    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        Object next;
        // Elements are collected in iteration order before the final conversion.
        List<T> arrayList = new ArrayList<T>();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            next = it.next();
            arrayList.add((T) next);
        }
        return a_2.u(arrayList);
    }
}
