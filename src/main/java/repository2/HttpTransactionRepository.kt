/*
 * Declares the HTTP transaction store: LiveData queries for the sorted list, filtered search and a
 * single transaction; suspending insert, bulk read and deletes; and one blocking delete that
 * returns an Int.
 */
package repository2

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple

internal interface HttpTransactionRepository {
    fun getTransactions(): LiveData<List<HttpTransactionTuple>>
    fun deleteTransaction(transaction: HttpTransaction): Int
    suspend fun deleteById(id: Long)
    suspend fun insertTransaction(transaction: HttpTransaction)
    suspend fun getAllTransactions(): List<HttpTransaction>
    suspend fun deleteAll()
    fun searchTransactions(start: String, search: String): LiveData<List<HttpTransactionTuple>>
    fun getTransactionById(id: Long): LiveData<HttpTransaction?>
}
