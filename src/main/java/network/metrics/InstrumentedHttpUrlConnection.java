package network.metrics;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.Permission;
import java.util.Objects;

import logging.Config2;
import app.metrics.MetricBuilder;
import util.time.Stopwatch;

/**
 * This class serves to wrap the functionality of a {@link HttpURLConnection} and record network
 * request metrics to the provided {@link MetricBuilder}.
 */
public class InstrumentedHttpUrlConnection {

  public static final Config2 CONFIG = Config2.getInstance();
  /**
   * The underlying {@link HttpURLConnection} to be used to make the actual connection and deliver
   * the result.
   */
  public final HttpURLConnection connection;
  /** The {@link MetricBuilder} instance used to record metrics for the lifespan of this request. */
  public final MetricBuilder metricBuilder;

  /** Used for recording time-specific details. */
  public final Stopwatch timer;

  /**
   * Both fields hold -1 until first set; a set value is never overwritten, so repeated calls keep
   * the first timestamp.
   */
  public long requestStartTime = -1;
  public long responseTime = -1;

  /**
   * @param connection the {@link HttpURLConnection} to delegate calls to.
   * @param timer used for recording time-specific details.
   * @param metricBuilder the {@link MetricBuilder} used to record traffic data.
   */
  public InstrumentedHttpUrlConnection(
      HttpURLConnection connection, Stopwatch timer, MetricBuilder metricBuilder) {
    this.connection = connection;
    this.metricBuilder = metricBuilder;
    this.timer = timer;
    // The URL is recorded at construction, so even a failure on the first call is logged with it.
    metricBuilder.setUrl(connection.getURL().toString());
  }

  public void connect() throws IOException {
    // connect and recordRequest share this -1 check, so whichever runs first fixes the request
    // start.
    if (requestStartTime == -1) {
      // The timer is reset before its wall clock is read, so the start time and later elapsed
      // readings come from the same reset.
      timer.reset();
      requestStartTime = timer.wallClockMicros;
      metricBuilder.setRequestStartMicros(requestStartTime);
    }

    try {
      connection.connect();
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }
  }

  /**
   * Returns the response content. A returned {@link InputStream} is wrapped so that reading it is
   * recorded.
   *
   * @return The response content.
   * @throws IOException on a network error.
   */
  public Object fetchContent() throws IOException {
    // Method and start time are recorded before getResponseCode, which connects implicitly if
    // connect was never called.
    recordRequest();

    metricBuilder.setResponseCode(connection.getResponseCode());

    Object content;
    try {
      content = connection.getContent();
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }

    // A stream is completed by its wrapper as it is read; any other content is complete now, so
    // the metric is built here.
    if (content instanceof InputStream) {
      metricBuilder.setContentType(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metricBuilder, timer);
    } else {
      metricBuilder.setContentType(connection.getContentType());
      metricBuilder.setContentLength(connection.getContentLength());
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      metricBuilder.build();
    }

    return content;
  }

  /**
   * Fetches the response content for a set of classes. A returned {@link InputStream} is wrapped
   * so that reading it is recorded.
   *
   * @param classes a {@code Class[]} of possible content types.
   * @return The response content.
   * @throws IOException on a network error.
   */
  public Object fetchTypedContent(Class[] classes) throws IOException {
    recordRequest();

    metricBuilder.setResponseCode(connection.getResponseCode());

    Object content;
    try {
      content = connection.getContent(classes);
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }

    if (content instanceof InputStream) {
      metricBuilder.setContentType(connection.getContentType());
      content = new InstrumentedInputStream((InputStream) content, metricBuilder, timer);
    } else {
      metricBuilder.setContentType(connection.getContentType());
      metricBuilder.setContentLength(connection.getContentLength());
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      metricBuilder.build();
    }

    return content;
  }

  public boolean usesOutput() {
    return connection.getDoOutput();
  }

  public InputStream getErrorStream() {
    // Reading the response code may fail here; the failure is only logged because this method
    // declares no IOException.
    recordRequest();
    try {
      metricBuilder.setResponseCode(connection.getResponseCode());
    } catch (IOException e) {
      if (CONFIG.loggingEnabled) {
        Objects.requireNonNull(CONFIG.logWrapper);
        Log.d("FirebasePerformance", "IOException thrown trying to obtain the response code");
      }
    }
    InputStream errorStream = connection.getErrorStream();
    // HttpURLConnection returns null when there is no error body or no connection; null is passed
    // through unwrapped.
    if (errorStream != null) {
      return new InstrumentedInputStream(errorStream, metricBuilder, timer);
    } else {
      return errorStream;
    }
  }

  /**
   * Equality and hash code are those of the wrapped connection.
   */
  @Override
  public boolean equals(Object object) {
    return connection.equals(object);
  }

  public InputStream getInputStream() throws IOException {
    recordRequest();
    metricBuilder.setResponseCode(connection.getResponseCode());
    // The content type is read before the input stream is opened, so it is recorded even if
    // opening fails.
    metricBuilder.setContentType(connection.getContentType());

    try {
      InputStream inputStream = connection.getInputStream();
      return new InstrumentedInputStream(inputStream, metricBuilder, timer);
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }
  }

  /**
   * No request start is recorded here; a body can be written before any response call.
   */
  public OutputStream getOutputStream() throws IOException {
    try {
      return new InstrumentedOutputStream(connection.getOutputStream(), metricBuilder, timer);
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }
  }

  public Permission getPermission() throws IOException {
    try {
      return connection.getPermission();
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }
  }

  @Override
  public int hashCode() {
    return connection.hashCode();
  }

  public String getMethod() {
    return connection.getRequestMethod();
  }

  public int getResponseCode() throws IOException {
    recordRequest();

    // The first call to getResponseCode or getResponseMessage fixes the response start; later
    // calls keep it.
    if (responseTime == -1) {
      responseTime = timer.getElapsedMicros();
      metricBuilder.setResponseStartMicros(responseTime);
    }

    try {
      int response = connection.getResponseCode();
      metricBuilder.setResponseCode(response);
      return response;
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }
  }

  public String getResponseMessage() throws IOException {
    recordRequest();

    if (responseTime == -1) {
      responseTime = timer.getElapsedMicros();
      metricBuilder.setResponseStartMicros(responseTime);
    }
    try {
      String result = connection.getResponseMessage();
      metricBuilder.setResponseCode(connection.getResponseCode());
      return result;
    } catch (IOException e) {
      metricBuilder.setResponseCompletedMicros(timer.getElapsedMicros());
      NetworkMetrics.logFailure(metricBuilder);
      throw e;
    }
  }

  /**
   * The start time is set once, but the method is recomputed on every call.
   */
  public final void recordRequest() {
    if (requestStartTime == -1) {
      timer.reset();
      requestStartTime = timer.wallClockMicros;
      metricBuilder.setRequestStartMicros(requestStartTime);
    }

    String method = getMethod();
    // Without an explicit method, POST is assumed when output is enabled and GET otherwise.
    if (method != null) {
      metricBuilder.setMethod(method);
    } else {
      if (usesOutput()) {
        metricBuilder.setMethod("POST");
      } else {
        metricBuilder.setMethod("GET");
      }
    }
  }

  @Override
  public String toString() {
    return connection.toString();
  }
}
