/*
 * Animates between child views and, on a window state change, reports the date held in dateMillis
 * to accessibility services instead of the visible child's content. Callers keep the value current
 * through setDateMillis; it is read only when such an event is dispatched.
 */
package me.jallavo.orderdatepicker.date;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/** A ViewAnimator that announces the current date to accessibility services. */
public class AccessibleDateAnimator extends ViewAnimator {

  /**
   * Milliseconds since the epoch. If it is never set, it stays 0 and formats as the epoch's date
   * in the device time zone.
   */
  public long dateMillis;

  public AccessibleDateAnimator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
      event.getText().clear();
      // Figure out what day it is
      String dayString = DateUtils.formatDateTime(getContext(), dateMillis,
          DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
      event.getText().add(dayString);
      // Returning true after replacing the text skips the default dispatch, so child views add
      // nothing to this event.
      return true;
    }
    return super.dispatchPopulateAccessibilityEvent(event);
  }

  public void setDateMillis(long dateMillis) {
    this.dateMillis = dateMillis;
  }
}
