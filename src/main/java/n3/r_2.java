package n3;

/**
 * One of the app's Dagger modules, merged by the shrinker with others of its kind: the int picks the
 * module. HiltAppBase hands them to DaggerAppComponent, which builds the graph itself.
 */
public final class r_2 {
    public final int module;

    public r_2(int module) {
        this.module = module;
    }
}
