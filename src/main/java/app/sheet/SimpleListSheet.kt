/*
 * Floating bottom sheet that lists plain strings from the sheet_simple_list argument under a
 * title. It has an OK button that dismisses it, and its first button is disabled. The list uses
 * the nested SimpleListAdapter, which binds each string to the row's text view. A list of more
 * than ten entries gets a fixed height instead of wrapping its content.
 */
package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeSimpleListItemBinding
import me.jallavo.design.databinding.KdsKubeSimpleListSheetBinding

class SimpleListSheet : BaseBottomSheet() {

    private var binding10: KdsKubeSimpleListSheetBinding? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding10 = KdsKubeSimpleListSheetBinding.inflate(inflater, container, false)
        return binding10!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("sheet_title")?.let(::setSheetTitle)

        setButton1Enabled(false)
        configureButton2(getString(R.string.ok)) { dismiss() }

        arguments?.getStringArrayList("sheet_simple_list")?.let { items ->
            // Longer lists are capped at the height of ten rows
            val layoutParams = binding10!!.recycler.layoutParams
            // The fixed height is ten times the sum of a row height and the padding4dp dimension.
            // For example, if these resolve to 48 px and 12 px, the list is 600 px tall and
            // scrolls.
            layoutParams.height = if (items.size <= 10) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                (requireContext().resources.getDimensionPixelSize(R.dimen.btn_small_box_height) * 10) +
                    (requireContext().resources.getDimensionPixelSize(R.dimen.padding4dp) * 10)
            }

            binding10!!.recycler.layoutManager = LinearLayoutManager(requireContext())
            binding10!!.recycler.adapter = SimpleListAdapter(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog)
    }

    class SimpleListAdapter(private val items: ArrayList<String>) :
        RecyclerView.Adapter<SimpleListAdapter.ItemViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            holder.binding.rootView.text = items[position]
        }

        override fun onBindViewHolder(
            holder: ItemViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // An empty payload list means a full bind, which is handed to the two-argument
            // overload. A partial update sets the same text, so both paths end in the same state.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                holder.binding.rootView.text = items[position]
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The row is inflated without a parent, so its XML root layout params are dropped and
            // the RecyclerView's layout manager supplies default ones.
            val binding = KdsKubeSimpleListItemBinding.inflate(LayoutInflater.from(parent.context))
            return ItemViewHolder(binding)
        }

        inner class ItemViewHolder(val binding: KdsKubeSimpleListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
