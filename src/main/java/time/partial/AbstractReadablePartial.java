/*
 * Shared equality, hashing, field lookup and ordering for Joda ReadablePartial implementations.
 * Subclasses supply size, getValue, getChronology and getField with a chronology, and the rest is
 * derived from these. equals and hashCode walk the fields by index and then take the chronology
 * into account. compareFields orders two partials only if their field types match position by
 * position.
 */
package time.partial;

import org.joda.time.Chronology;
import org.joda.time.ReadablePartial;
import org.joda.time.DateTimeField;

import org.joda.time.field.FieldUtils;

import org.joda.time.DateTimeFieldType;

public abstract class AbstractReadablePartial implements ReadablePartial, Comparable<ReadablePartial> {
    @Override // java.lang.Object
    public boolean equals(Object partial2) {
        if (this == partial2) {
            return true;
        }
        if (!(partial2 instanceof ReadablePartial)) {
            return false;
        }
        ReadablePartial rp = (ReadablePartial) partial2;
        if (size() != rp.size()) {
            return false;
        }
        int i = size();
        for (int i2 = 0; i2 < i; i2++) {
            if (getValue(i2) != rp.getValue(i2) || getFieldType(i2) != rp.getFieldType(i2)) {
                return false;
            }
        }
        if (FieldUtils.equals(getChronology(), rp.getChronology())) {
            return true;
        }
        return false;
    }

    public abstract DateTimeField getField(int i, Chronology calendarSystem);

    @Override
    public DateTimeFieldType getFieldType(int i) {
        // Field types come from the fields bound to this partial's chronology, so the subclass's
        // getField decides them.
        DateTimeField field = getField(i, getChronology());
        return field.getType();
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = 0;
        int result = 157;
        int size = size();
        while (i < size) {
            int component = getValue(i);
            DateTimeFieldType type = getFieldType(i);
            // Mixes in value and type per field with multiplier 23. For one field with value 5:
            // (157*23+5)*23 = 83168, plus the type's hash, and finally plus the chronology hash.
            result = (((result * 23) + component) * 23) + type.hashCode();
            i++;
        }
        return result + getChronology().hashCode();
    }

    @Override // org.joda.time.ReadablePartial
    public DateTimeField getField(int i) {
        return getField(i, getChronology());
    }

    /**
     * Throws ClassCastException when sizes or any field type differ. Otherwise it compares values
     * from index 0 and the first difference decides, so [2020, 3] against [2020, 5] returns -1.
     */
    public int compareFields(ReadablePartial partial) {
        if (this == partial) {
            return 0;
        }
        if (size() != partial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        int i = size();
        for (int i2 = 0; i2 < i; i2++) {
            if (getFieldType(i2) != partial.getFieldType(i2)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        i = size();
        for (int i3 = 0; i3 < i; i3++) {
            if (getValue(i3) > partial.getValue(i3)) {
                return 1;
            }
            if (getValue(i3) < partial.getValue(i3)) {
                return -1;
            }
        }
        return 0;
    }
}
