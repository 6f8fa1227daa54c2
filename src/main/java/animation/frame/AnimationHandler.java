/*
 * Drives per-frame animation callbacks on the current thread. Each thread gets its own handler,
 * and that handler's runner calls every registered callback with one shared frame time. It skips
 * callbacks whose delayed start has not yet passed and drops null slots when asked to. While any
 * callback remains, the runner reposts itself through the thread's Choreographer, so frames keep
 * arriving until the list empties. The callback list, the delay map, the cleanup flag and the
 * lazily created scheduler are shared state that the runner reads and updates on each frame.
 */
package animation.frame;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public class AnimationHandler {
    /**
     * Holds one handler per thread and is filled lazily by getInstance, so callers on different
     * threads get separate callback lists.
     */
    public static final ThreadLocal<AnimationHandler> threadLocalInstance = new ThreadLocal();
    /**
     * Maps a callback to the uptime in milliseconds after which it may run; the entry is removed
     * in the first frame where the callback fires.
     */
    public final SimpleArrayMap<AnimationFrameCallback, Long> delayedCallbacks = new SimpleArrayMap();
    /**
     * Null entries mark removed callbacks; a frame skips them, and they are dropped only once
     * needsCleanup is set.
     */
    public final ArrayList<AnimationFrameCallback> callbacks = new ArrayList();
    public final FrameCallbackRunner frameRunner = new FrameCallbackRunner();
    public AnimationFrameScheduler frameScheduler;
    public long lastFrameTime = 0;
    public boolean needsCleanup = false;

    public static abstract class AnimationFrameScheduler {
        public final FrameCallbackRunner frameRunner;

        public AnimationFrameScheduler(FrameCallbackRunner runner) {
            this.frameRunner = runner;
        }

    }

    public static class ChoreographerFrameScheduler extends AnimationFrameScheduler {

        public final Choreographer choreographer = Choreographer.getInstance();
        /**
         * Each doFrame runs the runner once, and the runner posts this same callback again for the
         * next frame while callbacks remain.
         */
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                frameRunner.doAnimationFrame();
            }
        };

        public ChoreographerFrameScheduler(FrameCallbackRunner runner) {
            super(runner);
        }
    }

    public interface AnimationFrameCallback {
        boolean onAnimationFrame(long frameTime);
    }

    public class FrameCallbackRunner {
        public void doAnimationFrame() {
            AnimationFrameCallback callback;
            // Every callback in this pass receives this one uptime value rather than the
            // Choreographer's frameTimeNanos.
            AnimationHandler.this.lastFrameTime = SystemClock.uptimeMillis();
            long _lastFrameTime = AnimationHandler.this.lastFrameTime;
            long current = SystemClock.uptimeMillis();
            // size() is re-read on every iteration, so a callback appended during the pass also
            // runs in this frame.
            for (int i = 0; i < AnimationHandler.this.callbacks.size(); i++) {
                callback = AnimationHandler.this.callbacks.get(i);
                if (callback == null) {
                    continue;
                }
                // a delayed callback is skipped until its start time has passed
                boolean readyToCall = true;
                Long delay = AnimationHandler.this.delayedCallbacks.getOrDefault(callback, null);
                if (delay != null) {
                    // The comparison is strict: with a start of 1000 and current 1000 the callback
                    // waits, while at 1001 it runs and loses its delay entry, so later frames call
                    // it without the check.
                    if (delay < current) {
                        AnimationHandler.this.delayedCallbacks.remove(callback);
                    } else {
                        readyToCall = false;
                    }
                }
                if (readyToCall) {
                    callback.onAnimationFrame(_lastFrameTime);
                }
            }
            if (AnimationHandler.this.needsCleanup) {
                int i = AnimationHandler.this.callbacks.size();
                // Walks from the end so that removing an index never shifts entries not yet
                // examined; for [A, null, null] it removes index 2, then index 1.
                while (--i >= 0) {
                    if (AnimationHandler.this.callbacks.get(i) == null) {
                        AnimationHandler.this.callbacks.remove(i);
                    }
                }
                AnimationHandler.this.needsCleanup = false;
            }
            // Reposting only while callbacks remain is what stops the frame loop once the list is
            // empty.
            if (AnimationHandler.this.callbacks.size() > 0) {
                if (AnimationHandler.this.frameScheduler == null) {
                    // Created on first need, and Choreographer.getInstance binds it to the calling
                    // thread, which must have a Looper.
                    AnimationHandler.this.frameScheduler = new ChoreographerFrameScheduler(
                            AnimationHandler.this.frameRunner);
                }
                ((ChoreographerFrameScheduler) AnimationHandler.this.frameScheduler)
                        .choreographer.postFrameCallback(
                        ((ChoreographerFrameScheduler) AnimationHandler.this.frameScheduler)
                                .frameCallback);
            }
        }
    }

    public static AnimationHandler getInstance() {
        if (AnimationHandler.threadLocalInstance.get() == null) {
            AnimationHandler.threadLocalInstance.set(new AnimationHandler());
        }
        return AnimationHandler.threadLocalInstance.get();
    }


}
