/*
 * Shows a non-searchable list sheet with two rows, ids "all" and "current", titled from string
 * resources. The index of the image it was opened for travels with it as extra data.
 */
package app.garnozo

import android.os.Bundle
import app.sheet.SearchableListSheet
import com.fedshi.res.R
import me.jallavo.design.listutil.CheckableItemRow
import me.jallavo.product.ui.garnozo.GarnoZoFragment

internal class ShowDownloadSheetHandler(
    private val fragment: GarnoZoFragment,
    private val currentIndex: Int,
) : () -> Unit {

    override fun invoke() {
        val title = fragment.getString(R.string.images_downloaded)
        val checkList = listOf(
            CheckableItemRow(id = "all", title = fragment.getString(R.string.all_images)),
            CheckableItemRow(id = "current", title = fragment.getString(R.string.only_this_image)),
        )

        val sheet = SearchableListSheet()
        // Arguments go into a Bundle under fixed keys. The index is stored as a string, so index 2
        // becomes "2", and the rows are copied into an ArrayList because putParcelableArrayList
        // accepts only that type.
        sheet.arguments = Bundle().apply {
            putString("sheet_title", title)
            putBoolean("is_searchable", false)
            putString("sheet_extra", currentIndex.toString())
            putParcelableArrayList("sheet_content_list", ArrayList(checkList))
        }
        sheet.show(fragment.childFragmentManager, "")
    }
}
