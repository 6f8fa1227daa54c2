/*
 * Declares the error-record store: suspending deletes of one record by id or of all records, and
 * LiveData reads of the summary list and of one record.
 */
package repository2

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowableTuple

internal interface ErrorRepository {
    suspend fun deleteErrorById(id: Long)
    fun getErrors(): LiveData<List<RecordedThrowableTuple>>
    fun getErrorById(id: Long): LiveData<RecordedThrowable>
    suspend fun deleteErrors()
}
