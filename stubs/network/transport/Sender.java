// Stand-in for the payment SDK's (com.checkout) event-logger transport interface (the SDK can't
// be had), under the name network/cloudevents/CloudEventSender implements.
package network.transport;

public interface Sender {
}
