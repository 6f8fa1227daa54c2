/*
 * Callback that builds a sign-out confirmation sheet from five string resources (title, question,
 * description, and the no and yes labels) and shows it with an empty tag.
 */
package app.menu

import app.sheet.BaseBottomSheet
import app.sheet.ConfirmationSheet
import com.fedshi.res.R
import me.jallavo.you.ui.main.common.YouFragment

class ShowSignOutDialogAction(private val fragment: YouFragment)  : () -> Unit{
    override fun invoke() {
        val title = fragment.getString(R.string.sign_out)
        val message = fragment.getString(R.string.are_you_sure_you_want_sign_out)
        val description = fragment.getString(R.string.every_time_you_want_you_can_come_back)
        val negativeText = fragment.getString(R.string.no)
        val positiveText = fragment.getString(R.string.yes)
        // Shown in the parent fragment manager rather than the child one, so the sheet belongs to
        // the fragment that hosts this one.
        ConfirmationSheet.newInstance(
            title,
            message,
            description,
            negativeText,
            positiveText,
            -1,
            "0",
            sheetType = BaseBottomSheet.ButtonRole.NEGATIVE
        ).show(fragment.parentFragmentManager, "")
    }
}
