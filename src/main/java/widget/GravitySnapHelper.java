/*
 * Snap helper for a RecyclerView with a LinearLayoutManager that aligns items to one edge chosen
 * by a gravity value. If given a listener, it also reports the settled position to a date picker
 * once scrolling goes idle. attachToRecyclerView records the RTL flag for START and END, registers
 * the scroll listener and then hands over to the base class, which calls findSnapView and
 * calculateDistanceToFinalSnap. START and TOP use the End-named pair of helpers, which measure
 * from the view's start edge, and END and BOTTOM use the Start-named pair. Orientation helpers are
 * built on first use and cached.
 */
package widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import me.jallavo.orderdatepicker.date.DatePicker;
import me.jallavo.orderdatepicker.date.DateSelectionHandler;

import app.orders.state.FragmentCallbacks;

public class GravitySnapHelper extends LinearSnapHelper {
    /**
     * Built from the layout manager on first need and reused afterwards, even if a different
     * manager is passed later.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;
    public SnapPositionListener callback;
    /**
     * Written by attachToRecyclerView only for START or END; for TOP and BOTTOM it keeps its
     * default of false unless it is set from outside.
     */
    public boolean isRtl;
    public int gravity;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            // -1 means there is nothing to report; it stays -1 for other layout managers.
            int position = -1;

            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the position is read only after
            // scrolling settles.
            if (state == 0 && GravitySnapHelper.this.callback != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    // START and TOP read the first completely visible item; END and BOTTOM the last one. A result of -1 is never
                    // reported.
                    if (GravitySnapHelper.this.gravity == 8388611 || GravitySnapHelper.this.gravity == 48) {
                        position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    } else if (GravitySnapHelper.this.gravity == 8388613 || GravitySnapHelper.this.gravity == 80) {
                        position = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    }
                }


                if (position != -1) {
                    // The listener must be a FragmentCallbacks whose target is a DatePicker; any
                    // other type makes these casts throw ClassCastException.
                    DatePicker.DateSelectionListener selectionListener = ((DatePicker) ((FragmentCallbacks) GravitySnapHelper.this.callback).target).dateSelectionListener;
                    if (selectionListener != null) {
                        ((DateSelectionHandler) selectionListener).onPositionSelected(position);
                    }
                }
            }
        }
    };

    /**
     * Declares no methods; the scroll listener reaches the date picker by casting the instance.
     */
    public interface SnapPositionListener {
    }

    // Accepted gravities: 8388611 (START), 8388613 (END), 80 (BOTTOM), 48 (TOP).
    public GravitySnapHelper(int gravity, SnapPositionListener listener) {
        // A combined value such as START | TOP matches none of these and throws.
        if (gravity == 8388611 || gravity == 8388613 || gravity == 80 || gravity == 48) {
            this.gravity = gravity;
            this.callback = listener;
        } else {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.gravity == 8388611 || this.gravity == 8388613) {
            // Configuration layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            this.isRtl = (recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == 1);
        }

        // The scroll listener is added only if a callback exists at attach time.
        if (this.callback != null) {
            recyclerView.addOnScrollListener(this.scrollListener);
        }

        // The base attach runs last, so isRtl is already set before any snap is computed.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // out[0] holds the x distance and out[1] the y distance; an axis the manager cannot scroll
        // gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // Only START measures with distanceToEnd; END, and also TOP or BOTTOM on a horizontal
            // manager, use distanceToStart.
            if (this.gravity == 8388611) {
                if (this.horizontalHelper == null)
                    this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                out[0] = distanceToEnd(targetView, this.horizontalHelper, false);
            } else {
                if (this.horizontalHelper == null)
                    this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
                out[0] = distanceToStart(targetView, this.horizontalHelper, false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            // Only TOP measures with distanceToEnd; every other gravity on a vertical manager uses
            // distanceToStart.
            if (this.gravity == 48) {
                if (this.verticalHelper == null)
                    this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = distanceToEnd(targetView, this.verticalHelper, false);
            } else {
                if (this.verticalHelper == null)
                    this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
                out[1] = distanceToStart(targetView, this.verticalHelper, false);
            }
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Other layout managers get no snap view.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        if (this.gravity == 48) {
            if (this.verticalHelper == null)
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            return findEndView(layoutManager, this.verticalHelper);
        }
        if (this.gravity == 80) {
            if (this.verticalHelper == null)
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            return findStartView(layoutManager, this.verticalHelper);
        }
        if (this.gravity == 8388611) {
            if (this.horizontalHelper == null)
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            return findEndView(layoutManager, this.horizontalHelper);
        }
        if (this.gravity == 8388613) {
            if (this.horizontalHelper == null)
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            return findStartView(layoutManager, this.horizontalHelper);
        }

        // Reached only if the public gravity field was changed to some other value after
        // construction.
        return null;
    }

    /**
     * Under RTL this switches to distanceToEnd with the flag set, which stops the two methods from
     * recursing forever. Example: decorated end 120 and end after padding 100 give 20.
     */
    public final int distanceToStart(View targetView, OrientationHelper helper, boolean fromEnd) {
        if (!this.isRtl || fromEnd) {
            return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        }
        return distanceToEnd(targetView, helper, true);
    }

    /**
     * Example: decorated start 30 and start after padding 16 give 14. Under RTL without the flag,
     * this hands off to distanceToStart with the flag set.
     */
    public final int distanceToEnd(View targetView, OrientationHelper helper, boolean fromStart) {
        if (!this.isRtl || fromStart) {
            return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return distanceToStart(targetView, helper, true);
    }

    public final View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            // Counts partly visible items; -1 means there are no children.
            int lastChild = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastChild == -1) {
                return null;
            }
            View lastChildView = layoutManager.findViewByPosition(lastChild);
            // Fraction of the child that is still visible. Example: total space 1000, decorated start 940 and measurement 100
            // give 0.6. A zero measurement yields infinity or NaN rather than an exception.
            float visibleRatio = (this.isRtl) ? ((float) helper.getDecoratedEnd(lastChildView) / helper.getDecoratedMeasurement(lastChildView)) : ((float) (helper.getTotalSpace() - helper.getDecoratedStart(lastChildView)) / helper.getDecoratedMeasurement(lastChildView));
            // Snap to this child only while more than half of it is visible.
            boolean halfVisible = visibleRatio > 0.5F;
            // When the first completely visible item is 0, no view is returned. Otherwise a child that is not more than half
            // visible falls back to the child at lastChild - 1.
            boolean lastItem = (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0);
            if (halfVisible && !lastItem) {
                return lastChildView;
            }
            if (!lastItem) {
                // findViewByPosition returns null when that position has no laid-out view, so this
                // fallback can still be null.
                return layoutManager.findViewByPosition(lastChild - 1);
            }
            return null;
        }
        return null;
    }


    public final View findEndView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            // The first visible position may be a partly visible item; it is -1 when there are no
            // children.
            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (firstChild == -1) {
                return null;
            }
            View firstChildView = layoutManager.findViewByPosition(firstChild);
            // Mirror of findStartView: in LTR the ratio is decorated end over measurement, and in RTL it
            // is total space minus decorated start, over measurement.
            float visibleRatio = (this.isRtl) ? ((float) (helper.getTotalSpace() - helper.getDecoratedStart(firstChildView)) / helper.getDecoratedMeasurement(firstChildView)) : ((float) helper.getDecoratedEnd(firstChildView) / helper.getDecoratedMeasurement(firstChildView));
            // Uses the same more-than-half threshold as findStartView. Example: decorated end 30
            // over measurement 100 gives 0.3, so firstChild + 1 is chosen unless the last item is
            // fully visible.
            boolean halfVisible = visibleRatio > 0.5F;
            // When the last completely visible item is the last item, no view is returned. Otherwise the child at
            // firstChild + 1 is the fallback.
            boolean lastItem = (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1);
            if (halfVisible && !lastItem) {
                return firstChildView;
            }
            if (!lastItem) {
                // Null if firstChild + 1 has no laid-out view.
                return layoutManager.findViewByPosition(firstChild + 1);
            }
            return null;
        }
        return null;
    }
}
