// Stand-in for an outside SDK's record value held by app/checkout/ResourceHolder's history role
// (the SDK can't be had); only the members that role calls.
package model;

public class Record implements Cloneable {
    public final String name;
    public final long time;
    public final Object value;

    public Record(String name, long time, Object value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }

    @Override
    public Record clone() {
        return new Record(name, time, value);
    }
}
