/*
 * Epoxy model for one SubscriptionItemView row. It holds a subscription item and four callbacks:
 * exchange, which takes two IDs, a date and a result, plus cancel, resume and pause, which take
 * the item. It builds its view in code at full width, copies all five values on a full bind and
 * only changed ones on a partial bind, and clears the four callbacks on unbind. Equality and
 * hashing use the item's own equals and hashCode but only whether each callback is set, so they
 * agree with what partial binding re-sets.
 */
package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import shop.model.ResultWithReason;

import me.jallavo.bases.FID;

import calendar.Calendar2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public class SubscriptionItemModel
    extends EpoxyModel<SubscriptionItemView>
    implements GeneratedModel<SubscriptionItemView>,
        SubscriptionItemModelBuilder {

  /**
   * Compared with equals wherever the model is diffed, so that method decides when the view gets a
   * new item.
   */
  public SubscriptionItemView.SubscriptionItem subscriptionItem_SubscriptionItem = null;
  /**
   * The click listener invokes this with the next delivery's shipment ID, the item's order item
   * ID, the delivery date and the changeable result.
   */
  public Function4<? super FID,? super FID,? super Calendar2,? super ResultWithReason,Unit> onExchangeClickCallback_Function4 = null;
  public Function1<? super SubscriptionItemView.SubscriptionItem,Unit> onCancelClickCallback_Function1 = null;
  public Function1<? super SubscriptionItemView.SubscriptionItem,Unit> onResumeClickCallback_Function1 = null;
  public Function1<? super SubscriptionItemView.SubscriptionItem,Unit> onPauseClickCallback_Function1 = null;

  public SubscriptionItemModelBuilder setSubscriptionItem(SubscriptionItemView.SubscriptionItem subscriptionItem) {
    // Each setter calls this before writing so Epoxy can reject edits to a model already added to
    // a controller.
    onMutation();
    subscriptionItem_SubscriptionItem=subscriptionItem;
    return this;
  }

  public SubscriptionItemModelBuilder setOnExchangeClickCallback(
          Function4<? super FID, ? super FID, ? super Calendar2, ? super ResultWithReason, Unit> onExchangeClickCallback) {
    onMutation();
    onExchangeClickCallback_Function4=onExchangeClickCallback;
    return this;
  }

  public SubscriptionItemModelBuilder setOnCancelClickCallback(
          Function1<? super SubscriptionItemView.SubscriptionItem, Unit> onCancelClickCallback) {
    onMutation();
    onCancelClickCallback_Function1=onCancelClickCallback;
    return this;
  }

  public SubscriptionItemModelBuilder setOnResumeClickCallback(
          Function1<? super SubscriptionItemView.SubscriptionItem, Unit> onResumeClickCallback) {
    onMutation();
    onResumeClickCallback_Function1=onResumeClickCallback;
    return this;
  }

  public SubscriptionItemModelBuilder setOnPauseClickCallback(
          Function1<? super SubscriptionItemView.SubscriptionItem, Unit> onPauseClickCallback) {
    onMutation();
    onPauseClickCallback_Function1=onPauseClickCallback;
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int totalWidth, int totalHeight, SubscriptionItemView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibility, SubscriptionItemView object) {
  }

  @Override
  public View buildView(ViewGroup parent) {
    SubscriptionItemView view=new SubscriptionItemView(parent.getContext());
    // Width matches the parent and height wraps the content, so the row spans the list;
    // MarginLayoutParams allows margins to be applied to it.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(SubscriptionItemView object) {
    object.setSubscriptionItem(subscriptionItem_SubscriptionItem);
    object.setOnCancelClickCallback(onCancelClickCallback_Function1);
    object.setOnExchangeClickCallback(onExchangeClickCallback_Function4);
    object.setOnPauseClickCallback(onPauseClickCallback_Function1);
    object.setOnResumeClickCallback(onResumeClickCallback_Function1);
  }

  @Override
  public void bind(SubscriptionItemView object, EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's state, so all five values are
    // set as in a full bind.
    if (!(previousModel instanceof SubscriptionItemModel)) {
      object.setSubscriptionItem(subscriptionItem_SubscriptionItem);
      object.setOnCancelClickCallback(onCancelClickCallback_Function1);
      object.setOnExchangeClickCallback(onExchangeClickCallback_Function4);
      object.setOnPauseClickCallback(onPauseClickCallback_Function1);
      object.setOnResumeClickCallback(onResumeClickCallback_Function1);
      return;
    }

    SubscriptionItemModel that=(SubscriptionItemModel)previousModel;
    // The item is re-set only when it differs by equals; null against null counts as unchanged.
    if (subscriptionItem_SubscriptionItem!=null ? !subscriptionItem_SubscriptionItem.equals(that.subscriptionItem_SubscriptionItem) : that.subscriptionItem_SubscriptionItem!=null) {
      object.setSubscriptionItem(subscriptionItem_SubscriptionItem);
    }
    // Each callback is re-set only when it changes between null and non-null, so a new non-null
    // callback that replaces an old one is not pushed to the view here.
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
  public void handlePostBind(SubscriptionItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffHelper, SubscriptionItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Also records the model's state so the pre-bind and post-bind checks can detect later
    // changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<SubscriptionItemView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o==this) return true;
    if (!(o instanceof SubscriptionItemModel)) return false;
    if (!super.equals(o)) return false;
    SubscriptionItemModel that=(SubscriptionItemModel)o;
    if (subscriptionItem_SubscriptionItem!=null ? !subscriptionItem_SubscriptionItem.equals(that.subscriptionItem_SubscriptionItem) : that.subscriptionItem_SubscriptionItem!=null) return false;
    // Callbacks count only by whether they are set, so two models that differ only in which
    // handlers they hold are equal and Epoxy sees no update.
    if ((onExchangeClickCallback_Function4==null)!=(that.onExchangeClickCallback_Function4==null)) return false;
    if ((onCancelClickCallback_Function1==null)!=(that.onCancelClickCallback_Function1==null)) return false;
    if ((onResumeClickCallback_Function1==null)!=(that.onResumeClickCallback_Function1==null)) return false;
    if ((onPauseClickCallback_Function1==null)!=(that.onPauseClickCallback_Function1==null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: the item's hash, then 1 or 0 per callback. With base hash h, item hash 5 and
    // only pause set, the result is h*31^9 + 5*31^4 + 1, wrapping on int overflow.
    int result=super.hashCode();
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(subscriptionItem_SubscriptionItem!=null ? subscriptionItem_SubscriptionItem.hashCode() : 0);
    result=31*result+(onExchangeClickCallback_Function4!=null?1:0);
    result=31*result+(onCancelClickCallback_Function1!=null?1:0);
    result=31*result+(onResumeClickCallback_Function1!=null?1:0);
    result=31*result+(onPauseClickCallback_Function1!=null?1:0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the item and the base model's text, not the callbacks.
    return "JallavoOrderItemModel_{"+
           "subscriptionItem_SubscriptionItem="+subscriptionItem_SubscriptionItem+
           "}"+super.toString();
  }

  @Override
  public void unbind(SubscriptionItemView object) {
    // Clears the four callbacks so a view waiting for reuse holds none of this model's handlers;
    // the item is not touched.
    object.setOnExchangeClickCallback(null);
    object.setOnCancelClickCallback(null);
    object.setOnResumeClickCallback(null);
    object.setOnPauseClickCallback(null);
  }

  public SubscriptionItemModelBuilder withId(CharSequence key) {
    // Epoxy hashes the key into the numeric model ID.
    id(key);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int spanIndex, int itemCount) {
    // Returning the full span count makes the row fill a whole grid row.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
