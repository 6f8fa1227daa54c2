/*
 * Epoxy model that carries a title and a text for a TextFieldInputView built in code, and writes
 * them into the view on bind. Changes go through setters guarded by onMutation(). addTo and the
 * pre- and post-bind checks compare hashes, so edits made after adding are detected. A full bind
 * clears the view's text change callback before writing the text, and unbind clears it again on
 * recycle. The diffing bind only rewrites the strings that differ and leaves the callback alone.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
* <p>Editable textfield with title.
 */
public class TextFieldInputLayoutModel extends EpoxyModel
    implements GeneratedModel {

  /**
   * Both texts live inside these holders. The setters below change their values in place.
   */
  public StringAttributeData title_StringAttributeData = new StringAttributeData(null);
  public StringAttributeData text_StringAttributeData = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so any request for a layout resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final Object object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
                    + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Object object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(final Object object) {
    bindModel((TextFieldInputView) object);
  }

  /**
   * Binds only the values that differ from the previously bound model.
   */
  @Override
  public void bind(Object view, EpoxyModel other) {
    TextFieldInputView object = (TextFieldInputView) view;
    // A previous model of another type gets bindModel, including the callback reset. The diff
    // branch below never touches the callback.
    if (!(other instanceof TextFieldInputLayoutModel)) {
      bindModel(object);
    } else {
      TextFieldInputLayoutModel o = (TextFieldInputLayoutModel) other;
      if (title_StringAttributeData != null ? !title_StringAttributeData.equals(o.title_StringAttributeData) : o.title_StringAttributeData != null) {
        object.getContext();
        object.setTitle(title_StringAttributeData.toString(object.getContext()));
      }
      if (text_StringAttributeData != null ? !text_StringAttributeData.equals(o.text_StringAttributeData) : o.text_StringAttributeData != null) {
        object.getContext();
        object.setText(text_StringAttributeData.toString(object.getContext()));
      }
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public View buildView(ViewGroup parent) {
    LinearLayout view = new TextFieldInputView(parent.getContext());
    // Width matches the parent and height wraps the field's content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object object) {
  }

  @Override
  public String toString() {
    StringBuilder viewModelStringBuilder = new StringBuilder();
    viewModelStringBuilder.append("JallavoTextFiledInputLayoutModel_{");
    viewModelStringBuilder.append("title_StringAttributeData=");
    viewModelStringBuilder.append(title_StringAttributeData);
    viewModelStringBuilder.append(", ");
    viewModelStringBuilder.append("text_StringAttributeData=");
    viewModelStringBuilder.append(text_StringAttributeData);
    viewModelStringBuilder.append("}");
    viewModelStringBuilder.append(super.toString());
    return viewModelStringBuilder.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four constant rounds multiply the base hash by 31^4 = 923521. Title and text are then
    // folded in, with null as 0, and a last constant round multiplies by 31 once more. Keep these
    // two fields in step with equals so the add-time validation sees every change.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + 0;
    return result;
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TextFieldInputLayoutModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextFieldInputLayoutModel that = (TextFieldInputLayoutModel) o;
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    return text_StringAttributeData != null ? text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData == null;
  }

  /**
   * Sets the model id from a CharSequence and returns the model for chaining.
   */
  public TextFieldInputLayoutModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Like title, writes into the existing holder after onMutation() instead of replacing it.
   */
  public TextFieldInputLayoutModel text(CharSequence text) {
    onMutation();
    this.text_StringAttributeData.setValue(text);
    return this;
  }

  public TextFieldInputLayoutModel title(CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * The callback is cleared before setText, so no callback is attached while the bound text is
   * written. This model never sets a callback of its own.
   */
  public void bindModel(TextFieldInputView  view) {
        view.getContext();
        view.setTitle(title_StringAttributeData.toString(view.getContext()));
        view.setOnTextChangeCallback(null);
        view.getContext();
        view.setText(text_StringAttributeData.toString(view.getContext()));
      }

  /**
   * Leaves the view with a null text change callback when it is recycled.
   */
  @Override
  public void unbind(Object object) {
    ((TextFieldInputView) object).setOnTextChangeCallback(null);
  }
}
