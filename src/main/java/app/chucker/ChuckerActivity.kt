/*
 * Base screen that builds the shared Room database when it is created and tracks whether any
 * instance is in the foreground. The first instance created while either repository is unset fills
 * both repositories from one database; later instances reuse them.
 */
package app.chucker

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import repository2.ErrorDatabaseRepository
import repository2.HttpTransactionDatabaseRepository
import repository2.Repositories

internal abstract class ChuckerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both repositories wrap the same database instance, so they are rebuilt together whenever
        // either is missing. fallbackToDestructiveMigration makes Room recreate the tables,
        // dropping stored data, instead of failing on a schema change.
        if (Repositories.transactionRepository == null || Repositories.errorRepository == null) {
            applicationContext.getDatabasePath("chuck.db").delete()
            val builder = Room.databaseBuilder(
                applicationContext,
                ChuckerDatabase::class.java,
                "chucker.db"
            )
            builder.fallbackToDestructiveMigration()
            builder.build().also {
                Repositories.transactionRepository =
                    HttpTransactionDatabaseRepository(it)
                Repositories.errorRepository =
                    ErrorDatabaseRepository(it)
            }

        }
    }

    companion object {
        /**
         * Shared by every instance and subclass: onResume sets it and onPause clears it, so it
         * reflects the most recent lifecycle callback.
         */
        var isResumed: Boolean = false
    }

    override fun onPause() {
        super.onPause()
        ChuckerActivity.isResumed = false
    }

    override fun onResume() {
        super.onResume()
        ChuckerActivity.isResumed = true
    }
}
