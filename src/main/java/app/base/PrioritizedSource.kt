/*
 * Contract for sources ranked by a three-level Priority that sync from a coroutine.
 */
package app.base

interface PrioritizedSource {
    enum class Priority { LOW, MEDIUM, HIGH }

    fun priority(): Priority
    suspend fun sync()
}
