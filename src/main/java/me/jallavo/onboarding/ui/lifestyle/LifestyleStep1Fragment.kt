/*
 * Onboarding screen where the user picks a lifestyle from a list and, when carnivore is chosen,
 * favourite meats from a two-column grid. Taps on rows go from the adapter callbacks to
 * LifestyleViewModel. The screen then redraws from the view model's state flow, which checks the
 * matching rows and shows or hides the meat section. Button clicks go straight to the view model.
 * Rows and adapters are built in onViewCreated before the state collection starts, so the first
 * state emitted already finds adapters to update.
 */
package me.jallavo.onboarding.ui.lifestyle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import checkable.CheckableItemDecoration
import me.jallavo.design.listutil.CheckableListAdapter
import com.fedshi.res.R
import kotlinx.coroutines.launch
import lifestyle.ProductFragmentReader
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.databinding.FragmentOnboardingLifestyleStep1Binding
import shop.model.DietType

class LifestyleStep1Fragment : ProductFragmentReader(R.layout.fragment_onboarding_lifestyle_step1) {

    private val binding: FragmentOnboardingLifestyleStep1Binding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentOnboardingLifestyleStep1Binding::class.java)::bind
    )

    private val viewModel: LifestyleViewModel by viewModels()
    /**
     * Rebuilt on each onViewCreated with every row unchecked; the checked marks come only from the
     * state collected below, where this list is passed to checkRow with the state's value.
     */
    private var lifestyleRows = listOf<CheckableItemRow>()
    private var meatRows = listOf<CheckableItemRow>()
    /**
     * Both adapters are replaced in onViewCreated, so the instances created here are never shown;
     * each new view gets new adapters with fresh callbacks.
     */
    private var lifestyleAdapter: CheckableListAdapter = CheckableListAdapter()
    private var meatAdapter: CheckableListAdapter = CheckableListAdapter()
    /**
     * One instance is kept for the fragment's whole life and reused across recreated views, which
     * is why it is removed before it is added.
     */
    private val itemDecoration = CheckableItemDecoration()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            goOnButton.setOnClickListener { onGoOnClick() }
            doItLaterView.setOnClickListener { onSkipClick() }
            toolbarBinding.backButton.setOnClickListener { onBackClick() }

            // region init lifestyleRows list
            lifestyleRows = listOf(
                CheckableItemRow(
                    id = "carnivore",
                    title = requireContext().resources.getString(R.string.carnivore),
                    checked = false,
                    checkedIcon = R.drawable.carnivore_deactive,
                    icon = R.drawable.carnivore_active
                ),
                CheckableItemRow(
                    id = "vegan",
                    title = requireContext().resources.getString(R.string.vegan),
                    checked = false,
                    checkedIcon = R.drawable.vegan_deactive,
                    icon = R.drawable.vegan_active
                ),
                CheckableItemRow(
                    id = "vegetarian",
                    title = requireContext().resources.getString(R.string.vegetarian),
                    checked = false,
                    checkedIcon = R.drawable.vegetarian_deactive,
                    icon = R.drawable.vegetarian_active
                ),
            )
            // Lifestyle options appear in a single vertical column; the meat grid below uses a
            // different layout manager.
            lifestyleList.layoutManager = LinearLayoutManager(requireContext())
            lifestyleAdapter = CheckableListAdapter(lifestyleRows, true)
            lifestyleList.adapter = lifestyleAdapter
            // The checked flag is ignored and only the row id is sent, so the view model decides
            // the new lifestyle: tapping the vegan row sends "vegan".
            lifestyleAdapter.onItemChecked = { rowId, checked ->
                viewModel.onProductLifeStyleSelected(rowId)
            }
            // endregion

            // region init meatRows list
            meatRows = listOf(
                CheckableItemRow(
                    id = "chicken",
                    title = requireContext().resources.getString(R.string.chicken),
                    checked = false,
                    checkedIcon = R.drawable.chicken_deactive,
                    icon = R.drawable.chicken_active
                ),
                CheckableItemRow(
                    id = "beef",
                    title = requireContext().resources.getString(R.string.beef),
                    checked = false,
                    checkedIcon = R.drawable.beef_deactive,
                    icon = R.drawable.beef_active
                ),
                CheckableItemRow(
                    id = "lamb",
                    title = requireContext().resources.getString(R.string.lamb),
                    checked = false,
                    checkedIcon = R.drawable.lamb_deactive,
                    icon = R.drawable.lamb_active
                ),
                CheckableItemRow(
                    id = "pork",
                    title = requireContext().resources.getString(R.string.pork),
                    checked = false,
                    checkedIcon = R.drawable.pork_deactive,
                    icon = R.drawable.pork_active
                ),
                CheckableItemRow(
                    id = "turkey",
                    title = requireContext().resources.getString(R.string.turkey),
                    checked = false,
                    checkedIcon = R.drawable.turkey_deactive,
                    icon = R.drawable.turkey_active
                ),
                CheckableItemRow(
                    id = "fish",
                    title = requireContext().resources.getString(R.string.fish),
                    checked = false,
                    checkedIcon = R.drawable.fish_deactive,
                    icon = R.drawable.fish_active
                ),
            )
            // Two columns, so the six meat rows fill three lines.
            favoriteList.layoutManager = GridLayoutManager(requireContext(), 2)
            meatAdapter = CheckableListAdapter(meatRows)
            favoriteList.adapter = meatAdapter
            // remove first so the decoration is never added twice
            favoriteList.removeItemDecoration(itemDecoration)
            favoriteList.addItemDecoration(itemDecoration)
            // The whole current selection comes back on each change and is sent as ids, e.g.
            // chicken and fish checked gives ["chicken", "fish"].
            meatAdapter.onSelectionChanged = {
                viewModel.onProductFavoriteMeatSelected(it.map { it.id })
            }
            // endregion

            val stateFlow = viewModel.state
            // Collection is tied to the view lifecycle and runs only while STARTED; it stops when
            // the view stops and restarts on return, so the latest state is drawn again.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateFlow.collect { state ->
                        viewModel.checkRow(lifestyleAdapter, state.lifeStyle?.value, lifestyleRows)
                        // Each favourite meat's label is checked one at a time; a null list checks
                        // nothing.
                        state.favoriteMeats?.forEach {
                            viewModel.checkRow(meatAdapter, it.label, meatRows)
                        }
                        // Only CARNIVORE shows the meat title and grid; any other diet, or null,
                        // sets them to GONE so they take no space.
                        if (state.lifeStyle == DietType.CARNIVORE) {
                            binding.favoriteTitleView.visibility = View.VISIBLE
                            binding.favoriteList.visibility = View.VISIBLE
                        } else {
                            binding.favoriteTitleView.visibility = View.GONE
                            binding.favoriteList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * These handlers keep no local state and only forward the click to the view model.
     */
    private fun onSkipClick() {
        viewModel.onSkipButtonClicked()
    }

    private fun onGoOnClick() {
        viewModel.onGoOnClick()
    }

    private fun onBackClick() {
        viewModel.onBackButtonClicked()
    }
}
