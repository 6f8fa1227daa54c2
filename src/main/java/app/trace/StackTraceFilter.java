package app.trace;

/** Shortens a stack trace before it is reported (implemented by {@link StackTraceTrimmer}). */
public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
