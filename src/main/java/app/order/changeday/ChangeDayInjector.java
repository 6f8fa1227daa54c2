/*
 * Entry point that HiltChangeDayFragmentBase casts its generated component to for injection.
 */
package app.order.changeday;

import me.jallavo.order.ui.changeday.ChangeShipmentDayFragment;

public interface ChangeDayInjector {

    void injectChangeShipmentDayFragment(ChangeShipmentDayFragment fragment);

}
