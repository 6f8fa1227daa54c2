package yc;

/**
 * One of the app's Dagger modules, merged by the shrinker with others of its kind: the int picks the
 * module. HiltAppBase hands them to DaggerAppComponent, which builds the graph itself.
 */
public final class e0_2 {
    public final int module;

    public e0_2(int module) {
        this.module = module;
    }
}
