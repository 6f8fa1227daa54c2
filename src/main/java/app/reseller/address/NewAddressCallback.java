package app.reseller.address;

import me.jallavo.address.resellerui.ResellerNewAddressFragment;

/**
 * An action to run against a new-address fragment that is passed in as the receiver.
 */
public interface NewAddressCallback {
    void onNewAddress(final ResellerNewAddressFragment receiver);
}
