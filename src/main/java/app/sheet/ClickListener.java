/*
 * Dispatches clicks from an image picker sheet to one of three optional callbacks held by that
 * sheet, picked by the kind code fixed at construction. Kind 0 runs the gallery callback, kind 1
 * the camera callback, and any other value runs the remove callback. A callback left null is
 * skipped, so the click then does nothing.
 */
package app.sheet;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClickListener implements android.view.View.OnClickListener {
  public final ImagePickerSheet owner;
  public final int kind;

  public ClickListener(final ImagePickerSheet owner, final int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override public final void onClick(final View view) {
    final int defaultValue;
    switch (kind) {
      case 0:
        defaultValue = ImagePickerSheet.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The callback is read from the owner at click time, so one assigned after this listener
        // was attached still runs.
        final Function0<Unit> galleryListener = owner.onGalleryClick;
        if (galleryListener != null) {
          galleryListener.invoke();
        }
        break;
      case 1:
        defaultValue = ImagePickerSheet.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Function0<Unit> cameraListener = owner.onCameraClick;
        if (cameraListener != null) {
          cameraListener.invoke();
        }
        break;
      // Any kind other than 0 or 1, including negative values, lands here and runs the remove
      // callback.
      default:
        defaultValue = ImagePickerSheet.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Function0<Unit> removeListener = owner.onRemoveClick;
        if (removeListener != null) {
          removeListener.invoke();
        }
        break;
    }
  }
}
