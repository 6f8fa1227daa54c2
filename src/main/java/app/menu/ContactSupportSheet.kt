/*
 * Builds the contact-support bottom sheet: the content view is inflated from a view binding, the
 * title is set once the view exists, and the email, call and close rows each get a
 * ContactSheetClickListener holding this sheet and its own index (0, 1 or 2).
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.sheet.BaseBottomSheet
import com.fedshi.res.R
import me.jallavo.you.databinding.SheetContactSupportMenuBinding

class ContactSupportSheet : BaseBottomSheet() {

    /**
     * Set in onCreateContentView and cleared in onDestroyView, so the !! uses are only valid
     * between those two calls.
     */
    private var binding: SheetContactSupportMenuBinding? = null

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SheetContactSupportMenuBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setSheetTitle(getString(R.string.contact_support))
        binding!!.emailLayout.setOnClickListener(ContactSheetClickListener(this,0))
        binding!!.callLayout.setOnClickListener(ContactSheetClickListener(this,1))
        binding!!.closeLayout.setOnClickListener(ContactSheetClickListener(this,2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object{
        const val DEFAULT_TAB = 0
    }
}
