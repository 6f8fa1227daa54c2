/*
 * Base fragment that navigates up the back stack and gates an action on external-storage write
 * access. requestStoragePermission stores the callback, then either runs it at once or asks
 * through the launcher, whose result runs the stored callback only when granted. The launcher is
 * created in onViewCreated, so a request must come after that call.
 */
package app.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import app.mapping2.DestinationNavigator

abstract class DeepLinkFragment(layoutId: Int) : HiltFragment(layoutId) {

    lateinit var internalDeepLink: DestinationNavigator

    private lateinit var requestExternalPermissionLauncher: ActivityResultLauncher<String>
    private var onPermissionGranted: (() -> Unit)? = null

    companion object {
        const val requestCode = 0
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    protected fun requestStoragePermission(onGranted: () -> Unit) {
        // Stored because the launcher's result arrives later and must find the callback.
        onPermissionGranted = onGranted
        // From API 30 (R) the callback runs with no check or prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            onGranted()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted?.invoke()
            } else {
                // A denial does nothing; the stored callback stays until the next request replaces
                // it.
                requestExternalPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Permission launcher
        requestExternalPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                if (granted) onPermissionGranted?.invoke()
            }
    }

}
