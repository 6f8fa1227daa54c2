/*
 * Implements ErrorRepository on the Chucker Room database. Reads return LiveData from the
 * throwable DAO, and deleting everything also goes through the DAO. A single record is deleted
 * with a raw delete on the throwables table inside a suspending Room transaction.
 */
package repository2

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.withTransaction
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowableTuple
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

/**
 * Each call goes straight to the database; nothing is held between calls.
 */
internal class ErrorDatabaseRepository(private val database: ChuckerDatabase) : ErrorRepository {
    override suspend fun deleteErrorById(id: Long) {
        database.withTransaction { database.openHelper.writableDatabase.delete("throwables", "id = ?", arrayOf(id)) }
    }

    override fun getErrors(): LiveData<List<RecordedThrowableTuple>> {
        return database.throwableDao().getTuples()
    }

    override suspend fun deleteErrors() {
        database.throwableDao().deleteAll()
    }

    override fun getErrorById(id: Long): LiveData<RecordedThrowable> {
        // distinctUntilChanged stops observers from being notified again when the query emits a
        // value equal to the previous one.
        return database.throwableDao().getById(id).distinctUntilChanged()
    }
}
