/*
 * Defines an Epoxy row that shows a FillableItemView with a required text, an icon, a loading
 * flag, a red-dot badge and an optional click callback. Builder setters record values and call
 * onMutation; addTo then requires that text was set. Epoxy creates the view in buildView, binds it
 * fully or by diffing against the previous model, and clears the callback on unbind. equals and
 * hashCode cover every bound value, so the pre- and post-bind hooks can detect a change made after
 * the model was added.
 */
package app.jallavo.models;

import android.view.View;
import android.view.ViewGroup;

import app.checkout.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class JallavoProfileFillableModel extends EpoxyModel<FillableItemView> implements GeneratedModel<FillableItemView>, FillableModelBuilder {
  /**
   * Store which fields were set.
   */
  public final BitSet assignedFields = new BitSet(5);

  public JallavoProfileFillableModel() {
  }

  public String text;

  public boolean loading = false;

  public boolean redDotBadge = false;

  public int icon = 0;

  /**
   * Compared by nullness only, in equals, hashCode and the diff bind.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback = null;

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // setText must run before the model is added, or this throws IllegalStateException.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    FillableItemView v = new FillableItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final FillableItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FillableItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(FillableItemView object) {
    // Drops the callback so a recycled view cannot fire a callback belonging to a model no longer
    // bound to it.
    object.setOnClickCallback(null);
  }

  @Override
  public void bind(FillableItemView object) {
    // Pushes all five values, so a freshly created or reused view ends with no state left from
    // another model.
    object.setIcon(this.icon);
    object.setRedDotBadge(this.redDotBadge);
    object.setLoading(this.loading);
    object.setOnClickCallback(this.onClickCallback);
    object.setText(this.text);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  public void bind(final FillableItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof JallavoProfileFillableModel)) {
      bind(object);
      return;
    }
    JallavoProfileFillableModel that = (JallavoProfileFillableModel) previousModel;
    if (this.icon != that.icon) {
      object.setIcon(this.icon);
    }
    if (this.redDotBadge != that.redDotBadge) {
      object.setRedDotBadge(this.redDotBadge);
    }
    if (this.loading != that.loading) {
      object.setLoading(this.loading);
    }
    // Only a change between null and non-null re-sets the callback; replacing one non-null
    // callback with another leaves the view's callback as it was.
    if ((this.onClickCallback == null) != (that.onClickCallback == null)) {
      object.setOnClickCallback(this.onClickCallback);
    }
    // Null-safe comparison: text differs when exactly one side is null or the two strings are
    // unequal.
    if (this.text != null ? !this.text.equals(that.text) : that.text != null) {
      object.setText(this.text);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final FillableItemView object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FillableItemView view) {
  }

  public FillableModelBuilder setText(String text) {
    // Rejects null before any state changes, which keeps text non-null once bit 0 is set.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedFields.set(0);
    // Lets Epoxy reject a change to a model already added to a controller.
    onMutation();
    this.text = text;
    return this;
  }

  public FillableModelBuilder setLoading(boolean loading) {
    onMutation();
    this.loading = loading;
    return this;
  }

  public FillableModelBuilder setRedDotBadge(boolean redDotBadge) {
    onMutation();
    this.redDotBadge = redDotBadge;
    return this;
  }

  public FillableModelBuilder setIcon(int icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public FillableModelBuilder setOnClickCallback3(kotlin.jvm.functions.Function0<kotlin.Unit> onClickCallback) {
    onMutation();
    this.onClickCallback = onClickCallback;
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoProfileFillableModel)) return false;
    if (!super.equals(o)) return false;
    JallavoProfileFillableModel that = (JallavoProfileFillableModel) o;
    // Equality matches what bind pushes, so models that compare equal render the same view.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (loading != that.loading) {
      return false;
    }
    if (redDotBadge != that.redDotBadge) {
      return false;
    }
    if (icon != that.icon) {
      return false;
    }
    if ((onClickCallback == null) != (that.onClickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // After the constant steps give super.hashCode() times 923521, each field multiplies by 31 and
    // adds its hash; loading true adds 1, and a callback adds 1 when non-null.
    result = 31 * result + (0 != 0 ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (loading ? 1 : 0);
    result = 31 * result + (redDotBadge ? 1 : 0);
    result = 31 * result + icon;
    result = 31 * result + (onClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is not printed, only the four plain values and the base description.
    return StringBuilderFactory.create("JallavoProfileFillableModel_{")
        .append("text_String=").append(text)
        .append(", ").append("loading_Boolean=").append(loading)
        .append(", ").append("redDotBadge_Boolean=").append(redDotBadge)
        .append(", ").append("icon_Int=").append(icon)
        .append("}")
        .append(super.toString())
        .toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
