/*
 * A composition task that, when run, moves the owning animated drawable to the frame index fixed
 * at construction.
 */
package app.biometric.prompt;

public class MenuItemCallback implements CompositionTask {

    public final AnimatedDrawable owner;
    public final int index;

    public MenuItemCallback(AnimatedDrawable owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run(AnimationComposition composition) {
        owner.setFrame(index);
    }

}
