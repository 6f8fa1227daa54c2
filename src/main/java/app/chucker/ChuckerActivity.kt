package app.chucker

import android.os.Bundle
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import app.coroutines.s_2
import m.c_2
import repository2.ErrorDatabaseRepository
import repository2.HttpTransactionDatabaseRepository
import repository2.Repositories

internal abstract class ChuckerActivity : c_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repositories are static, so they are built only once and later activities reuse
        // them.
        if (Repositories.transactionRepository == null || Repositories.errorRepository == null) {
            // Deletes a file named chuck.db, while the new database is named chucker.db.
            applicationContext.getDatabasePath("chuck.db").delete()
            val builder = s_2.a(
                applicationContext,
                ChuckerDatabase::class.java,
                "chucker.db"
            )
            builder.i = false
            builder.j = true
            builder.b().also {
                Repositories.transactionRepository =
                    HttpTransactionDatabaseRepository(it)
                Repositories.errorRepository =
                    ErrorDatabaseRepository(it)
            }

        }
    }

    companion object {
        /**
         * This flag is shared by every subclass and set by whichever activity last resumed or
         * paused.
         */
        var isResumed: Boolean = false
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }
}
