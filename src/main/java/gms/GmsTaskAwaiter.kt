package gms

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object GmsTaskAwaiter {
    // Turns the pending API result into a task and resumes with its outcome.
    suspend fun await(wrapper: e7.c_2, request: g7.a_2): h7.a_2 = suspendCoroutine { continuation ->
        val client = wrapper.h
        val pendingResult = client.a(o7.f0_2(client, request))
        val apiResult = h7.a_2()
        val holder = v6.d0_2(apiResult)
        val statusConverter = v6.m_2.a
        val taskSource = y7.j_2<h7.a_2>()
        pendingResult.b(v6.c0_2(pendingResult, taskSource, holder, statusConverter))

        val task = taskSource.a
        // suspendCoroutine cannot be cancelled, so the caller stays suspended until one of these
        // two listeners fires.
        val successListener = y7.f_2<h7.a_2> { result -> continuation.resume(result) }
        val executor = y7.k_2.a
        task.e(executor, successListener)
        // A failed task resumes the caller by throwing its exception.
        task.d(executor, y7.e_2 { exception -> continuation.resumeWithException(exception) })
    }
}
