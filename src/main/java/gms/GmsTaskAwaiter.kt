/*
 * Suspends a coroutine until a Google Fit history read completes, then resumes it with the
 * response or throws the task's exception. Both listeners are dispatched on the main-thread
 * executor.
 */
package gms

import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object GmsTaskAwaiter {
    // Turns the pending API result into a task and resumes with its outcome.
    suspend fun await(wrapper: HistoryClient, request: DataReadRequest): DataReadResponse = suspendCoroutine { continuation ->
        val task = wrapper.readData(request)
        val successListener = OnSuccessListener<DataReadResponse> { result -> continuation.resume(result) }
        val executor = TaskExecutors.MAIN_THREAD
        // Only one of these two listeners fires for a finished task, so the continuation is
        // resumed once.
        task.addOnSuccessListener(executor, successListener)
        task.addOnFailureListener(executor, OnFailureListener { exception -> continuation.resumeWithException(exception) })
    }
}
