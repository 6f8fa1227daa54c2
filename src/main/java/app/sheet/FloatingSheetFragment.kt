/*
 * Extends the shared bottom-sheet base so that the dialog it builds is cast to BottomSheetDialog
 * and given a BottomSheetShowListener wrapping that dialog, which runs when the dialog is shown.
 */
package app.sheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class FloatingSheetFragment : BaseBottomSheet() {

    companion object {
        const val RESERVED_FLAG = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }
}
