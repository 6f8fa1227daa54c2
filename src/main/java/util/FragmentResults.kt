package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Called by a sheet on its parent fragment: the result goes to the parent's child manager, the
 * manager the sheet is shown on, where the screens that show it listen.
 */
fun Fragment.deliverFragmentResult(requestCode: String, result: Bundle) =
    childFragmentManager.deliverFragmentResult(requestCode, result)

/** Called by a sheet on its own manager, the one it is shown on. */
fun FragmentManager.deliverFragmentResult(requestCode: String, result: Bundle) =
    setFragmentResult(requestCode, result)
