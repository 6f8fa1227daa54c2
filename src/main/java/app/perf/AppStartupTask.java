package app.perf;

import appstate.AppStateTracker;
import core.AppInstance;
import logging.PerfLogger;

public final class AppStartupTask implements AppStateTracker.ColdStartCallback {

  /**
   * Called at cold start; ensureActive runs on the app before its component registry is read.
   */
  @Override
  public void onColdStart() {
    PerfLogger logger = PerformanceMonitor.logger;
    AppInstance app = AppInstance.getInstance();
    app.ensureActive();
    // Resolving the monitor makes sure it is created at cold start.
    PerformanceMonitor monitor = app.components.get(PerformanceMonitor.class);
  }
}
