package app.hilt;

import me.jallavo.android.JallavoApp;

public interface ApplicationInjector {

    /**
     * Called from HiltAppBase.onCreate before super.onCreate, with the application cast to
     * JallavoApp.
     */
    void injectApp(JallavoApp app);

}
