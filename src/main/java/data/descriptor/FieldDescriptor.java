/*
 * Pairs a field name with a map of properties keyed by class. Two descriptors are equal only when
 * both the name and the map are equal, and the hash code combines both the same way.
 */
package data.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // The result equals any other descriptor with the same name and an empty map.
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor that = (FieldDescriptor) o;
        // name must not be null, since equals and hashCode call methods on it directly.
        return name.equals(that.name)
                && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Shows only the map's values; the class keys are left out.
        return "FieldDescriptor{" + "name=" +
                name +
                ", properties=" +
                properties.values() +
                "}";
    }
}
