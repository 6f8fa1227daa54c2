/*
 * Shows a tabbed preview of design sample screens: a ViewPager2 pages through sample fragments,
 * and a TabLayout linked by TabLayoutMediator labels each page. The adapter and the mediator both
 * index the same tabs list. Its order therefore sets both page order and tab titles, and adding an
 * entry adds a tab. onCreate must set the adapter before attaching the mediator, because attach
 * requires the pager to already have one.
 */
package me.jallavo.design.preview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseActivity
import com.fedshi.res.R
import com.google.android.material.tabs.TabLayoutMediator
import ui.designsamples.OtherFragment
import ui.designsamples.ButtonFragment
import ui.designsamples.PinTextFieldFragment
import ui.designsamples.TextFieldFragment
import ui.designsamples.PhoneTextFieldFragment
import ui.designsamples.DropdownFragment
import ui.designsamples.OutlineButtonFragment
import ui.designsamples.FabButtonFragment
import ui.designsamples.TextFragment
import me.jallavo.design.databinding.DesignActivityDesignPreviewBinding

class DesignPreviewActivity : BaseActivity() {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private lateinit var binding: DesignActivityDesignPreviewBinding

    /**
     * Lazy, so resources are read only after the activity has a context; a plain initializer would
     * run during construction, before that. Each entry pairs a tab title with a factory for its page,
     * so one position indexes both.
     */
    private val tabs by lazy {
        listOf(
            resources.getString(R.string.preview_tab_other) to { OtherFragment() },
            resources.getString(R.string.preview_tab_button) to { ButtonFragment() },
            resources.getString(R.string.preview_tab_pintextfield) to { PinTextFieldFragment() },
            resources.getString(R.string.preview_tab_textfield) to { TextFieldFragment() },
            resources.getString(R.string.preview_tab_phonetextfield) to { PhoneTextFieldFragment() },
            resources.getString(R.string.preview_tab_dropdown) to { DropdownFragment() },
            resources.getString(R.string.preview_tab_outline_button) to { OutlineButtonFragment() },
            resources.getString(R.string.preview_tab_fab_button) to { FabButtonFragment() },
            resources.getString(R.string.preview_tab_text_style) to { TextFragment() },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DesignActivityDesignPreviewBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        binding.pager.adapter = TabPagerAdapter(this)
        // Keeps one page on each side of the visible one built ahead of time, so a neighbouring
        // page is ready while swiping.
        binding.pager.offscreenPageLimit = 1

        // The callback runs once per position and takes the title from the same list index the
        // adapter uses to build that page.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position -> tab.text = tabs[position].first }.apply { attach() }
    }

    /**
     * Inner so it can read the activity's tabs. Each createFragment call invokes the stored
     * factory, so it builds a new fragment instance rather than reusing one.
     */
    inner class TabPagerAdapter(activity: BaseActivity) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            return tabs[position].second()
        }
    }
}
