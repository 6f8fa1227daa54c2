/*
 * Maps an OkHttp response to the Sentry span status for its HTTP code, using UNKNOWN when the code
 * has no matching status.
 */
package app.graphql;

import io.sentry.SpanStatus;

import response.Mapper;

import okhttp3.Response;

public final class HttpStatusMapper implements Mapper {
    public static final HttpStatusMapper INSTANCE = new HttpStatusMapper();

    @Override
    public final Object apply(Object o) {
        // Any input other than a Response throws ClassCastException.
        Response it = (Response) o;
        return SpanStatus.fromHttpStatusCode(Integer.valueOf(it.code()), SpanStatus.UNKNOWN);
    }
}
