package network.metrics;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

import app.metrics.MetricBuilder;
import util.time.Stopwatch;

/**
 * This class serves to wrap the functionality of a {@link ResponseHandler} and record network
 * request metrics to the provided {@link MetricBuilder}.
 */
public class InstrumentedResponseHandler<T> implements ResponseHandler<T> {

  /** Used to actually process the response. */
  public final ResponseHandler<? extends T> delegate;
  /** The MetricBuilder instance used to record metrics for the lifespan of this request. */
  public final MetricBuilder metricBuilder;
  /** Used for recording time-specific details. */
  public final Stopwatch timer;

  /**
   * @param delegate the {@code ResponseHandler} to delegate calls to.
   * @param timer used for recording time-specific details.
   * @param metricBuilder the {@link MetricBuilder} used to record traffic data.
   */
  public InstrumentedResponseHandler(
      ResponseHandler<? extends T> delegate, Stopwatch timer, MetricBuilder metricBuilder) {
    this.delegate = delegate;
    this.timer = timer;
    this.metricBuilder = metricBuilder;
  }

  @Override
  public T handleResponse(HttpResponse response) throws IOException {
    // Completion is taken on entry, so the delegate's processing time is not included.
    metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
    metricBuilder.setResponseCode(response.getStatusLine().getStatusCode());

    // Length and type are recorded only when the response has them; absent values leave the
    // builder unchanged.
    Long responseContentLength = NetworkMetrics.getContentLength(response);
    if (responseContentLength != null) {
      metricBuilder.setContentLength(responseContentLength);
    }

    String contentType = NetworkMetrics.getContentType(response);
    if (contentType != null) {
      metricBuilder.setContentType(contentType);
    }
    // The metric is built before the delegate runs, so it is recorded even if the delegate throws.
    metricBuilder.build();
    return delegate.handleResponse(response);
  }
}
