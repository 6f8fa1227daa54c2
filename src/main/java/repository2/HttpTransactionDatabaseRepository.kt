package repository2

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import p4.b

/**
 * Every call reads its DAO through the dao getter, so this class keeps no cached reference or
 * query results.
 */
internal class HttpTransactionDatabaseRepository(private val database: ChuckerDatabase) :
    HttpTransactionRepository {
    override fun getTransactions(): LiveData<List<l4.b_2>> {
        return dao.f()
    }

    override fun deleteTransaction(transaction: HttpTransaction): Int {
        return dao.e(transaction)
    }

    override suspend fun deleteById(id: Long) {
        dao.c(id)
    }

    override suspend fun insertTransaction(transaction: HttpTransaction) {
        val id = dao.g(transaction)
        // A null insert result leaves the transaction with id 0 instead of null.
        transaction.id = id ?: 0L
    }

    override suspend fun getAllTransactions(): List<HttpTransaction> {
        return dao.h()
    }

    override suspend fun deleteAll() {
        dao.b()
    }

    override fun searchTransactions(start: String, search: String): LiveData<List<l4.b_2>> {
        // An empty search becomes a lone "%" that matches every value; otherwise the text is
        // wrapped for a substring match, e.g. "user" becomes "%user%".
        val transactionsSearchQuery = if (search.isNotEmpty()) "%${search}%" else "%"
        // start is matched only as a prefix, e.g. "200" becomes "200%".
        return dao.d("${start}%", transactionsSearchQuery)
    }

    override fun getTransactionById(id: Long): LiveData<HttpTransaction?> {
        // Values count as equal while the previous one is missing or has the same content
        return database.o().a(id).b { old, new ->
            old == null || old.hasTheSameContent(new)
        }
    }

    private val dao: o4.a_2
        get() = database.o()
}
