/*
 * Shows a four-page intro pager of title-and-image slides, links a page indicator to it, and
 * passes the start button's taps to a ClickDispatcher built on this fragment.
 */
package me.jallavo.resellerintro.ui.intro

import android.os.Bundle
import android.view.View
import app.base.DeepLinkFragment
import app.product.widget.ClickDispatcher
import com.fedshi.res.R
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.resellerintro.databinding.FragmentResellerIntroMainBinding
import pager.IntroPagerAdapter

class ResellerIntroFragment : DeepLinkFragment(R.layout.fragment_reseller_intro_main) {
    val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentResellerIntroMainBinding::class.java)::bind)
    /**
     * Lazy because getString needs the fragment attached to a context, so the list is built on
     * first use in onViewCreated and reused for the fragment's lifetime.
     */
    val pages by lazy {
        listOf(
            Pair(getString(R.string.intro_pager_step1_title), R.drawable.slide_1),
            Pair(getString(R.string.intro_pager_step2_title), R.drawable.slide_2),
            Pair(getString(R.string.intro_pager_step3_title), R.drawable.slide_3),
            Pair(getString(R.string.intro_pager_step4_title), R.drawable.slide_4)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = IntroPagerAdapter(pages)
        binding.pager.adapter = adapter
        // Keeps two pages on each side of the current one alive, so from the first page, pages two
        // and three stay built.
        binding.pager.offscreenPageLimit = 2
        binding.pageIndicator.setViewPager(binding.pager)

        binding.startButton.setOnClickListener(ClickDispatcher(this))
    }
}
