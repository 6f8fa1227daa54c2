/*
 * Groups cache settings (a policy, a duration with an optional unit, and whether stale data is
 * allowed) plus a network-only default with zero duration.
 */
package app.cachepolicy

import java.util.concurrent.TimeUnit

object CachePolicies {
    val DEFAULT_POLICY =
        CacheConfig(CachePolicies.CachePolicy.NETWORK_ONLY, 0, null, false)

    open class CacheConfig(
        val policy: CachePolicy,
        val duration: Long,
        val timeUnit: TimeUnit?,
        val allowStale: Boolean
    )

    enum class CachePolicy {
        CACHE_ONLY, NETWORK_ONLY, CACHE_FIRST, NETWORK_FIRST
    }


}
