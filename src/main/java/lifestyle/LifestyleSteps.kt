package lifestyle

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.base.DeepLinkFragment
import app.lifestyle.LastStepButtonCoroutine
import app.lifestyle.LifestyleEvent
import com.fedshi.res.R
import kotlinx.coroutines.launch
import me.jallavo.bases.Consumable
import me.jallavo.onboarding.ui.lifestyle.LifestyleStep3Fragment
import me.jallavo.onboarding.ui.lifestyle.LifestyleViewModel

/** The first lifestyle step's base: it follows the step moves its view model asks for. */
abstract class ProductFragmentReader(layoutId: Int) : DeepLinkFragment(layoutId) {
    private val stepViewModel: LifestyleViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                stepViewModel.moveStep.collect { forward ->
                    if (forward) findNavController().navigate(R.id.action_step1_to_step2) else navigateBack()
                }
            }
        }
    }
}

/** The second lifestyle step's base: finishing, skipping after a confirmation, and going back. */
abstract class LifestyleStepFragment(layoutId: Int) : DeepLinkFragment(layoutId) {
    fun step2Doned() {
        findNavController().navigate(R.id.action_step2_to_step3)
    }

    fun showStep2Skip(onSkip: Runnable) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.lifestyle_skip_message)
            .setPositiveButton(R.string.lifestyle_skip) { _, _ -> onSkip.run() }
            .setNegativeButton(R.string.close, null)
            .show()
    }

    fun onBackPressed() = navigateBack()
}

/** The last lifestyle step's base. */
abstract class LifestyleBaseFragment(layoutId: Int) : DeepLinkFragment(layoutId)

/**
 * The last step's buttons: 0 skips to the recommendations without saving, 1 goes back, 2 opens the
 * goal weight picker, 3 saves the answers to the profile and then shows the recommendations.
 */
class StepClickListener(private val fragment: LifestyleStep3Fragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        when (action) {
            0 -> fragment.navigateToProducts(emptyArray())
            1 -> fragment.navigateBack()
            2 -> viewModel.events.send(Consumable(LifestyleEvent.ShowGoalWeightOnPicker(viewModel.healthState.goalWeight)))
            else -> viewModel.viewModelScope.launch { LastStepButtonCoroutine(viewModel)() }
        }
    }
}
