/*
 * Four levels, each holding a fixed value that differs from its ordinal.
 */
package app.priority;

public enum Priority {
    L(1),
    M(0),
    Q(3),
    H(2);

    public final int value;

    Priority(int value) {
        this.value = value;
    }
}
