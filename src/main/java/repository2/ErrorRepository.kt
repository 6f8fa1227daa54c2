package repository2

import androidx.lifecycle.LiveData

/**
 * Errors can only be read and deleted through this interface; it has no insert.
 */
internal interface ErrorRepository {
    suspend fun deleteErrorById(id: Long)
    fun getErrors(): LiveData<List<l4.e_2>>
    fun getErrorById(id: Long): LiveData<l4.d_2?>
    suspend fun deleteErrors()
}
