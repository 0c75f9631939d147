package app.biometric.prompt;

/**
 * Work that waits until an AnimatedDrawable has its composition.
 */
public interface CompositionTask {
    void onMenuItemClick(AnimationComposition composition);
}
