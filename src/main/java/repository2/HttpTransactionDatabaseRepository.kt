/*
 * Implements HttpTransactionRepository on the Chucker Room database, fetching the transaction DAO
 * on every access. List, search and single-item reads return LiveData. Insert, bulk read and bulk
 * delete suspend and go through the DAO. Single-row deletes run a raw delete on the transactions
 * table inside a Room transaction: a blocking one that returns the number of deleted rows, or a
 * suspending one by id.
 */
package repository2

import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.chuckerteam.chucker.internal.data.room.HttpTransactionDao
import com.chuckerteam.chucker.internal.support.distinctUntilChanged

/**
 * Every call goes to the database afresh, so this class keeps no cached reference or
 * query results.
 */
internal class HttpTransactionDatabaseRepository(private val database: ChuckerDatabase) :
    HttpTransactionRepository {
    override fun getTransactions(): LiveData<List<HttpTransactionTuple>> {
        return dao.getSortedTuples()
    }

    override fun deleteTransaction(transaction: HttpTransaction): Int {
        // runInTransaction blocks the calling thread; the returned Int is the count from the raw
        // delete, so 0 means no row had that id.
        return database.runInTransaction<Int> { database.openHelper.writableDatabase.delete("transactions", "id = ?", arrayOf(transaction.id)) }
    }

    override suspend fun deleteById(id: Long) {
        database.withTransaction { database.openHelper.writableDatabase.delete("transactions", "id = ?", arrayOf(id)) }
    }

    override suspend fun insertTransaction(transaction: HttpTransaction) {
        val id = dao.insert(transaction)
        // The generated row id is written back into the caller's object, and a null result is
        // stored as 0.
        transaction.id = id ?: 0L
    }

    override suspend fun getAllTransactions(): List<HttpTransaction> {
        return dao.getAll()
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override fun searchTransactions(start: String, search: String): LiveData<List<HttpTransactionTuple>> {
        // Both arguments become LIKE patterns: start "4" with search "api" gives "4%" and "%api%",
        // while an empty search gives "%", which matches every value.
        val transactionsSearchQuery = if (search.isNotEmpty()) "%${search}%" else "%"
        return dao.getFilteredTuples("${start}%", transactionsSearchQuery)
    }

    override fun getTransactionById(id: Long): LiveData<HttpTransaction?> {
        // Values count as equal while the previous one is missing or has the same content
        return database.transactionDao().getById(id).distinctUntilChanged { old, new ->
            old == null || old.hasTheSameContent(new)
        }
    }

    /**
     * A getter, not a stored field, so each use asks the database for its DAO.
     */
    private val dao: HttpTransactionDao
        get() = database.transactionDao()
}
