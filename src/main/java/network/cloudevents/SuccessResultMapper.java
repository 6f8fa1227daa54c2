package network.cloudevents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import network.transport.Result;
import okhttp3.Response;

/**
 * Maps every response to a success carrying Unit; the response body is ignored.
 */
public final class SuccessResultMapper extends Lambda implements Function1 {
  public static final SuccessResultMapper INSTANCE;

  static {
      INSTANCE = new SuccessResultMapper();
  }

  public SuccessResultMapper() {
    super(1);
  }

  public final Object invoke(Response response) {
        return new Result.Success<>(Unit.INSTANCE);
  }

  @Override
  public Object invoke(Object value) {
    // Bridge for the untyped Function1 call; any argument that is not a Response throws
    // ClassCastException.
    return invoke((Response) value);
  }
}
