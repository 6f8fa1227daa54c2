/*
 * Looks up strings and plurals through a context that LocaleManager may wrap, so text follows the
 * locale of that wrapper. Every lookup, including the aliases that only forward to the three base
 * calls, fetches the context anew through getWrappedContext.
 */
package me.jallavo.bases

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class ResourceProvider(
    private val context: Context,
    private val jallavoLocale: LocaleManager
) {
    fun getString(@StringRes id: Int): String = getWrappedContext().resources.getString(id)

    fun getString(@StringRes id: Int, arg1: Any): String =
        getWrappedContext().resources.getString(id, arg1)

    /**
     * quantity picks the plural form, while arg1 and arg2 fill the format.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, arg1: Any, arg2: Any): String =
        getWrappedContext().resources.getQuantityString(id, quantity, arg1, arg2)

    // The screens also call the lookups above by these names.
    fun getString3(@StringRes id: Int): String = getString(id)

    fun get(@StringRes id: Int): String = getString(id)

    fun load(@StringRes id: Int): String = getString(id)

    fun formatString(@StringRes id: Int, arg1: Any): String = getString(id, arg1)

    fun getFormattedString(@StringRes id: Int, arg1: Any): String = getString(id, arg1)

    fun getQuantityString2(@PluralsRes id: Int, quantity: Int, arg1: Any, arg2: Any): String =
        getQuantityString(id, quantity, arg1, arg2)

    /**
     * When wrapContext returns null, resources come from the unwrapped context passed to the
     * constructor.
     */
    fun getWrappedContext(): Context = jallavoLocale.wrapContext(context) ?: context
}
