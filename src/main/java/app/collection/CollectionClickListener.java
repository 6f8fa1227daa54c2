package app.collection;

import android.view.View;

import ec.p_2;

import me.jallavo.bases.AutoCollectionKey;

import oc.l_2;

/**
 * Holds no listener itself and always defers to the owner's current one.
 */
public final class CollectionClickListener implements View.OnClickListener {
    public final int variant;
    public final AutoCollectionView owner;

    public CollectionClickListener(AutoCollectionView owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    // Variant 0 selects NEW, any other value BEST_SELLERS.
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                // The listener is read at click time, so one set after construction is used; a
                // null listener makes the click do nothing.
                l_2<AutoCollectionKey, p_2> onCollectionClickListener = owner.getOnCollectionClickListener();
                if (onCollectionClickListener != null) {
                    onCollectionClickListener.invoke(AutoCollectionKey.NEW);
                }
                return;
            }
            default: {
                l_2<AutoCollectionKey, p_2> onCollectionClickListener = owner.getOnCollectionClickListener();
                if (onCollectionClickListener != null) {
                    onCollectionClickListener.invoke(AutoCollectionKey.BEST_SELLERS);
                }
                return;
            }
        }
    }
}
