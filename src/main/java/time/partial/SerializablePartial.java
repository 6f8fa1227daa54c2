package time.partial;

/**
 * Gives AbstractReadablePartial subclasses a fixed serialization version id.
 */
public abstract class SerializablePartial extends AbstractReadablePartial {
    private static final long serialVersionUID = 276453175381783L;
}
