/*
 * Groups the coroutine dispatchers for IO, computation and main-thread work.
 */
package me.jallavo.bases

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
	val io: CoroutineDispatcher,
	val computation: CoroutineDispatcher,
	val main: CoroutineDispatcher)
