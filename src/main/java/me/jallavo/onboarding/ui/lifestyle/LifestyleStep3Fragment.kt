/*
 * Shows an onboarding lifestyle step with a single-choice-style checkable list of activity levels,
 * a weight-goal dropdown and a final button. onViewCreated builds the rows and adapter, wires
 * click listeners, then collects the view model's state and events while the view is at least
 * started. A weight chosen in WeightPickerSheet comes back through the "LifeStyleWeightRequest"
 * fragment result and is handed to viewModel.onWeightSelected. State redraws the list check, goal
 * and current weight, and events open the picker, show a snackbar or leave onboarding for product
 * recommendations.
 */
package me.jallavo.onboarding.ui.lifestyle

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import me.jallavo.design.listutil.CheckableListAdapter
import com.fedshi.res.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import lifestyle.LifestyleBaseFragment
import app.lifestyle.LifestyleEvent
import app.lifestyle.Step3ItemCheckedHandler
import lifestyle.StepClickListener
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.Weight
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.entities.ProductCard
import me.jallavo.onboarding.databinding.FragmentOnboardingLifestyleStep3Binding
import app.sheet.WeightPickerSheet
import app.ui.listeners.JallavoSnackbar

class LifestyleStep3Fragment :
        LifestyleBaseFragment(R.layout.fragment_onboarding_lifestyle_step3) {
    private val binding by FragmentViewBindingProperty(
            FragmentViewBinder(FragmentOnboardingLifestyleStep3Binding::class.java)::bind
    )
    val viewModel by viewModels<LifestyleViewModel>()
    /**
     * Stable ids such as "desk_job" are what viewModel.checkRow receives alongside the state's
     * activitiesType value; it stays empty until onViewCreated fills it.
     */
    private var rows: List<CheckableItemRow> = listOf()

    /**
     * Starts as an empty adapter so the field is never null before the view exists; it is replaced
     * once the rows are known.
     */
    private var adapter = CheckableListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are resolved from resources on each view creation, so a recreated view picks up
        // the current configuration's strings.
        rows = listOf(
                CheckableItemRow("desk_job",
                        requireContext().resources.getString(R.string.activities_type_desk_job)),
                CheckableItemRow("light_exercise",
                        requireContext().resources.getString(R.string.activities_type_light)),
                CheckableItemRow("moderate_exercise",
                        requireContext().resources.getString(R.string.activities_type_moderate)),
                CheckableItemRow("hard_exercise",
                        requireContext().resources.getString(R.string.activities_type_hard)),
                CheckableItemRow("physical_job",
                        requireContext()
                                .resources
                                .getString(R.string.activities_type_hard_physical))
        )

        binding.activitiesList.layoutManager = LinearLayoutManager(requireContext())
        adapter = CheckableListAdapter(rows, true)
        binding.activitiesList.adapter = adapter
        // The handler is attached after the adapter is set on the list, so check changes from then
        // on reach it.
        adapter.checkedListener = Step3ItemCheckedHandler(this)

        // The key must match the "result_key" argument given to the picker below; a result without
        // a "weight" parcelable is ignored.
        setFragmentResultListener("LifeStyleWeightRequest") { _, bundle ->
            bundle.getParcelable<Weight>("weight")?.let { viewModel.onWeightSelected(it) }
        }
        binding.doItLaterView.setOnClickListener(StepClickListener(this, 0))
        binding.toolbarBinding.backButton.setOnClickListener(StepClickListener(this, 1))
        binding.weightGoalDropDown.setOnClickListener(StepClickListener(this, 2))
        binding.lastStepButton.setOnClickListener(StepClickListener(this, 3))

        // Collect the screen state while the fragment is at least started
        val state = viewModel.state
        // Launching on viewLifecycleOwner with repeatOnLifecycle stops collection when the view
        // drops below STARTED and restarts it on return, so binding is only touched while the view
        // is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    binding.lastStepButton.setLoading(it.loading)
                    viewModel.checkRow(adapter, it.activitiesType?.value, rows)
                    binding.weightGoalDropDown.text = it.goalWeight
                    // An empty current weight hides the view rather than showing blank text.
                    binding.yourWeightView.isVisible = it.currentWeight.isNotEmpty()
                    binding.yourWeightView.text = it.currentWeight
                }
            }
        }
        val events = viewModel.events
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when (it) {
                        is LifestyleEvent.ShowGoalWeightOnPicker -> {
                            val title = requireContext().resources.getString(R.string.your_weight_goal)
                            // The sheet gets the title, the result key to answer on and the
                            // current goal weight as its starting value.
                            WeightPickerSheet().apply { arguments = bundleOf("title" to title, "result_key" to "LifeStyleWeightRequest", "weight" to it.goalWeight) }
                                    .show(parentFragmentManager, "")
                        }
                        is LifestyleEvent.NavigateToProductRecommendation -> navigateToProducts(it.suggestedProduct.toTypedArray())
                        is LifestyleEvent.ShowSnackBar -> JallavoSnackbar.make(binding.root, it.message, it.type).show()
                    }
                }
            }
        }
    }

    /**
     * Popping up to nav_graph_onboarding inclusively clears the whole onboarding graph from the
     * back stack, so back from recommendations does not return here; products travel as a
     * parcelable array under "products".
     */
    fun navigateToProducts(suggestedProducts: Array<ProductCard>) {
        val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph_onboarding, true)
                .build()
        val bundle = Bundle().apply {
            putParcelableArray("products", suggestedProducts)
        }
        findNavController().navigate(R.id.to_productRecommendation, bundle, options)
    }
}
