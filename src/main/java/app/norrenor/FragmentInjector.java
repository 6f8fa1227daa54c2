package app.norrenor;

/**
 * Injector for {@link NorreNorSheet}.
 */
public interface FragmentInjector {
  /**
   * Injects the dependencies of the given sheet.
   */
  void inject(NorreNorSheet fragment);
}
