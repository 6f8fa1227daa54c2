package widget;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.f0_2;
import androidx.recyclerview.widget.z_2;

import me.jallavo.orderdatepicker.date.DatePicker;
import me.jallavo.orderdatepicker.date.DateSelectionHandler;

import app.orders.state.FragmentCallbacks;

/**
 * Snaps a linear list to the edge named by gravity and, when a listener is set, passes a position
 * to the date picker's selection listener.
 */
public class GravitySnapHelper extends z_2 {
    public androidx.recyclerview.widget.f0_2 verticalHelper;
    public androidx.recyclerview.widget.f0_2 horizontalHelper;
    public SnapPositionListener callback;
    public boolean isRtl;
    public int gravity;

    public RecyclerView.r_2 scrollListener = new RecyclerView.r_2() {
        @Override
        public void c(RecyclerView recyclerView, int state) {
            int position = -1;

            // Positions are reported only for state 0 with a callback present; every other state
            // is ignored.
            if (state == 0 && GravitySnapHelper.this.callback != null) {
                RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    // START and TOP read W0(); END and BOTTOM read a1(). A result of -1 is never
                    // reported.
                    if (GravitySnapHelper.this.gravity == 8388611 || GravitySnapHelper.this.gravity == 48) {
                        position = ((LinearLayoutManager) layoutManager).W0();
                    } else if (GravitySnapHelper.this.gravity == 8388613 || GravitySnapHelper.this.gravity == 80) {
                        position = ((LinearLayoutManager) layoutManager).a1();
                    }
                }


                if (position != -1) {
                    // The callback must be a FragmentCallbacks whose datePicker is a DatePicker;
                    // any other type fails here with ClassCastException.
                    DatePicker.DateSelectionListener selectionListener = ((DatePicker) ((FragmentCallbacks) GravitySnapHelper.this.callback).datePicker).dateSelectionListener;
                    if (selectionListener != null) {
                        ((DateSelectionHandler) selectionListener).onPositionSelected(position);
                    }
                }
            }
        }
    };

    public interface SnapPositionListener {
    }

    // Accepted gravities: 8388611 (START), 8388613 (END), 80 (BOTTOM), 48 (TOP).
    public GravitySnapHelper(int gravity, SnapPositionListener listener) {
        if (gravity == 8388611 || gravity == 8388613 || gravity == 80 || gravity == 48) {
            this.gravity = gravity;
            this.callback = listener;
        } else {
            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }
    }

    @Override
    public void a(RecyclerView recyclerView) {
        // Layout direction is read only for START and END, and only on attach, so isRtl stays
        // false for TOP and BOTTOM. The value 1 is the right-to-left direction.
        if (this.gravity == 8388611 || this.gravity == 8388613) {
            this.isRtl = (recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == 1);
        }

        // The scroll listener is added only if a callback exists at attach time; a callback set
        // later is never notified.
        if (this.callback != null) {
            recyclerView.j(this.scrollListener);
        }

        super.a(recyclerView);
    }

    @Override
    public int[] b(RecyclerView.m_2 layoutManager, View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one. An axis the layout
        // manager reports false for gets 0.
        int[] out = new int[2];
        if (layoutManager.f()) {
            // On this axis only START measures to the end edge; END, TOP and BOTTOM all measure to
            // the start edge.
            if (this.gravity == 8388611) {
                // Helpers are created once and cached, so they stay bound to the first layout
                // manager passed in.
                if (this.horizontalHelper == null)
                    this.horizontalHelper = new d0_2(layoutManager);
                out[0] = distanceToEnd(targetView, this.horizontalHelper, false);
            } else {
                if (this.horizontalHelper == null)
                    this.horizontalHelper = new d0_2(layoutManager);
                out[0] = distanceToStart(targetView, this.horizontalHelper, false);
            }
        } else {
            out[0] = 0;
        }
        if (layoutManager.g()) {
            // On this axis only TOP measures to the end edge; every other gravity measures to the
            // start edge.
            if (this.gravity == 48) {
                if (this.verticalHelper == null)
                    this.verticalHelper = new e0_2(layoutManager);
                out[1] = distanceToEnd(targetView, this.verticalHelper, false);
            } else {
                if (this.verticalHelper == null)
                    this.verticalHelper = new e0_2(layoutManager);
                out[1] = distanceToStart(targetView, this.verticalHelper, false);
            }
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View d(RecyclerView.m_2 layoutManager) {
        // Only a LinearLayoutManager gets a snap target; any other layout manager returns null.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        if (this.gravity == 48) {
            if (this.verticalHelper == null)
                this.verticalHelper = new e0_2(layoutManager);
            return findEndView(layoutManager, this.verticalHelper);
        }
        if (this.gravity == 80) {
            if (this.verticalHelper == null)
                this.verticalHelper = new e0_2(layoutManager);
            return findStartView(layoutManager, this.verticalHelper);
        }
        if (this.gravity == 8388611) {
            if (this.horizontalHelper == null)
                this.horizontalHelper = new d0_2(layoutManager);
            return findEndView(layoutManager, this.horizontalHelper);
        }
        if (this.gravity == 8388613) {
            if (this.horizontalHelper == null)
                this.horizontalHelper = new d0_2(layoutManager);
            return findStartView(layoutManager, this.horizontalHelper);
        }

        return null;
    }

    /**
     * Under RTL this switches to distanceToEnd with the flag set, which stops the two methods from
     * recursing forever. Example: b() 120 and g() 100 give 20.
     */
    public final int distanceToStart(View targetView, f0_2 helper, boolean fromEnd) {
        if (!this.isRtl || fromEnd) {
            return helper.b(targetView) - helper.g();
        }
        return distanceToEnd(targetView, helper, true);
    }

    public final int distanceToEnd(View targetView, f0_2 helper, boolean fromStart) {
        if (!this.isRtl || fromStart) {
            return helper.e(targetView) - helper.k();
        }
        return distanceToStart(targetView, helper, true);
    }

    public final View findStartView(RecyclerView.m_2 layoutManager, f0_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int lastChild = ((LinearLayoutManager) layoutManager).b1();
            if (lastChild == -1) {
                return null;
            }
            View lastChildView = layoutManager.t(lastChild);
            // Fraction of the child that is still visible. Example: l() 1000, e() 940 and c() 100
            // give 0.6. A zero c() yields infinity or NaN rather than an exception.
            float visibleRatio = (this.isRtl) ? ((float) helper.b(lastChildView) / helper.c(lastChildView)) : ((float) (helper.l() - helper.e(lastChildView)) / helper.c(lastChildView));
            // Snap to this child only while more than half of it is visible.
            boolean halfVisible = visibleRatio > 0.5F;
            // When W0() is 0, no view is returned. Otherwise a child that is not more than half
            // visible falls back to the child at lastChild - 1.
            boolean lastItem = (((LinearLayoutManager) layoutManager).W0() == 0);
            if (halfVisible && !lastItem) {
                return lastChildView;
            }
            if (!lastItem) {
                return layoutManager.t(lastChild - 1);
            }
            return null;
        }
        return null;
    }


    public final View findEndView(RecyclerView.m_2 layoutManager, f0_2 helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).Z0();
            if (firstChild == -1) {
                return null;
            }
            View firstChildView = layoutManager.t(firstChild);
            // Mirror of findStartView: in LTR the ratio is b() over c(), and in RTL it is l()
            // minus e(), over c().
            float visibleRatio = (this.isRtl) ? ((float) (helper.l() - helper.e(firstChildView)) / helper.c(firstChildView)) : ((float) helper.b(firstChildView) / helper.c(firstChildView));
            boolean halfVisible = visibleRatio > 0.5F;
            // When a1() is the last of the I() items, no view is returned. Otherwise the child at
            // firstChild + 1 is the fallback.
            boolean lastItem = (((LinearLayoutManager) layoutManager).a1() == layoutManager.I() - 1);
            if (halfVisible && !lastItem) {
                return firstChildView;
            }
            if (!lastItem) {
                return layoutManager.t(firstChild + 1);
            }
            return null;
        }
        return null;
    }
}
