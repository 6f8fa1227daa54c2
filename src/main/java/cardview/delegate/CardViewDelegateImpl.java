/*
 * Applies corner radius and padding changes to a card view by reading and updating the
 * CardViewDrawable held in the host's field a. setCornerRadius stores the radius together with the
 * host's current padding flags and redraws only when something changed. It then always recomputes
 * the padding, which is zero unless compat padding is enabled.
 */
package cardview.delegate;

import androidx.cardview.widget.CardView$a;

public class CardViewDelegateImpl implements CardViewDelegate {
    /**
     * Casts the host to CardView$a, so any other CardViewHost throws ClassCastException.
     */
    public final CardViewDrawable getDelegate(CardViewHost cardView) {
        return (CardViewDrawable) ((CardView$a) cardView).a;
    }

    public float getCornerRadius(CardViewHost cardView) {
        return getDelegate(cardView).cornerRadius;
    }

    public float getShadowSize(CardViewHost cardView) {
        return getDelegate(cardView).shadowSize;
    }

    public void setCornerRadius(CardViewHost cardView, float radius) {
        CardView$a host = (CardView$a) cardView;
        CardViewDrawable cardViewDrawable = getDelegate(cardView);
        boolean useCompatPadding = host.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = host.a();
        // A change in any of the three values triggers new bounds and an invalidate, while the
        // same radius with unchanged flags skips the redraw.
        if (radius != cardViewDrawable.cornerRadius || cardViewDrawable.useCompatPadding != useCompatPadding || cardViewDrawable.preventCornerOverlap != preventCornerOverlap) {
            cardViewDrawable.cornerRadius = radius;
            cardViewDrawable.useCompatPadding = useCompatPadding;
            cardViewDrawable.preventCornerOverlap = preventCornerOverlap;
            cardViewDrawable.updateBounds(null);
            cardViewDrawable.invalidateSelf();
        }
        // Runs even when nothing changed, so the padding keeps matching the current flags.
        updatePadding(cardView);
    }

    public void updatePadding(CardViewHost cardView) {
        CardView$a host = (CardView$a) cardView;
        if (!host.this$0.getUseCompatPadding()) {
            host.b(0, 0, 0, 0);
            return;
        }
        float cornerRadius = getDelegate(cardView).cornerRadius;
        float shadowSize = getDelegate(cardView).shadowSize;
        // Each value is rounded up before use; for example, 3.2 becomes 4, so the applied padding
        // is never smaller than the computed one.
        float horizontalPadding = PageReader.a(cornerRadius, shadowSize, host.a());
        float verticalPadding = PageReader.b(cornerRadius, shadowSize, host.a());
        // Horizontal padding goes in the first and third arguments, and vertical padding in the
        // second and fourth.
        host.b((int) Math.ceil(horizontalPadding), (int) Math.ceil(verticalPadding), (int) Math.ceil(horizontalPadding), (int) Math.ceil(verticalPadding));
    }
}
