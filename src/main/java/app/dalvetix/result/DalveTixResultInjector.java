package app.dalvetix.result;

import me.jallavo.dalvetix.ui.result.DalveTixResultFragment;

/**
 * BaseDalveTixResultFragment.inject casts the result of f() to this type.
 */
public interface DalveTixResultInjector {
  void injectDalveTixResultFragment(DalveTixResultFragment dalveTixResultFragment);
}
