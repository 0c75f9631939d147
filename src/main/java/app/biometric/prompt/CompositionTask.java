package app.biometric.prompt;

/**
 * Work that waits until an AnimatedDrawable has its composition.
 */
public interface CompositionTask {
    void run(AnimationComposition composition);
}
