/*
 * Binds a title, start and top padding, an optional background color and a click listener into a
 * TitleWithImageView that is built in code at full row width. The setters can be called directly
 * or through the TitleWithImageModelBuilder aliases, and each records the change with onMutation.
 * addTo registers the model and its hash with an Epoxy controller, and the bind hooks verify at
 * bind time that the hash is unchanged. Against a previous model of this class, the diffing bind
 * pushes only changed attributes, and unbind removes the listener.
 */
package app.product.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.Objects;

public class JallavoTitleWithImageModel extends EpoxyModel<TitleWithImageView>
    implements GeneratedModel<TitleWithImageView>, app.product.widget.TitleWithImageModelBuilder {
  /**
   * Both paddings are passed to the view unchanged and default to 0.
   */
  public int startPadding = 0;
  public int topPadding = 0;
  /**
   * Nullable: null is passed through to the view as well, and equals treats two nulls as equal.
   */
  public Integer backgroundColor = null;
  /**
   * String data with a null default, resolved with the view's context at bind time.
   */
  public StringAttributeData title = new StringAttributeData(null);
  /**
   * Counted in equals and hashCode only by whether it is present.
   */
  public View.OnClickListener onClickCallback = null;

  @Override public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public TitleWithImageModelBuilder setTitle(CharSequence title) {
    // Each setter calls onMutation before writing, so a change made after the model was added to a
    // controller can be rejected.
    onMutation();
    this.title.setValue(title);
    return this;
  }

  public TitleWithImageModelBuilder setStartPadding(int startPadding) {
    onMutation();
    this.startPadding = startPadding;
    return this;
  }

  public TitleWithImageModelBuilder setTopPadding(int topPadding) {
    onMutation();
    this.topPadding = topPadding;
    return this;
  }

  public TitleWithImageModelBuilder setBackgroundColor(Integer backgroundColor) {
    onMutation();
    this.backgroundColor = backgroundColor;
    return this;
  }

  public TitleWithImageModelBuilder setOnClickCallback(View.OnClickListener onClickCallback) {
    onMutation();
    this.onClickCallback = onClickCallback;
    return this;
  }

  /**
   * Sets the Epoxy id from a CharSequence, which Epoxy hashes into a long, and returns the builder
   * for chaining.
   */
  public TitleWithImageModelBuilder withId(CharSequence id) {
    id(id);
    return this;
  }

  @Override public void handlePreBind(EpoxyViewHolder holder, TitleWithImageView view, int adapterPosition) {
    // Throws when the hash recorded in addTo no longer matches, meaning an attribute changed after
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", adapterPosition);
  }

  @Override public void handlePostBind(TitleWithImageView view, int adapterPosition) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", adapterPosition);
  }

  @Override public View buildView(ViewGroup parent) {
    TitleWithImageView titleWithImageView = new TitleWithImageView(parent.getContext());
    titleWithImageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return titleWithImageView;
  }

  @Override public void bind(TitleWithImageView view) {
    // The full bind sets all five attributes, in the same order that the diffing bind checks them.
    view.setBackgroundColor(this.backgroundColor);
    view.setOnClickCallback(this.onClickCallback);
    view.setStartPadding(this.startPadding);
    view.getContext();
    view.setTitle(this.title.toString(view.getContext()));
    view.setTopPadding(this.topPadding);
  }

  @Override public EpoxyModel<TitleWithImageView> id(long id) {
    super.id(id);
    return this;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoTitleWithImageModel)) return false;
    if (!super.equals(o)) return false;
    JallavoTitleWithImageModel that = (JallavoTitleWithImageModel) o;
    Objects.requireNonNull(that);
    // The paddings are compared first as plain ints, and the boxed color, the title and the
    // listener's presence follow.
    if (this.startPadding != that.startPadding) return false;
    if (this.topPadding != that.topPadding) return false;
    // Uses Integer.equals, so two boxed colors with the same value match even when they are
    // distinct objects.
    if (this.backgroundColor != null ? !this.backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) return false;
    if (this.title != null ? !this.title.equals(that.title) : that.title != null) return false;
    // Only presence counts, so two models with different non-null listeners are equal.
    if ((this.onClickCallback == null) != (that.onClickCallback == null)) return false;
    return true;
  }

  @Override public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({ "unchecked", "deprecation" })
  @Override public void bind(TitleWithImageView view, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof JallavoTitleWithImageModel)) {
      // There is nothing of this class to diff against, so every attribute is set.
      bind(view);
    } else {
      JallavoTitleWithImageModel that = (JallavoTitleWithImageModel) previouslyBoundModel;
      if (this.backgroundColor != null ? !this.backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null) {
        view.setBackgroundColor(this.backgroundColor);
      }
      // The listener is set again only when it appears or disappears; swapping one non-null
      // listener for another does not reach this call.
      if ((onClickCallback == null) != (that.onClickCallback == null)) {
        view.setOnClickCallback(this.onClickCallback);
      }
      if (this.startPadding != that.startPadding) {
        view.setStartPadding(this.startPadding);
      }
      // The title is resolved and pushed only when its string data differs from the previous
      // model's.
      if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
        view.getContext();
        view.setTitle(this.title.toString(view.getContext()));
      }
      if (this.topPadding != that.topPadding) {
        view.setTopPadding(this.topPadding);
      }
    }
  }

  @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleWithImageView view) {
  }

  @Override public void onVisibilityStateChanged(int visibilityState, TitleWithImageView view) {
  }

  @Override public String toString() {
    // Writes the listener through Objects.toString, which gives "null" when none is set.
    return "JallavoTitleWithImageModel_{"
        + "startPadding_Int=" + startPadding
        + ", topPadding_Int=" + topPadding
        + ", backgroundColor_Integer=" + backgroundColor
        + ", title_StringAttributeData=" + title
        + ", onClickCallback_OnClickListener=" + Objects.toString(onClickCallback)
        + "}"
        + super.toString();
  }

  @Override public void unbind(TitleWithImageView view) {
    // Detaches the listener so a recycled view stops holding this model's callback.
    view.setOnClickCallback(null);
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The paddings enter the hash as raw values. For example, start 16 and top 8 contribute
    // 16*31^4 and 8*31^3, so swapping them to 8 and 16 changes the hash.
    result = 31 * result + this.startPadding;
    result = 31 * result + this.topPadding;
    result = 31 * result + (this.backgroundColor != null ? this.backgroundColor.hashCode() : 0);
    result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
    // Adds 1 for a present listener and 0 for none, matching equals.
    result = 31 * result + (this.onClickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count so the title fills its row in a grid.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A value of 0 lets Epoxy assign the view type per model class rather than asking for a
    // layout.
    return 0;
  }
}
