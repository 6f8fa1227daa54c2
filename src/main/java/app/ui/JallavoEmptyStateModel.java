/*
 * Describes one empty-state row for an Epoxy list: the fluent setters record a button title,
 * description, image resource and click callback, bind copies them onto an EmptyStateView, and
 * handlePostBind then shows or hides that view's button, text and image from the values the view
 * reports back. Each setter calls onMutation before writing, so Epoxy can detect a change made
 * after the model was added, and the pre- and post-bind checks throw if one happened. equals and
 * hashCode drive Epoxy's diffing, and the two-argument bind pushes only the fields that differ
 * from the previous model.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.helpers.ViewExtensions;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.jallavo.design.widget.JallavoButton;

public class JallavoEmptyStateModel extends EpoxyModel<EmptyStateView> implements GeneratedModel<EmptyStateView>, EmptyStateModelBuilder {

  public String buttonTitle = null;

  public String description = null;

  public int image = 0;

  /**
   * Compared only by whether it is null, in equals, hashCode and the partial bind, so replacing
   * one non-null callback with another does not count as a change.
   */
  public Function0<Unit> onButtonClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the debug-time validation on top of the plain registration done by super.addTo.
    addWithDebugValidation(controller);
  }

  public EmptyStateModelBuilder setButtonTitle(String buttonTitle) {
    // onMutation runs before the write so that a change made after the model was added to a
    // controller is caught; every setter below follows the same order.
    onMutation();
    this.buttonTitle = buttonTitle;
    return this;
  }

  public EmptyStateModelBuilder setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public EmptyStateModelBuilder setImage(int image) {
    onMutation();
    this.image = image;
    return this;
  }

  public EmptyStateModelBuilder setOnButtonClickListener2(Function0<Unit> onButtonClickListener) {
    onMutation();
    this.onButtonClickListener = onButtonClickListener;
    return this;
  }

  @Override
  public View buildView(ViewGroup parent) {
    EmptyStateView v = new EmptyStateView(parent.getContext());
    // Full parent width and content height; margin params let the parent apply margins to the row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  public EmptyStateModelBuilder setDescriptionText(CharSequence descriptionText) {
    // Only sets the model id from the text; the description field is left unchanged, so two models
    // given the same text get the same id.
    this.id(descriptionText);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Views come from buildView, so Epoxy has no layout resource to ask for.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final EmptyStateView object, int position) {
    // Throws if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EmptyStateView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    // Each child view is shown only when its value is set, and then filled with it.
    JallavoButton button = object.getBinding().kdsEmptyBasketButton;
    String title = object.getButtonTitle();
    // Hidden for null or empty, e.g. "" hides the button; setText below is skipped only for null,
    // so an empty title is still set while hidden.
    ViewExtensions.setVisible(button, !(title == null || title.length() == 0));
    String shownTitle = object.getButtonTitle();
    if (shownTitle != null) {
      object.getBinding().kdsEmptyBasketButton.setText(shownTitle);
    }

    TextView descriptionView = object.getBinding().kdsEmptyBasketDescription;
    String text = object.getDescription();
    ViewExtensions.setVisible(descriptionView, !(text == null || text.length() == 0));
    String shownText = object.getDescription();
    if (shownText != null) {
      object.getBinding().kdsEmptyBasketDescription.setText(shownText);
    }

    ImageView imageView = object.getBinding().kdsEmptyBasketImageview;
    // -1 marks no image: the view is hidden and setImageResource is skipped; any other value shows
    // the view and is passed to setImageResource.
    ViewExtensions.setVisible(imageView, object.getImage() != -1);
    int imageRes = object.getImage();
    if (imageRes != -1) {
      object.getBinding().kdsEmptyBasketImageview.setImageResource(imageRes);
    }
  }

  @Override
  public void bind(final EmptyStateView object) {
    // Full bind that pushes all four fields; also the fallback when there is no comparable
    // previous model.
    object.setButtonTitle(buttonTitle);
    object.setDescription(description);
    object.setOnButtonClickListener(onButtonClickListener);
    object.setImage(image);
  }

  @Override
  public void bind(final EmptyStateView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so every field
    // is bound.
    if (!(previousModel instanceof JallavoEmptyStateModel)) {
      bind(object);
      return;
    }

    JallavoEmptyStateModel that = (JallavoEmptyStateModel) previousModel;

    // Null-safe inequality: null against null counts as equal, null against "a" differs; only
    // changed fields reach the view.
    if ((buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null)) {
      object.setButtonTitle(buttonTitle);
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      object.setDescription(description);
    }
    if ((onButtonClickListener == null) != (that.onButtonClickListener == null)) {
      object.setOnButtonClickListener(onButtonClickListener);
    }
    if (image != that.image) {
      object.setImage(image);
    }
  }

  @Override
  public void unbind(EmptyStateView object) {
    // Clears the callback so the recycled view keeps no listener from this model.
    object.setOnButtonClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JallavoEmptyStateModel)) return false;
    // Compares the base model state before the fields declared here.
    if (!super.equals(o)) return false;
    JallavoEmptyStateModel that = (JallavoEmptyStateModel) o;
    if ((buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null)) return false;
    if ((description != null ? !description.equals(that.description) : that.description != null)) return false;
    if (image != that.image) return false;
    if ((onButtonClickListener == null) != (that.onButtonClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Four listener slots that are never set still take their place in the hash.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (buttonTitle != null ? buttonTitle.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + image;
    // Presence only, matching equals, so models that are equal also hash alike.
    result = 31 * result + (onButtonClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JallavoEmptyStateModel_{" +
        "buttonTitle_String=" + buttonTitle +
        ", description_String=" + description +
        ", image_Int=" + image +
        "}" + super.toString();
  }

  @Override
  public EpoxyModel<EmptyStateView> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid the row covers the full width.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyStateView view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EmptyStateView view) {
  }
}
