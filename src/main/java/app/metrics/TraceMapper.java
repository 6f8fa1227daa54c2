/*
 * Turns a Firebase Performance Trace into a TextFormatter message, copying its name, start time,
 * duration, counters, custom attributes and non-null sessions. Subtraces are handled by recursing
 * with a new TraceMapper for each nested Trace, so the message mirrors the trace tree.
 */
package app.metrics;

import com.google.firebase.perf.metrics.Trace;

import app.callbacks.DiscountListSheetFragment;
import app.callbacks.TextFormatter;

import db.SessionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import seltevex.ProtoMap;

public class TraceMapper {
    public final Trace trace;

    public TraceMapper(Trace trace) {
        this.trace = trace;
    }

    public TextFormatter toProto() {
        TextFormatter.Builder builder = TextFormatter.newBuilder();
        builder.setName(trace.p);
        long timestampUs = trace.w.wallClockMicros;
        builder.setClientStartTimeUs(timestampUs);
        builder.setDurationUs(trace.w.getDurationMicros(trace.x));
        // Each NamedCounter becomes one counter entry, keyed by its name and holding its current
        // count.
        for (NamedCounter counter : trace.q.values()) {
            builder.putCounters(counter.name, counter.getCount());
        }
        List<Trace> subtraces = trace.t;
        if (!subtraces.isEmpty()) {
            for (Trace subtrace : subtraces) {
                TextFormatter subtraceMetric = new TraceMapper(subtrace).toProto();
                // copyOnWrite comes before each direct change to builder.instance, in the manner
                // of protobuf-lite builders, so the message under construction is the one edited.
                builder.copyOnWrite();
                TextFormatter.addSubtraces(builder.instance, subtraceMetric);
            }
        }
        Map<String,String> customAttributes = trace.getAttributes();
        builder.copyOnWrite();
        ((ProtoMap) TextFormatter.getMutableCustomAttributes(builder.instance)).putAll(customAttributes);
        // Snapshot of the trace's non-null sessions
        List<SessionInfo> perfSessions;
        // The copy is taken while holding the list's lock, so it reflects one consistent state for
        // any code that synchronizes on the same list; null entries are skipped.
        synchronized (trace.s) {
            ArrayList<SessionInfo> nonNullSessions = new ArrayList<>();
            for (SessionInfo session : trace.s) {
                if (session != null) {
                    nonNullSessions.add(session);
                }
            }
            perfSessions = Collections.unmodifiableList(nonNullSessions);
        }
        DiscountListSheetFragment[] perfSessionArray = SessionInfo.toProtos(perfSessions);
        // When toProtos returns null, no sessions are added.
        if (perfSessionArray != null) {
            builder.copyOnWrite();
            TextFormatter.addAllPerfSessions(builder.instance, Arrays.asList(perfSessionArray));
        }
        return builder.build();
    }
}
