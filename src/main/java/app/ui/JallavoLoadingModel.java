/*
 * Epoxy model that creates its LoadingSpaceView in buildView and pushes space into it on bind.
 * Equality and hashing cover only space and the base model state, so Epoxy's diff treats two
 * models with the same base state and space as unchanged. The pre-bind and post-bind hooks check
 * that the model was not altered after being added to a controller or during binding.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import app.checkout.StringBuilderFactory;

/**
 * Model for a LoadingSpaceView built in code; space is its only bound property.
 */
public class JallavoLoadingModel extends EpoxyModel implements GeneratedModel, JallavoLoadingModelBuilder {
    /**
     * Defaults to 0 until setSpace2 is called.
     */
    public int space = 0;

    @Override
    public void handlePostBind(Object obj, int i) {
        LoadingSpaceView loadingView = (LoadingSpaceView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        LoadingSpaceView loadingView = (LoadingSpaceView) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(Object obj) {
        ((LoadingSpaceView) obj).setSpace(space);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JallavoLoadingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        JallavoLoadingModel jallavoLoadingModel = (JallavoLoadingModel) obj;
        return space == jallavoLoadingModel.space;
    }

    /**
     * If the previous model is of another class, space is set in full. Otherwise setSpace runs
     * only on a change: previous 8 and new 8 makes no call, while previous 8 and new 16 calls
     * setSpace(16).
     */
    @Override
    public void bind(Object obj, EpoxyModel previousModel) {
        LoadingSpaceView loadingView = (LoadingSpaceView) obj;
        if (!(previousModel instanceof JallavoLoadingModel)) {
            loadingView.setSpace(space);
            return;
        }
        JallavoLoadingModel jallavoLoadingModel = (JallavoLoadingModel) previousModel;
        int i = space;
        if (i != jallavoLoadingModel.space) {
            loadingView.setSpace(i);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        FrameLayout loadingView = new LoadingSpaceView(viewGroup.getContext());
        // Full parent width (MATCH_PARENT) and height that wraps the content (WRAP_CONTENT).
        loadingView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return loadingView;
    }

    @Override
    public int hashCode() {
        // The four zero terms only add multiplications, so this equals super.hashCode() times 31
        // to the fifth power, plus space. Models differing only in space by 1 therefore differ in
        // hash by 1, which matches equals.
        return (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + space;
    }

    @Override
    public int getDefaultLayout() {
        // Any call throws, so the view can only come from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        // Returns the first argument, which Epoxy passes as the total span count, so the item
        // fills a whole row.
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public EpoxyModel id(long j) {
        // Returns this so calls can be chained through the builder interface.
        super.id(j);
        return this;
    }

    /**
     * onMutation runs before the write, so the base class sees the change while the old value is
     * still in place.
     */
    public JallavoLoadingModelBuilder setSpace2(int i) {
        onMutation();
        this.space = i;
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        LoadingSpaceView loadingView = (LoadingSpaceView) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        LoadingSpaceView loadingView = (LoadingSpaceView) obj;
    }

    @Override
    public String toString() {
        // Prints space first and then the base model's text.
        return StringBuilderFactory.create("JallavoLoadingModel_{space_Int=").append(space).append("}").append(super.toString()).toString();
    }

    @Override
    public void unbind(Object obj) {
        LoadingSpaceView loadingView = (LoadingSpaceView) obj;
    }

    /**
     * Only sets the model id from the given text. Nothing is displayed, and space is unchanged.
     */
    public JallavoLoadingModelBuilder setText(CharSequence charSequence) {
        id(charSequence);
        return this;
    }
}
