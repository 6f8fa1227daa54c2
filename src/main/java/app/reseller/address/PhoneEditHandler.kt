/*
 * Pairs a new phone number with searchPhone's current country code and passes both to
 * onSearchPhoneChanged.
 */
package app.reseller.address

import me.jallavo.address.resellerui.ResellerManageAddressFragment

public class PhoneEditHandler(public val fragment: ResellerManageAddressFragment) : (String) -> Unit {
    override fun invoke(phone: String) {
        fragment.vm.onSearchPhoneChanged(fragment.binding.searchPhone.countryCode, phone)
    }
}
