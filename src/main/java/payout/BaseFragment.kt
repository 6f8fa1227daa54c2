package payout

import app.base.DeepLinkFragment

/** The payouts screen's base: a deep-link fragment whose guarded actions wait for storage access. */
abstract class BaseFragment(layoutId: Int) : DeepLinkFragment(layoutId) {
    fun runGuarded(block: () -> Unit) = requestStoragePermission(block)
}
