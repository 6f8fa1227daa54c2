/*
 * Click handler for AutoCollectionView that reports a fixed AutoCollectionKey, chosen by variant,
 * to the view's collection callback. The callback is read from the owner at click time, so one set
 * after this handler was created is still used, and a click with no callback set does nothing.
 */
package app.collection;

import android.view.View;

import kotlin.Unit;

import me.jallavo.bases.AutoCollectionKey;

import kotlin.jvm.functions.Function1;

public final class CollectionClickListener implements View.OnClickListener {
    public final int variant;
    public final AutoCollectionView owner;

    /**
     * One instance per target key; the variant is final once constructed.
     */
    public CollectionClickListener(AutoCollectionView owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    // Variant 0 selects NEW, any other value BEST_SELLERS.
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Function1<? super AutoCollectionKey, Unit> onCollectionClickListener = owner.getOnCollectionClickListener();
                if (onCollectionClickListener != null) {
                    onCollectionClickListener.invoke(AutoCollectionKey.NEW);
                }
                return;
            }
            default: {
                Function1<? super AutoCollectionKey, Unit> onCollectionClickListener = owner.getOnCollectionClickListener();
                if (onCollectionClickListener != null) {
                    onCollectionClickListener.invoke(AutoCollectionKey.BEST_SELLERS);
                }
                return;
            }
        }
    }
}
