// Stand-in for a payment SDK (com.checkout) lambda class under the shrinker name the code calls
// (the SDK can't be had): the task app/coroutines/DispatchRunnable queues on a g6.k_2 controller.
package com.checkout.android_sdk.View;

import g6.k_2;

public class b_2 implements Runnable {
    public final k_2 controller;

    public b_2(k_2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
    }
}
