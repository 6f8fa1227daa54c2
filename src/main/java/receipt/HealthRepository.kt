package receipt

import me.jallavo.bases.Result
import calendar.Calendar2

/** What HealthRepository offers its callers; implemented by HealthRepo. */
interface HealthRepository {
    suspend fun getLastUserWeight(startDate: Calendar2, endDate: Calendar2): Result<String>

    suspend fun getMaxUserHeight(startDate: Calendar2, endDate: Calendar2): Result<String>
}
