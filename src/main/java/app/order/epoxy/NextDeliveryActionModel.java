package app.order.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

/**
 * Epoxy model that builds a NextDeliveryActionView in code. Its click listener takes part in
 * equality only by being null or not.
 */
public class NextDeliveryActionModel
    extends u_2<NextDeliveryActionView>
    implements c0_2<NextDeliveryActionView>,
        NextDeliveryActionModelBuilder {

  public View.OnClickListener onClickCallback_OnClickListener = null;

  public NextDeliveryActionModelBuilder setOnClickCallback4(
          View.OnClickListener onClickCallback) {
    p();
    onClickCallback_OnClickListener=onClickCallback;
    return this;
  }

  @Override
  public void s(float x, float y, int totalWidth, int totalHeight, NextDeliveryActionView object) {
  }

  @Override
  public void t(int visibility, NextDeliveryActionView object) {
  }

  @Override
  public View h(ViewGroup parent) {
    NextDeliveryActionView view=new NextDeliveryActionView(parent.getContext());
    // The view is created here rather than inflated, so it gets full width and wraps its content
    // height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void e(NextDeliveryActionView object) {
    object.setOnClickCallback(onClickCallback_OnClickListener);
  }

  @Override
  public void f(NextDeliveryActionView object, u_2 previousModel) {
    // A previous model of another type gives nothing to compare, so the listener is always set.
    if (!(previousModel instanceof NextDeliveryActionModel)) {
      object.setOnClickCallback(onClickCallback_OnClickListener);
      return;
    }

    NextDeliveryActionModel that=(NextDeliveryActionModel)previousModel;
    // Only a switch between null and non-null reaches the view; replacing one non-null listener
    // with another does not rebind it.
    if ((this.onClickCallback_OnClickListener==null)!=(that.onClickCallback_OnClickListener==null)) {
      object.setOnClickCallback(onClickCallback_OnClickListener);
    }
  }

  @Override
  public void a(NextDeliveryActionView object, int position) {
    w("The model was changed during the bind call.", position);
  }

  @Override
  public void b(z_2 diffHelper, NextDeliveryActionView object, int position) {
    w("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void c(com.airbnb.epoxy.p_2 controller) {
    controller.addInternal(this);
    d(controller);
  }

  @Override
  public u_2<NextDeliveryActionView> l(long id) {
    super.l(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o==this) return true;
    if (!(o instanceof NextDeliveryActionModel)) return false;
    if (!super.equals(o)) return false;
    NextDeliveryActionModel that=(NextDeliveryActionModel)o;
    // Listeners compare by presence only, matching the 1/0 term in hashCode; two models with
    // different non-null listeners are equal.
    if ((onClickCallback_OnClickListener==null)!=(that.onClickCallback_OnClickListener==null)) return false;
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
  public void v(NextDeliveryActionView object) {
    // Clears only the listener; nothing else on the view is reset here.
    object.setOnClickCallback(null);
  }

  public NextDeliveryActionModelBuilder withId(CharSequence key) {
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
