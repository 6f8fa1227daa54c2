/*
 * Wraps one Object, pool, which each constructor fills with a different kind of value: an Unsafe
 * for raw field and array access, a bounded ArrayDeque for recycling instances made by create(),
 * or a String. Every concrete method casts pool to the type it needs, so a subclass must use the
 * constructor that matches the methods it calls. Calling a Queue method on an Unsafe-backed
 * instance, or either kind of method on the String form, throws ClassCastException. Subclasses
 * supply object creation and the float, double, boolean and byte accessors.
 */
package animation.frame;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Queue;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor<T> {
    /**
     * The runtime type is fixed by whichever constructor ran and decides which methods can be
     * called.
     */
    public final Object pool;

    public abstract T create();

    public UnsafeAccessor(Unsafe unsafe) {
        this.pool = unsafe;
    }

    public UnsafeAccessor() {
        // reading the field makes sure j_2 is initialized
        // The queue starts with capacity 20, matching the limit in release.
        pool = new ArrayDeque<>(20);
    }

    public UnsafeAccessor(String name) {
        this.pool = name;
    }

    /**
     * Reuses a queued instance when one exists; on an empty queue poll returns null, and a fresh
     * object comes from create().
     */
    public T acquire() {
        Object polled = ((Queue) pool).poll();
        return polled == null ? create() : (T) polled;
    }

    public abstract boolean getBoolean(Object owner, long offset);

    public abstract void setFloatValue(T target, float value);

    /**
     * Keeps at most 20 instances: with 20 already queued, a 21st release is silently dropped.
     */
    public void release(T instance) {
        if (((Queue) pool).size() < 20) {
            ((Queue) pool).offer(instance);
        }
    }

    /**
     * An element's offset is this base plus index times getArrayIndexScale; for example, base 16
     * and scale 4 put index 3 at 28.
     */
    public int getArrayBaseOffset(Class<?> arrayClass) {
        return ((Unsafe) pool).arrayBaseOffset(arrayClass);
    }

    public int getArrayIndexScale(Class<?> arrayClass) {
        return ((Unsafe) pool).arrayIndexScale(arrayClass);
    }

    public abstract float getFloatValue(T instance);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public int getInt(Object object, long offset) {
        return ((Unsafe) pool).getInt(object, offset);
    }

    public long getLong(Object object, long offset) {
        return ((Unsafe) pool).getLong(object, offset);
    }

    /**
     * The returned offset is the value the offset-taking get and put methods expect for this same
     * field.
     */
    public long getFieldOffset(Field field) {
        return ((Unsafe) pool).objectFieldOffset(field);
    }

    public Object getObject(Object target, long offset) {
        return ((Unsafe) pool).getObject(target, offset);
    }

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public void putInt(Object object, long offset, int value) {
        ((Unsafe) pool).putInt(object, offset, value);
    }

    public void putLong(Object target, long offset, long value) {
        ((Unsafe) pool).putLong(target, offset, value);
    }

    public void putObject(Object o, long offset, Object newValue) {
        ((Unsafe) pool).putObject(o, offset, newValue);
    }
}
