/*
 * Declares one callback method that receives a ResellerManageAddressFragment.
 */
package app.reseller.address;

import me.jallavo.address.resellerui.ResellerManageAddressFragment;

public interface AddressActionCallback {
    void onAddressAction(final ResellerManageAddressFragment receiver);
}
