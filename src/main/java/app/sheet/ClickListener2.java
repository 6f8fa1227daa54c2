/*
 * Routes clicks from a bottom sheet to one of its three optional callbacks, picked by a kind code
 * fixed when the listener is built. Several codes share a callback: 0, 2, 5 and 6 run the positive
 * callback, and 1, 3, 7 and 8 run the secondary one. Code 4 and every value outside 0 to 8 run the
 * negative one. Each callback is read from the owner when the click happens and is skipped if
 * null.
 */
package app.sheet;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickListener2 implements android.view.View.OnClickListener {
  public final BaseBottomSheet owner;
  /**
   * Selects the callback in onClick. Values outside 0 to 8 are not rejected; they take the default
   * branch.
   */
  public final int kind;

  public ClickListener2(final BaseBottomSheet owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void onClick(final View view) {
    final Function0<Unit> listener;
    final int defaultValue;
    switch (kind) {
      case 0:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Read at click time, so a callback assigned to the owner after this listener was attached
        // is still honored.
        listener = owner.onPositiveClick;
        // A null callback makes the click a no-op rather than an error.
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 1:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onSecondaryClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 2:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onPositiveClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 3:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onSecondaryClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 4:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        // Kind 4 is the only explicit code mapped to the negative callback.
        listener = owner.onNegativeClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 5:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onPositiveClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 6:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onPositiveClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 7:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onSecondaryClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      case 8:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onSecondaryClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
      // Reached for any kind outside 0 to 8, such as 9 or -1, so those behave exactly like kind 4.
      default:
        defaultValue = BaseBottomSheet.DEFAULT_VALUE;

        Intrinsics.checkNotNullParameter(owner, "this$0");

        listener = owner.onNegativeClick;
        if (listener != null) {
          listener.invoke();
        }
        break;
    }
  }
}
