package app.trace;

import java.util.HashMap;
import java.util.Map;

/**
 * Trims the length of the input stack trace by discarding duplicate adjacent stack frame fragments,
 * or eliminating a specified amount "in the middle" of the stack trace.
 *
 * <p>Mode 0 keeps at most {@code limit} frames, taken from the start and the end of the trace.
 * Any other mode keeps at most {@code limit} consecutive copies of a repeated fragment.
 */
public class StackTraceTrimmer implements StackTraceFilter {

  public final int mode;
  public final int limit;

  public StackTraceTrimmer(int limit, int mode) {
    this.mode = mode;
    this.limit = limit;
  }

  @Override
  public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
    return (mode == 0) ? trimDeep(stackTrace) : trimReoccurrence(stackTrace);
  }

  /**
   * Each element maps to the index where it last started a step, so a repeat is tested against the
   * fragment since then. Example: A B A B A B with limit 2 keeps A B A B.
   */
  private StackTraceElement[] trimReoccurrence(StackTraceElement[] stackTrace) {
    int maxElements = limit;

    final Map<StackTraceElement, Integer> map = new HashMap<>();
    final StackTraceElement[] result = new StackTraceElement[stackTrace.length];
    int n = 0;
    int repeats = 1;
    int next;
    for (int i = 0; i < stackTrace.length; i = next + 1) {
      final StackTraceElement key = stackTrace[i];
      final Integer prev = map.get(key);
      // Only the start index of a skipped fragment is recorded, not the indices inside it.
      if (prev != null && length(i, prev, stackTrace)) {
        // The fragment since the previous occurrence repeats here: copy it while under the limit
        // and skip over it.
        final int k1 = i - prev;
        if (repeats < maxElements) {
          System.arraycopy(stackTrace, i, result, n, k1);
          n += k1;
          ++repeats;
        }
        // Points at the last frame of the repeated fragment; the loop's +1 moves to the frame
        // after it.
        next = k1 - 1 + i;
      } else {
        result[n++] = stackTrace[i];
        repeats = 1;
        next = i;
      }
      map.put(key, i);
    }
    final StackTraceElement[] result2 = new StackTraceElement[n];
    System.arraycopy(result, 0, result2, 0, n);
    // Returns the input array itself when nothing was dropped.
    return n < stackTrace.length ? result2 : stackTrace;
  }

  private StackTraceElement[] trimDeep(StackTraceElement[] elements) {
    int n = limit;
    if (elements.length > n) {
      // Limit 5 keeps the first 3 and last 2 frames; an odd limit favours the start.
      final int i = n / 2;
      final int j = n - i;
      final StackTraceElement[] array = new StackTraceElement[n];
      System.arraycopy(elements, 0, array, 0, j);
      System.arraycopy(elements, elements.length - i, array, j, i);
      return array;
    }
    return elements;
  }

  private boolean length(int max, int steps, StackTraceElement[] elements) {
    final int k = max - steps;
    // A fragment of k frames before max needs k more frames from max on, or it cannot repeat.
    if (max + k > elements.length) {
      return false;
    }
    for (int i = 0; i < k; ++i) {
      if (!elements[steps + i].equals(elements[max + i])) {
        return false;
      }
    }
    return true;
  }
}
