package receipt

import me.jallavo.bases.Result
import zd.e_2

/** What HealthRepository offers its callers; implemented by HealthRepo. */
interface HealthRepository {
    suspend fun getLastUserWeight(startDate: e_2, endDate: e_2): Result<String>

    suspend fun getMaxUserHeight(startDate: e_2, endDate: e_2): Result<String>
}
