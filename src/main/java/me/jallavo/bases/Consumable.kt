/*
 * Wraps a value so a handler can run on it once. doIf, called through doIfHandled or
 * doIfNotHandled, runs on the main thread and marks the value handled afterwards when onlyOnce is
 * set.
 */
package me.jallavo.bases

import android.os.Handler
import android.os.Looper

open class Consumable<out T>(val value:T){

    val haveValue:Boolean=true
    @PublishedApi
    internal var _isHandled:Boolean= false
    val isHandled:Boolean get() = _isHandled
    var handled:Boolean
        get() = _isHandled
        set(value) { _isHandled = value }
    inline fun doIfHandled(
        onlyOnce:Boolean=true,
        crossinline processor: (T) ->Unit,
    )=doIf(onlyOnce,true,processor)

    inline fun doIfNotHandled(
        onlyOnce:Boolean = true,
        crossinline processor:(T)->Unit
    )=doIf(onlyOnce,false,processor)

    /**
     * The check runs inside runOnMain, so a call from a background thread is checked later on the
     * main looper, not at call time.
     */
    inline fun doIf(
        onlyOnce:Boolean = true,
        condition: Boolean,
        crossinline processor:(T)->Unit
    ){
        runOnMain {
            if(isHandled==condition){
                processor(value)
                if(onlyOnce)
                    _isHandled=true
            }
        }
    }

    @PublishedApi
    internal inline fun run(pr: Consumable<@UnsafeVariance T>.() -> @UnsafeVariance T) = pr()
}

/**
 * Runs block now when called on the main thread, otherwise posts it to the main thread.
 */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
