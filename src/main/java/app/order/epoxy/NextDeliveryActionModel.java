/*
 * Epoxy model that builds a NextDeliveryActionView in code at full width and gives it one click
 * listener. The setter stores the listener on the model, bind copies it to the view and unbind
 * clears it. Equality, hashing and partial rebinds check only whether a listener is set, not which
 * one, so Epoxy's diffing does not treat swapping one non-null listener for another as a change.
 */
package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class NextDeliveryActionModel
    extends EpoxyModel<NextDeliveryActionView>
    implements GeneratedModel<NextDeliveryActionView>,
        NextDeliveryActionModelBuilder {

  /**
   * The model holds this until bind copies it to the view; null means the view gets no listener.
   */
  public View.OnClickListener onClickCallback_OnClickListener = null;

  public NextDeliveryActionModelBuilder setOnClickCallback4(
          View.OnClickListener onClickCallback) {
    // Runs before the write so Epoxy can reject changes to a model that is already in a
    // controller.
    onMutation();
    onClickCallback_OnClickListener=onClickCallback;
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int totalWidth, int totalHeight, NextDeliveryActionView object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibility, NextDeliveryActionView object) {
  }

  @Override
  public View buildView(ViewGroup parent) {
    NextDeliveryActionView view=new NextDeliveryActionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(NextDeliveryActionView object) {
    object.setOnClickCallback(onClickCallback_OnClickListener);
  }

  @Override
  public void bind(NextDeliveryActionView object, EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, the listener is set unconditionally,
    // as in a full bind.
    if (!(previousModel instanceof NextDeliveryActionModel)) {
      object.setOnClickCallback(onClickCallback_OnClickListener);
      return;
    }

    NextDeliveryActionModel that=(NextDeliveryActionModel)previousModel;
    // The listener is re-set only when it changes between null and non-null; if one non-null
    // listener replaces another, the view keeps its current one.
    if ((this.onClickCallback_OnClickListener==null)!=(that.onClickCallback_OnClickListener==null)) {
      object.setOnClickCallback(onClickCallback_OnClickListener);
    }
  }

  @Override
  public void handlePostBind(NextDeliveryActionView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffHelper, NextDeliveryActionView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel<NextDeliveryActionView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o==this) return true;
    if (!(o instanceof NextDeliveryActionModel)) return false;
    if (!super.equals(o)) return false;
    NextDeliveryActionModel that=(NextDeliveryActionModel)o;
    if ((onClickCallback_OnClickListener==null)!=(that.onClickCallback_OnClickListener==null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result=super.hashCode();
    // The four zero steps only scale the base hash, and the listener adds 1 or 0 to match equals;
    // with base hash h and a listener set the result is h*31^5 + 1, wrapping on int overflow.
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+0;
    result=31*result+(onClickCallback_OnClickListener!=null?1:0);
    return result;
  }

  @Override
  public String toString() {
    return "JallavoNextDeliveryActionModel_{"+
           "onClickCallback_OnClickListener="+onClickCallback_OnClickListener+
           "}"+super.toString();
  }

  @Override
  public void unbind(NextDeliveryActionView object) {
    // Clearing on unbind drops the view's reference to this model's listener before the view is
    // reused.
    object.setOnClickCallback(null);
  }

  public NextDeliveryActionModelBuilder withId(CharSequence key) {
    id(key);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Views come only from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int spanIndex, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
