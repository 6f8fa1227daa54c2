/*
 * Wraps a network call callback to record performance metrics before passing each outcome on to
 * the original callback. On failure it copies the request URL and method if present, stamps the
 * start and completion times, and logs the failure. On a response it reads the elapsed time and
 * hands the response, the builder and both times to the Firebase Performance OkHttp helper, then
 * calls the delegate.
 */
package network.metrics;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import app.metrics.MetricBuilder;
import session.PerfSession;
import util.time.Stopwatch;
import ui.Call;
import ui.Callback;
import ui.Request;
import ui.Response;

public class InstrumentedCallback implements Callback {
  /** Callback that the events are forwarded to. */
  public final Callback delegate;
  /** Builder used to record metrics in the failure and response cases. */
  public final MetricBuilder metricBuilder;
  /** Start time of the request. */
  public final long startTime;
  /**
   * Read when an outcome arrives to supply the completion time.
   */
  public final Stopwatch timer;

  public InstrumentedCallback(final Callback callback,
                              final PerfSession session,
                              final Stopwatch timer,
                              final long startTime) {
    this.delegate = callback;
    this.metricBuilder = new MetricBuilder(session);
    this.startTime = startTime;
    this.timer = timer;
  }

  @Override public void onFailure(final Call call, final IOException e) {
    final Request request = call.request();
    // The request, its URL and its method may each be null; whatever is missing is left
    // unrecorded.
    if (request != null) {
      if (request.url != null) {
        metricBuilder.setUrl(request.url.url().toString());
      }
      if (request.method != null) {
        metricBuilder.setMethod(request.method);
      }
    }

    metricBuilder.setRequestStartMicros(startTime);
    metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
    NetworkMetrics.logFailure(metricBuilder);
    // Forwarded only after the failure has been logged.
    delegate.onFailure(call, e);
  }

  @Override public void onResponse(final Call call, final Response response) throws IOException {
    // The end time is taken before the metric is sent, so time spent sending it is not counted.
    final long endTime = timer.getElapsedMicros();
    FirebasePerfOkHttpClient.sendNetworkMetric(response, metricBuilder, startTime, endTime);
    delegate.onResponse(call, response);
  }
}
