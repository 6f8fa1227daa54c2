/*
 * Exercises Chucker's Room-backed repositories and MainViewModel against an in-memory
 * ChuckerDatabase. The global Repositories holder is filled before MainViewModel is constructed
 * and cleared in tearDown, so no repository outlives the test's database. Results arrive through
 * LiveData and reach the observers only after Robolectric's main looper is idled. Rows are
 * inserted through the repositories or the DAO and read back through LiveData or plain lists.
 */
package app.chucker

import android.os.Looper
import androidx.room.Room
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository2.ErrorDatabaseRepository
import repository2.HttpTransactionDatabaseRepository
import repository2.Repositories

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    /**
     * Queries and transactions run on the calling thread and main-thread queries are allowed.
     * Every DAO call therefore finishes before the next line, and no background executor has to be
     * awaited.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChuckerDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .setTransactionExecutor { it.run() }
        .build()

    @After
    fun tearDown() {
        // Cleared before the database closes, so the next test starts without repositories that
        // point at a closed database.
        Repositories.transactionRepository = null
        Repositories.errorRepository = null
        database.close()
    }

    @Test
    fun searchMatchesStatusCodePrefixForDigitsAndPathForText() = runBlocking {
        Repositories.transactionRepository = HttpTransactionDatabaseRepository(database)
        Repositories.errorRepository = ErrorDatabaseRepository(database)
        // Each row's requestDate equals its status code, which gives three distinct dates.
        for ((code, path) in listOf(200 to "/graphql", 404 to "/missing", 201 to "/upload")) {
            Repositories.transactionRepository!!.insertTransaction(HttpTransaction().apply {
                requestDate = code.toLong(); method = "POST"; host = "127.0.0.1"; this.path = path; responseCode = code
            })
        }
        val viewModel = MainViewModel()
        val paths = mutableListOf<List<String>>()
        // Each emission is stored as a sorted list of paths, so the assertions don't depend on the
        // list's order.
        viewModel.transactions.observeForever { list -> paths.add(list.map { it.path.orEmpty() }.sorted()) }

        // Idling after each query lets that query's result reach the observer before the next one
        // is set. The empty query lists everything; "20" matches codes that start with 20 (200 and
        // 201, not 404); "graph" matches the path /graphql.
        for (query in listOf("", "20", "graph")) {
            viewModel.searchQuery.value = query
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("/graphql", "/missing", "/upload"), paths[0])
        assertEquals(listOf("/graphql", "/upload"), paths[1])
        assertEquals(listOf("/graphql"), paths.last())
    }

    @Test
    fun deletingAnErrorOrATransactionByItsIdRemovesThatOneOnly() = runBlocking {
        val repo = ErrorDatabaseRepository(database)
        // insert returns each row's id as a nullable Long, hence the !!. The middle row, dated
        // 200, is the one deleted.
        val ids = listOf(100L, 200L, 300L).map { database.throwableDao().insert(RecordedThrowable(null, "t", it, "E", "m", "c")) }
        repo.deleteErrorById(ids[1]!!)
        var dates = listOf<Long?>()
        repo.getErrors().observeForever { list -> dates = list.map { it.date } }
        shadowOf(Looper.getMainLooper()).idle()
        // The remaining errors come back newest date first: 300, then 100.
        assertEquals(listOf(300L, 100L), dates)

        val transactions = HttpTransactionDatabaseRepository(database)
        val calls = listOf(100L, 200L, 300L).map { HttpTransaction().apply { requestDate = it } }
        calls.forEach { transactions.insertTransaction(it) }
        // deleteById uses the id that insertTransaction gave calls[1]. getAllTransactions then
        // lists the rest oldest first.
        transactions.deleteById(calls[1].id)
        assertEquals(listOf(100L, 300L), transactions.getAllTransactions().map { it.requestDate })
        // deleteTransaction reports 1 for the single row it removes.
        assertEquals(1, transactions.deleteTransaction(calls[0]))
        assertEquals(listOf(300L), transactions.getAllTransactions().map { it.requestDate })
    }
}
