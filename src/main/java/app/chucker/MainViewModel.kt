package app.chucker

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0_2
import app.transaction.HttpTransactionRecord
import app.transaction.RecordedThrowableTuple
import repository2.Repositories
import v.a_2

internal class MainViewModel : ViewModel() {

    /**
     * Starts empty, so the full transaction list is shown first.
     */
    val searchQuery = MutableLiveData("")

    val transactions: LiveData<List<HttpTransactionRecord>> = MediatorLiveData<List<HttpTransactionRecord>>().apply {
        addSource(searchQuery, SearchQueryMapper().let {
            h0_2(it, this)
        })
    }

    /**
     * This runs at construction, so creating the view model before the repositories exist throws.
     */
    val throwables: LiveData<List<RecordedThrowableTuple>> = Repositories
        .errorRepository
        ?.getErrors()
        ?: throw IllegalStateException("You can't access the throwable repository if you don't initialize it!")

    private class SearchQueryMapper :
        a_2<String, LiveData<List<HttpTransactionRecord>>> {

        override fun apply(input: String?): LiveData<List<HttpTransactionRecord>> {
            // Throws if the transaction repository is unset when a query arrives.
            return Repositories.transactionRepository.run {
                if (this != null) {
                    when {
                        (input == null || input.isBlank()) -> getTransactions()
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
