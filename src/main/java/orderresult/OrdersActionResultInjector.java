/*
 * Injection entry point that the order result fragment base casts its generated component to.
 */
package orderresult;

import me.jallavo.order.ui.result.OrdersActionResultFragment;

public interface OrdersActionResultInjector {
  void inject(OrdersActionResultFragment fragment);
}
