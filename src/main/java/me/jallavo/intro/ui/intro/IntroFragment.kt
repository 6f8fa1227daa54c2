/*
 * Shows a four-step intro. Title and description pairs built from string resources feed a pager, a
 * page indicator and a page-change callback are tied to that pager, and the start button gets a
 * click handler.
 */
package me.jallavo.intro.ui.intro

import android.os.Bundle
import android.view.View
import app.base.DeepLinkFragment
import app.reseller.address.ClickHandler
import com.fedshi.res.R
import intro.ui.IntroPageCallback
import intro.ui.IntroPagerAdapter
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.intro.databinding.FragmentIntroMainBinding

class IntroFragment : DeepLinkFragment(R.layout.fragment_intro__main) {

    /**
     * This is lazy because requireContext needs an attached fragment; it is first read in
     * onViewCreated, when the fragment is attached.
     */
    private val steps: List<Pair<String, String>> by lazy {
        listOf(
            Pair(
                requireContext().getString(R.string.intro_pager_step1_title),
                requireContext().getString(R.string.intro_pager_step1_description)
            ),
            Pair(
                requireContext().getString(R.string.intro_pager_step2_title),
                requireContext().getString(R.string.intro_pager_step2_description)
            ),
            Pair(
                requireContext().getString(R.string.intro_pager_step3_title),
                requireContext().getString(R.string.intro_pager_step3_description)
            ),
            Pair(
                requireContext().getString(R.string.intro_pager_step4_title),
                requireContext().getString(R.string.intro_pager_step4_description)
            )
        )
    }

    /**
     * It is first read in onViewCreated, once the layout passed to the constructor has been
     * inflated.
     */
    val binding: FragmentIntroMainBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentIntroMainBinding::class.java)::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val introPagerAdapter = IntroPagerAdapter(steps)
        binding.pager.adapter = introPagerAdapter
        // The indicator is attached only after the pager has its adapter.
        binding.pageIndicator.setViewPager(binding.pager)
        binding.pager.registerOnPageChangeCallback(IntroPageCallback(this))
        binding.start.setOnClickListener(ClickHandler(this))
    }


}
