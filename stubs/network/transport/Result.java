// Stand-in for the payment SDK's (com.checkout) event-logger send result (the SDK can't be had),
// under the name network/cloudevents/SuccessResultMapper returns.
package network.transport;

public abstract class Result<T> {
    private Result() {
    }

    public static final class Success<T> extends Result<T> {
        public final T value;

        public Success(T value) {
            this.value = value;
        }
    }
}
