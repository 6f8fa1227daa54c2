/*
 * Single injection entry point that the fragment base casts its component to.
 */
package app.changemobile;

import me.jallavo.registration.ui.changemobile.ChangeMobileFragment;

public interface ChangeMobileInjector {
  public abstract void inject(ChangeMobileFragment fragment);
}
