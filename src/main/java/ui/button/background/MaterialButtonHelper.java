/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable wrapping a LayerDrawable, with a stroke shape at index 0 under a fill shape at
 * index 1, and a white shape serves as the ripple mask. updateBackground creates all drawables
 * from the current fields and installs them. The shape getters walk back into that structure by
 * layer index, so setShapeAppearance and refreshStrokeColors change the live drawables and only
 * update fields until a background exists. updateInsets stores new vertical insets, rebuilds
 * unless backgroundSet is true, and shifts the padding by the change.
 */
package ui.button.background;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.fedshi.res.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonAccess;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public class MaterialButtonHelper {

    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public ColorStateList strokeTint;
    public ColorStateList rippleColor;
    /**
     * Holds the installed RippleDrawable and is null until updateBackground runs; every shape
     * getter starts from it.
     */
    public LayerDrawable backgroundLayers;
    public boolean checkable;
    public Drawable rippleMask;
    public int elevation;
    /**
     * When true, the stroke layer's outline uses colorSurface; otherwise it stays transparent.
     */
    public boolean useSurfaceFill = false;
    /**
     * When true, updateInsets only shifts padding and does not rebuild the background.
     */
    public boolean backgroundSet = false;
    public boolean pendingUpdate = false;

    public MaterialButtonHelper(
            MaterialButton button, ShapeAppearanceModel shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }


    /**
     * RippleDrawable keeps the content at layer 0 and the mask at layer 1, so a two-layer ripple
     * yields the mask shape and a third layer, if present, is taken instead.
     */
    public Shapeable getRippleShape() {
        return backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 1
                ? (backgroundLayers.getNumberOfLayers() > 2
                ? (Shapeable) backgroundLayers.getDrawable(2)
                : (Shapeable) backgroundLayers.getDrawable(1))
                : null;
    }


    public MaterialShapeDrawable getFillShape() {
        return getShape(false);
    }

    /**
     * Unwraps ripple layer 0 to the InsetDrawable and then its LayerDrawable, and picks index 1
     * for the fill or 0 for the stroke. A background of any other structure fails with
     * ClassCastException.
     */
    public final MaterialShapeDrawable getShape(boolean forStroke) {
        return backgroundLayers != null && backgroundLayers.getNumberOfLayers() > 0
                ? ((MaterialShapeDrawable)
                ((LayerDrawable)
                        (
                                (
                                        (InsetDrawable)
                                                (backgroundLayers.getDrawable(0))
                                )
                        ).getDrawable()
                ).getDrawable((!forStroke ? 1 : 0)))
                : null;
    }

    public final MaterialShapeDrawable getStrokeShape() {
        return getShape(true);
    }

    /**
     * Updates the shape for all MaterialShapeDrawables in {@link #backgroundLayers}.
     */
    public void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        // The field is stored first so the next rebuild uses it; each getter returns null while no
        // background exists, so before the first build only the field changes.
        this.shapeAppearance = shapeAppearance;
        if (getFillShape() != null) {
            MaterialShapeDrawable fillShapeDrawable = getFillShape();
            fillShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
        if (getStrokeShape() != null) {
            MaterialShapeDrawable strokeShapeDrawable = getStrokeShape();
            strokeShapeDrawable.setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleShape() != null) {
           getRippleShape().setShapeAppearanceModel(shapeAppearance);
        }
    }
	
    public final void updateInsets(int top, int bottom) {
        int start = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int end = button.getPaddingEnd();
        int paddingBottom = button.getPaddingBottom();
        // Old insets are captured before the fields change so the padding shift can be computed.
        // For example, paddingTop 20, old insetTop 4 and new top 10 give a new top padding of 26.
        // Left and right insets are untouched.
        int initialInsetTop = insetTop;
        int initialInsetBottom = insetBottom;

        // Save the new insets.
        insetBottom = bottom;
        insetTop = top;

        // The rebuild reads insetTop and insetBottom, so both are assigned before it.
        if (!backgroundSet) {
            updateBackground();
        }

        // Shift the padding by the change of the insets.
        button.setPaddingRelative(
                start,
                paddingTop + top - initialInsetTop,
                end,
                paddingBottom + bottom - initialInsetBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable buttonBackground =
                new MaterialShapeDrawable(shapeAppearance);
        buttonBackground.initializeElevationOverlay(button.getContext());
        buttonBackground.setTintList(backgroundTint);
        // A null tintMode leaves the drawable's default mode in place.
        if (tintMode != null) {
            buttonBackground.setTintMode(tintMode);
        }
        // The fill shape draws the visible stroke in strokeTint.
        buttonBackground.setStroke(strokeWidth, strokeTint);

        MaterialShapeDrawable buttonStroke =
                new MaterialShapeDrawable(shapeAppearance);
        // The stroke layer has a transparent fill, so only its outline can show: colorSurface when
        // useSurfaceFill is true, otherwise nothing.
        buttonStroke.setTint(Color.TRANSPARENT);
        buttonStroke.setStroke(
                strokeWidth, (useSurfaceFill ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT));

        MaterialShapeDrawable buttonRippleMask = new MaterialShapeDrawable(shapeAppearance);
        rippleMask = buttonRippleMask;

        // An opaque mask limits the ripple to the button's shape.
        buttonRippleMask.setTint(Color.WHITE);

        ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);

        // getShape relies on this order: index 0 is the stroke layer and index 1 the fill.
        LayerDrawable layers =
                new LayerDrawable(new Drawable[]{buttonStroke, buttonBackground});
        // The current four inset fields are captured here, so later inset changes need another
        // rebuild to take effect.
        Drawable insetDrawable = new InsetDrawable(layers, insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList rippleColor = rippleColorStateList;
        Drawable mask = rippleMask;
        MaterialButton view = button;
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, mask);
        backgroundLayers = rippleDrawable;
        MaterialButtonAccess.setInternalBackground(view, rippleDrawable);

        // Elevation is set after installation because getFillShape resolves through
        // backgroundLayers, which was assigned just above.
        MaterialShapeDrawable shapeDrawable = getFillShape();
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(elevation);
        }
    }


    /**
     * Reapplies the stroke width and colors to the live drawables without rebuilding. The stroke
     * layer is only touched when a fill shape exists, and before any background both getters
     * return null and nothing changes.
     */
    public final void refreshStrokeColors() {
        MaterialShapeDrawable fillShapeDrawable = getFillShape();
        MaterialShapeDrawable strokeShapeDrawable = getStrokeShape();

        if (fillShapeDrawable != null) {
            fillShapeDrawable.setStroke(strokeWidth, strokeTint);
            if (strokeShapeDrawable != null) {
                strokeShapeDrawable.setStroke(strokeWidth,
                        (useSurfaceFill ? MaterialColors.getColor(button, R.attr.colorSurface) : Color.TRANSPARENT));
            }
        }
    }
}
