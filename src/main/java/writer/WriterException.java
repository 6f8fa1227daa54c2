package writer;

/**
 * Base exception that does not fill in a stack trace.
 */
abstract public class WriterException extends Exception {

  /**
   * Read once when the class is loaded; true only when this system property is set.
   */
  public static final boolean inTestRun = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

  /**
   * Skips stack capture, so every subclass is cheap to construct; being final, subclasses cannot
   * bring capture back.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }

}
