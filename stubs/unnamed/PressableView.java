// Stand-in for a React Native view whose pressed-state delay is set by reflection.
package unnamed;

public final class PressableView {
    private Boolean childPressedStateDelay;

    public void setHasChildPressedStateDelay(Boolean delay) {
        this.childPressedStateDelay = delay;
    }
}
