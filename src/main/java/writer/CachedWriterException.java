package writer;

/**
 * Exception with a single shared instance and an empty stack trace.
 */
final public class CachedWriterException extends WriterException {

  public static final CachedWriterException INSTANCE;
  static {
    // One instance is shared by every throw, so it can carry no per-call detail.
    INSTANCE = new CachedWriterException();
    // Sets an empty trace explicitly, because fillInStackTrace never records one.
    INSTANCE.setStackTrace(WriterException.EMPTY_STACK_TRACE);
  }

}
