/*
 * Runs the onboarding step that asks for activity-recognition and Google Fit body-data access
 * before a sync starts. A tap on the sync button enters startSync. On Android Q and later it first
 * gets the runtime permission, then checks that the Google account holds read access to weight and
 * height, and asks for those scopes if they are missing. Both permission results call startSync
 * again, so the checks repeat until every grant is held, and only then does
 * SyncClickedContinuation run with the view model. While the view is started, view-model events
 * show snackbars or navigate on, and the loading state drives the button.
 */
package me.jallavo.onboarding.ui.synchealth

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.listeners.JallavoSnackbar
import com.fedshi.res.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.FitnessOptions
import kotlinx.coroutines.launch
import me.jallavo.bases.FragmentViewBinder
import me.jallavo.bases.FragmentViewBindingProperty
import me.jallavo.design.widget.JallavoButton
import me.jallavo.onboarding.databinding.FragmentOnboardingSyncHealthBinding
import onboarding.ui.HiltFragmentBase
import onboarding.ui.SyncClickedContinuation
import onboarding.ui.ViewEvent
import java.util.Arrays
import java.util.Collections
import java.util.Objects

internal class SyncHealthFragment : HiltFragmentBase(R.layout.fragment_onboarding_sync_health) {

    private val binding: FragmentOnboardingSyncHealthBinding by FragmentViewBindingProperty(
        FragmentViewBinder(FragmentOnboardingSyncHealthBinding::class.java)::bind
    )

    private val viewModel: SyncHealthViewModel by viewModels()

    /**
     * The same instance goes to the account lookup, the scope check and the scope request, so all
     * three ask about the same two read scopes.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder().apply {
        addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_READ)
        addDataType(DataType.TYPE_HEIGHT, FitnessOptions.ACCESS_READ)
    }.build()

    /**
     * Registered at construction, because the Activity Result API requires it before the fragment
     * starts. The flow continues only when the permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            startSync()
        }
    }

    /**
     * The runtime permission is checked before the Google account, and each grant re-enters this
     * method from the top. For example, on API 29 without the permission, the request is launched
     * and the method returns. The granted callback then calls startSync again, which now passes
     * this check and moves on to the account scopes.
     */
    private fun startSync() {
        //Permission not granted yet, interrupt flow
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACTIVITY_RECOGNITION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
            // Returning here keeps the Google scope request from starting while the runtime
            // permission dialog is open.
            return
        }

        val googleSignInAccount =
            getAccountForExtension(requireContext(), fitnessOptions)

        if (!hasPermissions(googleSignInAccount, fitnessOptions)) {
            requestPermissions(googleSignInAccount, fitnessOptions)
        } else {
            // The launch uses the view model's scope, not the view's, so the sync work is not tied
            // to this fragment's view lifecycle.
            val model = viewModel
            model.viewModelScope.launch { SyncClickedContinuation(model).execute() }
        }
    }

    /**
     * Only this fragment's Google Fit request code is handled, and any other code is ignored. A
     * result other than RESULT_OK shows a snackbar and ends the flow until the button is tapped
     * again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GOOGLE_FIT_PERMISSIONS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Permission granted
                startSync()
            } else {

                JallavoSnackbar.make(binding.root, "Error!").show()
            }
        }
    }

    private fun hasPermissions(
        googleSignInAccount: GoogleSignInAccount,
        fitnessOptions: FitnessOptions
    ): Boolean {
        Preconditions.checkNotNull(
            fitnessOptions,
            "Please provide a non-null GoogleSignInOptionsExtension"
        )
        // The account must already hold every scope the fitness options need
        return GoogleSignIn.hasPermissions(googleSignInAccount, fitnessOptions)
    }

    private fun getAccountForExtension(
        context: Context,
        fitnessOptions: FitnessOptions
    ): GoogleSignInAccount {
        return GoogleSignIn.getAccountForExtension(
            context,
            fitnessOptions
        )
    }

    private fun requestPermissions(
        googleSignInAccount: GoogleSignInAccount,
        fitnessOptions: FitnessOptions
    ) {
        Preconditions.checkNotNull(
            fitnessOptions,
            "Please provide a non-null GoogleSignInOptionsExtension"
        )
        // Starts sign-in; the result arrives in onActivityResult under the same request code.
        GoogleSignIn.requestPermissions(this, GOOGLE_FIT_PERMISSIONS_REQUEST_CODE, googleSignInAccount, fitnessOptions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val events = viewModel.events
        // With STARTED, collection is cancelled when the view stops and restarts when it starts
        // again, so no UI work runs in the background.
        val minActiveState = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                // A ShowSnackBar event shows its message with its type. A Completed event moves to
                // the user-data screen with an empty bundle and no navigation options.
                events.collect { event ->
                    when (event) {
                        is ViewEvent.ShowSnackBar -> JallavoSnackbar.make(
                            binding.root, event.message,
                            event.type
                        ).show()

                        is ViewEvent.Completed -> findNavController().navigate(
                            R.id.action_syncHealth_to_userData,
                            Bundle(),
                            null
                        )
                    }
                }
            }
        }

        val loadingState = viewModel.loadingState
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(minActiveState) {
                loadingState.collect {
                    // Each emission replaces the button state, so the button shows loading only
                    // while the latest state says isLoading.
                    binding.syncHealthButton.state = if (it.isLoading) JallavoButton.ButtonState.LOADING else JallavoButton.ButtonState.NORMAL
                }
            }
        }

        // Skipping leads to the same destination as the Completed event, but no permission is
        // requested and no sync runs.
        binding.doItLaterView.setOnClickListener {
            findNavController().navigate(R.id.action_syncHealth_to_userData, Bundle(), null)
        }

        binding.syncHealthButton.setOnClickListener {
            startSync()
        }
    }
}

/**
 * The same value both starts the scope request and filters results in onActivityResult, so the two
 * must stay equal.
 */
private const val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 10011
