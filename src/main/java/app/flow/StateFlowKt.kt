package app.flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.internal.Symbol

/**
 * The given value becomes the initial state as it is.
 */
fun <T> createStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl(value)

// Slot state: in use, with no pending value and no waiting collector
@JvmField
val NONE = Symbol("NONE")

// Slot state: in use, with a new value pending
@JvmField
val PENDING = Symbol("PENDING")
