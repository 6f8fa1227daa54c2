/*
 * Shows the outcome of a checkout, taking the title, description, commission and success flag from
 * navigation arguments and picking a success or failure image to match. The share button gets a
 * ResultClickListener with index 0, and on success the detail layout gets one with index 1. After
 * the views are set up, two coroutines read from the view model: one drives the share button's
 * loading indicator from its state, and the other turns its events into snackbars or a PDF share.
 */
package me.jallavo.dalvetix.ui.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.dalvetix.result.BaseDalveTixResultFragment
import app.dalvetix.result.DalveTixEvent
import app.dalvetix.result.DalveTixResultFragmentArgs
import app.dalvetix.result.ResultClickListener
import app.dalvetix.result.ShowErrorSnackBarAction
import app.ui.helpers.ThemeUtils
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.bases.shareFile
import me.jallavo.dalvetix.databinding.FragmentDalveTixResultBinding

/**
 * this fragment is used to show the result of reseller checkout
 * */
class DalveTixResultFragment : BaseDalveTixResultFragment(R.layout.fragment_reseller_checkout_result) {

	val binding by FragmentViewBindingProperty(FragmentViewBinder(FragmentDalveTixResultBinding::class.java)::bind)
	val viewModel by viewModels<DalveTixResultViewModel>()
	/**
	 * The isSuccess flag in these arguments decides which branch below fills the views.
	 */
	val navArgs: DalveTixResultFragmentArgs by navArgs()

	/** Runs [action] once the storage permission that saving a receipt needs is granted. */
	fun runAction(action: () -> Unit) = requestStoragePermission(action)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.toolbar.apply {
			title = requireContext().getString(R.string.back_to_home)
			onBackClickListener = { navigateBack() }
		}
		// This click listener is set for both outcomes, while the detail layout's listener is set
		// only on success.
		binding.share.setOnClickListener(ResultClickListener(this, 0))

		if (navArgs.isSuccess) {
			binding.title.text = navArgs.title
			binding.description.text = navArgs.description
			binding.resultImage.setImageResource(R.drawable.ic_payment_successful)
			binding.commission.text = navArgs.commission
			binding.viewDetailLayout.setOnClickListener(ResultClickListener(this, 1))
		} else {
			// On failure the commission text and the detail click stay unset.
			binding.title.text = navArgs.title
			binding.description.text = navArgs.description
			binding.resultImage.setImageResource(R.drawable.ic_payment_failed)
		}

		val circularShape = ShapeAppearanceModel.builder(context!!,
			R.style.ShapeAppearanceOverlay_Kube_Circle, 0,
		).build()

		// The commission view gets this circular tinted background in both outcomes, even when its
		// text was never set.
		val newBackground = MaterialShapeDrawable(circularShape)
		newBackground.setTint(ThemeUtils.getStyledColor(requireContext(), R.attr.guideG200))
		binding.commission.background = newBackground

		// repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels at
		// STOPPED, so a stopped view is never updated. The view lifecycle scope ends the loop when
		// the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.state.collect {
					binding.share.setLoading(it.shareButtonLoading)
				}
			}
		}

		// Events are collected in their own coroutine, so handling one event never holds back the
		// state updates above.
		viewLifecycleOwner.lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.STARTED) {
				viewModel.events.collect {
					when (it) {
						is DalveTixEvent.ShowSnackBar -> {
							JallavoSnackbar.make(
								binding.root, message = it.message,
								type = it.type,
							).show()
						}

						is DalveTixEvent.SharePDF -> {
							// If sharing fails, the failure is passed to ShowErrorSnackBarAction
							// bound to this fragment.
							requireContext().shareFile(it.file,
								title = getString(R.string.share),
								onFailure = ShowErrorSnackBarAction(this@DalveTixResultFragment))
						}
					}
				}
			}
		}
	}
}
