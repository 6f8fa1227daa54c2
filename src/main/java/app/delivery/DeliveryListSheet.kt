/*
 * Shows a bottom sheet that lists the OrderDelivery items passed in its arguments under
 * "sheet_delivery_list", with an optional title under "sheet_title". onCreateContentView inflates
 * the layout and keeps its binding in a field. onContentViewCreated then reads the arguments,
 * sizes the list and attaches the adapter. onCreate sets the dialog style. Each row numbers its
 * delivery from 1, colors the status text and hides the status when it is empty.
 */
package app.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sheet.BaseBottomSheet
import app.ui.helpers.getStyledColor
import app.ui.helpers.setVisible
import com.fedshi.res.R
import me.jallavo.design.databinding.KdsKubeDeliveryListItemBinding
import me.jallavo.design.databinding.KdsKubeSimpleListSheetBinding
import me.jallavo.entities.OrderDelivery

class DeliveryListSheet : BaseBottomSheet() {

    /**
     * Assigned in onCreateContentView; the later !! uses depend on that call having run first.
     */
    private var binding: KdsKubeSimpleListSheetBinding? = null

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = KdsKubeSimpleListSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, only the OK button is set up, and the sheet has no title and no list.
        val args = arguments

        args?.getString("sheet_title")?.let { setSheetTitle(it) }

        setButton1Enabled(false)
        // OK only closes the sheet.
        configureButton1(getString(R.string.ok), onClick = { dismiss() })

        if (args != null) {
            args.getParcelableArrayList<OrderDelivery>("sheet_delivery_list")?.let { deliveries ->

                // Up to six rows wrap their content; longer lists are capped at six rows and scroll.
                binding!!.recycler.layoutParams.apply {
                    if (deliveries.size <= 6) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT

                    } else {

                        // The cap is six times the sum of the large button height and the 4dp
                        // padding dimension, in pixels; with 48px and 4px that gives 6*48 + 6*4 =
                        // 312px.
                        height = (6 * requireContext().resources.getDimensionPixelSize(R.dimen.btn_large_box_height) +
                                            (6 * requireContext().resources.getDimensionPixelSize(R.dimen.padding4dp)))
                    }
                }

                binding!!.recycler.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL, false
                )

                // The adapter holds the same list instance read from the arguments.
                binding!!.recycler.adapter = DeliveryAdapter(deliveries)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it creates its dialog, so it must be set here,
        // before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ThemeOverlay_Jallavo_FloatBottomSheetDialog)
    }

    class DeliveryAdapter(val items: ArrayList<OrderDelivery>) : RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
            val binding = KdsKubeDeliveryListItemBinding.inflate(LayoutInflater.from(parent.context))
            return DeliveryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
            holder.bind(items[position])
        }

        /**
         * Empty payloads mean a full bind, and a non-empty payload also rebinds the whole row, so
         * partial updates redraw everything.
         */
        override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()){
                onBindViewHolder(holder, position)
            } else {
                holder.bind(items[position])
            }
        }

        inner class DeliveryViewHolder(val binding: KdsKubeDeliveryListItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(delivery: OrderDelivery) {
                // bindingAdapterPosition starts at 0, so the first row shows "1- " followed by its
                // deliveryDate.
                binding.deliveryDate.text = "${bindingAdapterPosition+1}- ${delivery.deliveryDate}"
                binding.status.apply {
                    text = delivery.status
                    // delivery.color is passed to getStyledColor with the row's context to get the
                    // text color.
                    setTextColor(
                        binding.root.context.getStyledColor(delivery.color)
                    )
                }
                // Rows with an empty status hide the status view.
                binding.status.setVisible(delivery.status.isNotEmpty())
            }
        }
    }
}
