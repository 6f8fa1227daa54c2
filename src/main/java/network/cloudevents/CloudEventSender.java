/*
 * Holds the target URL and a shared media type for sending CloudEvents as JSON, plus an OkHttp
 * client that is created lazily. The client is built by the singleton initializer only when the
 * Lazy's value is first read, then reused for every later read on the same sender.
 */
package network.cloudevents;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import network.transport.Sender;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public final class CloudEventSender implements Sender {
     public static final CloudEventSender COMPANION = null;
     public final Lazy client;
    public final String url;
    /**
     * Media type for the structured CloudEvents JSON form, encoded as UTF-8.
     */
    public static final MediaType contentType =
               MediaType.get("application/cloudevents+json; charset=utf-8");

            public CloudEventSender(String url) {
        super();
        this.url = url;
              // Only wraps the initializer; no client exists until the Lazy's value is read.
              this.client = LazyKt.lazy(CloudEventClientInitializer.INSTANCE);
            }

            // Builds the HTTP client on first use.
            public static final class CloudEventClientInitializer extends Lambda implements Function0 {
          public static final CloudEventClientInitializer INSTANCE = new CloudEventClientInitializer();

                              public CloudEventClientInitializer() {
              super(0);
            }

            @Override
            public Object invoke() {
                    CloudEventSender companion = CloudEventSender.COMPANION;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Lets OkHttp retry a request when a connection attempt fails.
                    builder.retryOnConnectionFailure(true);
                    return builder.build();
                  }
        }
}
