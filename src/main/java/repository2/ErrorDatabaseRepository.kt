package repository2

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import p4.b

/**
 * Each call goes straight to database.n(); nothing is held between calls.
 */
internal class ErrorDatabaseRepository(private val database: ChuckerDatabase) : ErrorRepository {
    override suspend fun deleteErrorById(id: Long) {
        database.n().c(id)
    }

    override fun getErrors(): LiveData<List<l4.e_2>> {
        return database.n().d()
    }

    override suspend fun deleteErrors() {
        database.n().b()
    }

    override fun getErrorById(id: Long): LiveData<l4.d_2?> {
        return database.n().a(id).b()
    }
}
