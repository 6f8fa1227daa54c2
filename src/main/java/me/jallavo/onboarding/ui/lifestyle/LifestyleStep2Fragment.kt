/*
 * Drives the second lifestyle onboarding screen, where the user picks how often they eat meat,
 * which foods they avoid, and types any other intolerance. One collector on the view model's state
 * builds the two checkable lists on the first emission for each view. On every emission it
 * re-applies the checked rows, the free-text value and the visibility of the frequency section.
 * The rows and adapters are fields shared between emissions, and the emptiness of the row lists
 * decides whether the lists still need building. The buttons hand off to the base class's
 * completion, skip and back flows.
 */
package me.jallavo.onboarding.ui.lifestyle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.jallavo.design.listutil.CheckableListAdapter
import checkable.CheckableItemDecoration
import com.fedshi.res.R
import shop.model.DietType
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.launch
import lifestyle.LifestyleStepFragment
import app.lifestyle.Step2ItemCheckedHandler
import app.lifestyle.Step2ItemsSelectedHandler
import app.lifestyle.Step2LimitReachedHandler
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.onboarding.databinding.FragmentOnboardingLifestyleStep2Binding

/**
 * The layout id passed to the base constructor must match FragmentOnboardingLifestyleStep2Binding,
 * because the binding property binds that class to the fragment's view.
 */
class LifestyleStep2Fragment : LifestyleStepFragment(R.layout.fragment_onboarding_lifestyle_step2) {

    /**
     * Kept as one instance so the same object can be removed and then added again on the
     * intolerance grid.
     */
    private val itemDecoration = CheckableItemDecoration()

    private val bindingProperty: ReadOnlyProperty<LifestyleStep2Fragment, FragmentOnboardingLifestyleStep2Binding> =
        FragmentViewBindingProperty(FragmentViewBinder(FragmentOnboardingLifestyleStep2Binding::class.java)::bind)

    val binding by bindingProperty
    val viewModel by viewModels<LifestyleViewModel>()
    /**
     * Rows and adapters start empty and are replaced inside the state collector, so an empty row
     * list means the list has not been built yet.
     */
    private var frequencyRows: MutableList<CheckableItemRow> = mutableListOf()
    private var foodRows: MutableList<CheckableItemRow> = mutableListOf()
    private var frequencyAdapter: CheckableListAdapter = CheckableListAdapter()
    private var foodAdapter: CheckableListAdapter = CheckableListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing both lists here makes the collector rebuild both adapters for the new view
        // after a view recreation. Without it, the old rows stay non-empty and the new
        // RecyclerViews never get an adapter.
        frequencyRows = mutableListOf()
        foodRows = mutableListOf()

        // Reads the whole current text on each change and stores it through the view model's
        // scope, not the view's.
        binding.otherInput.textChangedCallback = {
            viewModel.viewModelScope.launch {
                viewModel.setOtherIntolerance(binding.otherInput.text)
            }
        }

        val state = viewModel.state
        // Collected while the fragment itself is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { viewState ->
                    if (frequencyRows.isEmpty()) {
                        frequencyRows = mutableListOf(
                            CheckableItemRow(
                                id = "every_day",
                                getString(R.string.everyday)
                            ),
                            CheckableItemRow(
                                id = "twice_a_week",
                                getString(R.string.twice_a_week)
                            ),
                            CheckableItemRow(
                                id = "once_a_week",
                                getString(R.string.once_a_week)
                            ),
                            CheckableItemRow(
                                id = "every_two_weeks",
                                getString(R.string.every_two_weeks)
                            )
                        )

                        binding.frequentlyList.layoutManager = LinearLayoutManager(
                            requireContext(),
                            RecyclerView.VERTICAL,
                            false
                        )
                        // The frequency listener is built with this fragment, so the handler can
                        // reach it.
                        frequencyAdapter = CheckableListAdapter(frequencyRows, true).apply {
                            checkedListener = Step2ItemCheckedHandler(this@LifestyleStep2Fragment)
                        }
                        binding.frequentlyList.adapter = frequencyAdapter
                    }

                    if (foodRows.isEmpty()) {
                        foodRows = mutableListOf(
                            CheckableItemRow(
                                id = "dairy",
                                getString(R.string.dairy)
                            ),
                            CheckableItemRow(
                                id = "eggs",
                                getString(R.string.eggs)
                            ),
                            CheckableItemRow(
                                id = "fish",
                                getString(R.string.fish)
                            ),
                            CheckableItemRow(
                                id = "onion",
                                getString(R.string.onion)
                            ),
                            CheckableItemRow(
                                id = "garlic",
                                getString(R.string.garlic)
                            ),
                            CheckableItemRow(
                                id = "lactose",
                                getString(R.string.lactose)
                            ),
                            CheckableItemRow(
                                id = "gluten",
                                getString(R.string.gluten)
                            ),
                            CheckableItemRow(
                                id = "peanut",
                                getString(R.string.peanut)
                            )
                        )

                        // Two columns, so the eight food rows fill four rows of the grid.
                        binding.intolerancesList.layoutManager = GridLayoutManager(requireContext(), 2)
                        // The number is a position in foodRows and is passed as lockedItem. For
                        // example, VEGAN gives 1. Any other diet gives -1. It is computed from the
                        // first emission's diet only, because later emissions do not rebuild this
                        // adapter.
                        val selectedIndex = when (viewState.lifeStyle) {
                            DietType.CARNIVORE -> 3
                            DietType.VEGETARIAN -> 2
                            DietType.VEGAN -> 1
                            else -> -1
                        }
                        foodAdapter =
                            CheckableListAdapter(foodRows, false, lockedItem = selectedIndex).apply {
                                onSelectionChanged = Step2ItemsSelectedHandler(this@LifestyleStep2Fragment)
                                onLimitReached = Step2LimitReachedHandler(this@LifestyleStep2Fragment)
                            }
                        binding.intolerancesList.adapter = foodAdapter
                        // Removing before adding keeps at most one copy of the decoration on the
                        // grid, even if this block runs again for the same RecyclerView.
                        binding.intolerancesList.removeItemDecoration(itemDecoration)
                        binding.intolerancesList.addItemDecoration(itemDecoration)
                    }

                    // Runs on every emission, so the frequency check follows the state. A null
                    // frequency is passed on as null.
                    viewModel.checkRow(frequencyAdapter, viewState.frequently?.code, frequencyRows)
                    // Each intolerance's value is checked against the food rows. A null or empty
                    // collection leaves the food checks as they are.
                    if (viewState.intolerances.isNullOrEmpty().not()) {
                        viewState.intolerances?.forEach {
                            viewModel.checkRow(foodAdapter, it.value, foodRows)
                        }
                    }

                    // Overwrites the input with the stored text on every emission, keeping the
                    // field in line with the state.
                    binding.otherInput.text = viewState.otherIntolerance

                    // The frequency title and list are shown only for CARNIVORE and hidden for
                    // every other diet, including none.
                    if (viewState.lifeStyle != DietType.CARNIVORE) {
                        binding.frequentlyTitleView.visibility = View.GONE
                        binding.frequentlyList.visibility = View.GONE
                    } else {
                        binding.frequentlyTitleView.visibility = View.VISIBLE
                        binding.frequentlyList.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.goOnButton.setOnClickListener {
            // Finishing this step goes through the base class's completion routine.
            step2Doned()
        }

        binding.doItLaterView.setOnClickListener {
            // The skip flow gets the same completion as the go-on button. Whether it runs depends
            // on showStep2Skip invoking the Runnable.
            showStep2Skip(Runnable { step2Doned() })
        }

        binding.toolbarBinding.backButton.setOnClickListener {
            // The toolbar back button uses the base class's back handling rather than the system
            // back path.
            onBackPressed()
        }
    }
}
