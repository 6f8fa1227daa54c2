/*
 * Supplies the inspector lists: transactions are re-queried whenever searchQuery changes, and
 * throwables are fetched once. The error repository must be set before construction, because the
 * throwables initializer throws otherwise.
 */
package app.chucker

import android.text.TextUtils
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.chuckerteam.chucker.internal.data.entity.HttpTransactionTuple
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowableTuple
import repository2.Repositories

internal class MainViewModel : ViewModel() {

    /**
     * Starts as the empty query, so the first observation lists every transaction.
     */
    val searchQuery = MutableLiveData("")

    val transactions: LiveData<List<HttpTransactionTuple>> = searchQuery.switchMap(SearchQueryMapper().let {
            it::apply
        })

    val throwables: LiveData<List<RecordedThrowableTuple>> = Repositories
        .errorRepository
        ?.getErrors()
        ?: throw IllegalStateException("You can't access the throwable repository if you don't initialize it!")

    private class SearchQueryMapper :
        Function<String, LiveData<List<HttpTransactionTuple>>> {

        override fun apply(input: String?): LiveData<List<HttpTransactionTuple>> {
            return Repositories.transactionRepository.run {
                if (this != null) {
                    when {
                        (input == null || input.isBlank()) -> getTransactions()
                        // Digit-only input goes to the first search argument and any other text to
                        // the second. For example, "404" calls searchTransactions("404", "") and
                        // "api" calls searchTransactions("", "api").
                        TextUtils.isDigitsOnly(input) -> searchTransactions(input, "")
                        else -> searchTransactions("", input)
                    }
                } else {
                    throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
                }
            }
        }
    }
}
