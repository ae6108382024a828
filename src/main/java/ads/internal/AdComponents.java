/*
 * Abstract accessors for config, renderer, tracker and layout objects, implemented by subclasses.
 */
package ads.internal;

public abstract class AdComponents extends nj2 {

    public abstract y21 getConfig();
    public abstract iw0 getRenderer();
    public abstract gt0 getTracker();
    public abstract vw0 getLayout();

}
