package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

import shop.model.ResultWithReason;

import me.jallavo.bases.FID;

import date.Calendar2;
import ec.p_2;
import oc.l_2;
import oc.r_2;

/**
 * Epoxy model for SubscriptionItemView. The item is compared by equals, while the four callbacks
 * count only by being null or not, in equals, hashCode and the partial rebind alike.
 */
public class SubscriptionItemModel
    extends u_2<SubscriptionItemView>
    implements c0_2<SubscriptionItemView>,
        SubscriptionItemModelBuilder {

  public SubscriptionItemView.SubscriptionItem subscriptionItem_SubscriptionItem = null;
  public r_2<? super FID,? super FID,? super Calendar2,? super ResultWithReason,p_2> onExchangeClickCallback_Function4 = null;
  public l_2<? super SubscriptionItemView.SubscriptionItem,p_2> onCancelClickCallback_Function1 = null;
  public l_2<? super SubscriptionItemView.SubscriptionItem,p_2> onResumeClickCallback_Function1 = null;
  public l_2<? super SubscriptionItemView.SubscriptionItem,p_2> onPauseClickCallback_Function1 = null;

  public SubscriptionItemModelBuilder setSubscriptionItem(SubscriptionItemView.SubscriptionItem subscriptionItem) {
    p();
    subscriptionItem_SubscriptionItem=subscriptionItem;
    return this;
  }

  public SubscriptionItemModelBuilder setOnExchangeClickCallback(
          r_2<? super FID, ? super FID, ? super Calendar2, ? super ResultWithReason, p_2> onExchangeClickCallback) {
    p();
    onExchangeClickCallback_Function4=onExchangeClickCallback;
    return this;
  }

  public SubscriptionItemModelBuilder setOnCancelClickCallback(
          l_2<? super SubscriptionItemView.SubscriptionItem, p_2> onCancelClickCallback) {
    p();
    onCancelClickCallback_Function1=onCancelClickCallback;
    return this;
  }

  public SubscriptionItemModelBuilder setOnResumeClickCallback(
          l_2<? super SubscriptionItemView.SubscriptionItem, p_2> onResumeClickCallback) {
    p();
    onResumeClickCallback_Function1=onResumeClickCallback;
    return this;
  }

  public SubscriptionItemModelBuilder setOnPauseClickCallback(
          l_2<? super SubscriptionItemView.SubscriptionItem, p_2> onPauseClickCallback) {
    p();
    onPauseClickCallback_Function1=onPauseClickCallback;
    return this;
  }

  @Override
  public void s(float x, float y, int totalWidth, int totalHeight, SubscriptionItemView object) {
  }

  @Override
  public void t(int visibility, SubscriptionItemView object) {
  }

  @Override
  public View h(ViewGroup parent) {
    SubscriptionItemView view=new SubscriptionItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void e(SubscriptionItemView object) {
    // Sets all five properties, so a fresh view never keeps state from an earlier binding.
    object.setSubscriptionItem(subscriptionItem_SubscriptionItem);
    object.setOnCancelClickCallback(onCancelClickCallback_Function1);
    object.setOnExchangeClickCallback(onExchangeClickCallback_Function4);
    object.setOnPauseClickCallback(onPauseClickCallback_Function1);
    object.setOnResumeClickCallback(onResumeClickCallback_Function1);
  }

  @Override
  public void f(SubscriptionItemView object, u_2 previousModel) {
    // A previous model of another type gives nothing to compare, so every property is set.
    if (!(previousModel instanceof SubscriptionItemModel)) {
      object.setSubscriptionItem(subscriptionItem_SubscriptionItem);
      object.setOnCancelClickCallback(onCancelClickCallback_Function1);
      object.setOnExchangeClickCallback(onExchangeClickCallback_Function4);
      object.setOnPauseClickCallback(onPauseClickCallback_Function1);
      object.setOnResumeClickCallback(onResumeClickCallback_Function1);
      return;
    }

    SubscriptionItemModel that=(SubscriptionItemModel)previousModel;
    // Null-safe comparison: the item is set again only when it differs by equals, including a
    // change to or from null.
    if (subscriptionItem_SubscriptionItem!=null ? !subscriptionItem_SubscriptionItem.equals(that.subscriptionItem_SubscriptionItem) : that.subscriptionItem_SubscriptionItem!=null) {
      object.setSubscriptionItem(subscriptionItem_SubscriptionItem);
    }
    // Callbacks are rebound only when they switch between null and non-null. A new non-null
    // callback replacing an old one is not pushed to the view by this method.
    if ((this.onCancelClickCallback_Function1==null)!=(that.onCancelClickCallback_Function1==null)) {
      object.setOnCancelClickCallback(onCancelClickCallback_Function1);
    }
    if ((this.onExchangeClickCallback_Function4==null)!=(that.onExchangeClickCallback_Function4==null)) {
      object.setOnExchangeClickCallback(onExchangeClickCallback_Function4);
    }
    if ((this.onPauseClickCallback_Function1==null)!=(that.onPauseClickCallback_Function1==null)) {
      object.setOnPauseClickCallback(onPauseClickCallback_Function1);
    }
    if ((this.onResumeClickCallback_Function1==null)!=(that.onResumeClickCallback_Function1==null)) {
      object.setOnResumeClickCallback(onResumeClickCallback_Function1);
    }
  }

  @Override
  public void a(SubscriptionItemView object, int position) {
    w("The model was changed during the bind call.", position);
  }

  @Override
  public void b(z_2 diffHelper, SubscriptionItemView object, int position) {
    w("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void c(com.airbnb.epoxy.p_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public u_2<SubscriptionItemView> l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o==this) return true;
    if (!(o instanceof SubscriptionItemModel)) return false;
    if (!super.equals(o)) return false;
    SubscriptionItemModel that=(SubscriptionItemModel)o;
    // Mirrors the rebind rules above: item by value, callbacks by presence. hashCode must change
    // in step with this.
    if (subscriptionItem_SubscriptionItem!=null ? !subscriptionItem_SubscriptionItem.equals(that.subscriptionItem_SubscriptionItem) : that.subscriptionItem_SubscriptionItem!=null) return false;
    if ((onExchangeClickCallback_Function4==null)!=(that.onExchangeClickCallback_Function4==null)) return false;
    if ((onCancelClickCallback_Function1==null)!=(that.onCancelClickCallback_Function1==null)) return false;
    if ((onResumeClickCallback_Function1==null)!=(that.onResumeClickCallback_Function1==null)) return false;
    if ((onPauseClickCallback_Function1==null)!=(that.onPauseClickCallback_Function1==null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result=super.hashCode();
    // Each zero term still multiplies the result by 31, so removing one changes every hash value.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    // A null item contributes 0, the same as an item whose own hash is 0.
    result=31*result+(subscriptionItem_SubscriptionItem!=null ? subscriptionItem_SubscriptionItem.hashCode() : 0);
    result=31*result+(onExchangeClickCallback_Function4!=null?1:0);
    result=31*result+(onCancelClickCallback_Function1!=null?1:0);
    result=31*result+(onResumeClickCallback_Function1!=null?1:0);
    result=31*result+(onPauseClickCallback_Function1!=null?1:0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item is printed; the callbacks are left out.
    return "JallavoOrderItemModel_{"+
           "subscriptionItem_SubscriptionItem="+subscriptionItem_SubscriptionItem+
           "}"+super.toString();
  }

  @Override
  public void v(SubscriptionItemView object) {
    // Clears the four callbacks but leaves the item on the view.
    object.setOnExchangeClickCallback(null);
    object.setOnCancelClickCallback(null);
    object.setOnResumeClickCallback(null);
    object.setOnPauseClickCallback(null);
  }

  public SubscriptionItemModelBuilder withId(CharSequence key) {
    m(key);
    return this;
  }

  @Override
  public int i() {
    // There is no layout id because h() constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int j(int totalSpanCount, int spanIndex, int itemCount) {
    // Always claims every span, whatever the index or item count.
    return totalSpanCount;
  }

  @Override
  public int k() {
    return 0;
  }
}
