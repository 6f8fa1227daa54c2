/*
 * Two-tab pager for the inspector screen. Tab 0 shows the network transaction list and every other
 * position shows the recorded-errors list, with tab titles taken from string resources.
 */
package app.chucker

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import com.chuckerteam.chucker.internal.ui.transaction.TransactionListFragment
import com.fedshi.res.R
import java.lang.ref.WeakReference

internal class ChuckerPagerAdapter(
    context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager,1) {

    /**
     * Held weakly so the adapter does not keep the context alive. Once the context is collected,
     * getPageTitle returns null.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    /**
     * Only position 0 maps to transactions. With PAGE_COUNT at 2, position 1 yields the throwable
     * list.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == BUG_REPORT_TAB_NUMBER) {
            TransactionListFragment.newInstance()
        } else {
            ThrowableListFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return contextRef.get()?.run {
            if (position == BUG_REPORT_TAB_NUMBER) {
                getString(R.string.chucker_tab_network)
            } else {
                getString(R.string.chucker_tab_errors)
            }
        }
    }

    override fun getCount(): Int = PAGE_COUNT

    companion object {
        private const val BUG_REPORT_TAB_NUMBER = 0
        private const val PAGE_COUNT = 2
    }
}
