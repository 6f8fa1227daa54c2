/*
 * RecyclerView adapter that shows a fixed list of AddressItem rows, each bound to a checkable view
 * showing address, name, phone, city and district plus optional icons. AddressItem objects hold
 * the checked state: the holder's listener writes the state back into items, so rebinding a
 * recycled row restores what the user chose. Callers learn of check changes through onItemChecked
 * and of delete taps through onItemClick; both are optional and are read when the event fires.
 */
package app.reseller.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import me.jallavo.address.databinding.KdsKubeResellerAddressItemBinding
import me.jallavo.entities.Address

public class AddressAdapter(
    public val items: List<AddressItem>,
    public val selectionMode: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    public var onItemChecked: ((Address, Boolean) -> Unit)? = null
    public var onItemClick: ((Address) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates AddressViewHolder.
        val addressHolder = holder as AddressViewHolder
        val item = items[position]
        // Null address, title and phone become empty strings, so a recycled view never keeps text
        // from its previous row.
        addressHolder.binding.checkable.address = item.address.address.orEmpty()
        addressHolder.binding.checkable.name = item.address.title ?: ""
        addressHolder.binding.checkable.phone = item.address.phoneNumber ?: ""
        addressHolder.binding.checkable.cityDistrict = item.address.formattedCityDistrict
        addressHolder.binding.checkable.isChecked = item.checked
        // icon and checkedIcon are drawable resource ids; a null id assigns a null drawable.
        addressHolder.binding.checkable.checkedIcon = item.checkedIcon?.let {
            AppCompatResources.getDrawable(addressHolder.binding.checkable.context, it)
        }
        addressHolder.binding.checkable.icon = item.icon?.let {
            AppCompatResources.getDrawable(addressHolder.binding.checkable.context, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = KdsKubeResellerAddressItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressViewHolder(binding)
    }

    public inner class AddressViewHolder(
        public val binding: KdsKubeResellerAddressItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Outside selection mode, a tap that checks a row is reverted: realChecked is false,
            // the item and view are set unchecked, and onItemChecked still fires with false.
            binding.checkable.onCheckedChangeListener = { _, newState ->
                // An item can only stay checked in selection mode
                val realChecked = selectionMode && newState

                items[bindingAdapterPosition].checked = realChecked
                binding.checkable.isChecked = realChecked
                onItemChecked?.invoke(items[bindingAdapterPosition].address, realChecked)
            }

            binding.delete.setOnClickListener {
                onItemClick?.invoke(items[bindingAdapterPosition].address)
            }
        }
    }

    /**
     * checked is mutable because the holder's listener rewrites it on every change.
     */
    public class AddressItem(
        public val address: Address,
        public var checked: Boolean,
        public val icon: Int? = null,
        public val checkedIcon: Int? = null
    )
}
