/*
 * Called with a new country code; passes it with searchPhone's current number to the view model's
 * onSearchPhoneChanged.
 */
package app.reseller.address

import me.jallavo.address.resellerui.ResellerManageAddressFragment

public class CountryCodeEditHandler(public val fragment: ResellerManageAddressFragment) : (String) -> Unit {
    override fun invoke(countryCode: String) {
        fragment.vm.onSearchPhoneChanged(countryCode, fragment.binding.searchPhone.phoneNumber)
    }
}
