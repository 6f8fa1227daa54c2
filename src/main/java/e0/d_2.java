package e0;

/**
 * One of the app's Dagger modules, merged by the shrinker with others of its kind: the int picks the
 * module. HiltAppBase hands them to DaggerAppComponent, which builds the graph itself.
 */
public final class d_2 {
    public final int module;

    public d_2(int module) {
        this.module = module;
    }
}
