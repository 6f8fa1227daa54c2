package me.jallavo.bases

open class Consumable<out T>(val value:T){

    val haveValue:Boolean=true
    @PublishedApi
    internal var _isHandled:Boolean= false
    val isHandled:Boolean get() = _isHandled
    inline fun doIfHandled(
        onlyOnce:Boolean=true,
        processor: (T) ->Unit,
    )=doIf(onlyOnce,true,processor)

    inline fun doIfNotHandled(
        onlyOnce:Boolean = true,
        processor:(T)->Unit
    )=doIf(onlyOnce,false,processor)

    inline fun doIf(
        onlyOnce:Boolean = true,
        condition: Boolean,
        processor:(T)->Unit
    ){
        // The processor always runs on the main thread. It is called only when the handled flag
        // equals condition.
        runOnMain {
            if(isHandled==condition){
                processor(value)
                if(onlyOnce)
                    _isHandled=condition
            }
        }
    }

    @PublishedApi
    internal inline fun run(pr: Consumable<T>.() -> T) = pr()
}
