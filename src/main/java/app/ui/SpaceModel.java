package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.c0_2;
import com.airbnb.epoxy.p_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.z_2;

/**
 * Blank row whose only property, space, is passed to the view as given.
 */
public class SpaceModel extends u_2<SpaceView> implements c0_2<SpaceView>, SpaceModelBuilder {
    public int space = 0;

    @Override
    public void c(p_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public int k() {
        return 0;
    }

    @Override
    public void e(SpaceView view) {
        view.setSpace(space);
    }

    @Override
    public void a(SpaceView view, int position) {
        w("The model was changed during the bind call.", position);
    }

    @Override
    public void b(z_2 holder, SpaceView view, int position) {
        w("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * A previous model of another type gets the full set through e. Otherwise space is set only
     * when it changed.
     */
    @Override
    public void f(SpaceView view, u_2 previousModel) {
        if (!(previousModel instanceof SpaceModel)) {
            e(view);
            return;
        }
        SpaceModel that = (SpaceModel) previousModel;
        if (space != that.space) {
            view.setSpace(space);
        }
    }

    @Override
    public void t(int i, SpaceView view) {
    }

    @Override
    public void v(SpaceView view) {
    }

    @Override
    public int j(int width, int height, int position) {
        return width;
    }

    @Override
    public void s(float x, float y, int width, int height, SpaceView view) {
    }

    @Override
    public View h(ViewGroup parent) {
        SpaceView v = new SpaceView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int i() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public u_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceModel that = (SpaceModel) o;
        return space == that.space;
    }

    @Override
    public int hashCode() {
        // Equals H*31^5 + space with silent int overflow. For H = 1 and space = 8 that is 28629151
        // + 8 = 28629159.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + space;
    }

    @Override
    public String toString() {
        return new StringBuilder("JallavoSpaceModel_{space_Int=").append(space).append("}").append(super.toString()).toString();
    }

    public SpaceModelBuilder setIdText(CharSequence key) {
        this.m(key);
        return this;
    }

    /**
     * Every setter calls p() before writing its field, so keep that order in new setters.
     */
    public SpaceModelBuilder setSpace(int value) {
        this.p();
        this.space = value;
        return this;
    }
}
