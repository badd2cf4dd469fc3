// Stand-in for the media loader's error thrower.
package unnamed;

public interface ActionRunner {
    void awaitLoad();
}
