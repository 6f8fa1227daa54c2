// Stand-in for a shrinker-merged lambda class under the name the code calls (the payment SDK can't
// be had): the task app/coroutines/DispatchRunnable queues on a g6.k_2 controller, and the Sentry
// options JallavoApp starts Sentry with.
package com.checkout.android_sdk.View;

import android.content.Context;

import g6.k_2;
import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

public class b_2 implements Runnable, Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final k_2 controller;

    public b_2(k_2 controller) {
        this.controller = controller;
    }

    public b_2(Context context) {
        this.controller = null;
    }

    @Override
    public void run() {
    }

    /** No error service can be had here: an empty DSN keeps Sentry off, so nothing leaves this machine. */
    @Override
    public void configure(SentryAndroidOptions options) {
        options.setDsn("");
    }
}
