package app.biometric.prompt;

/**
 * A loaded animation, which an AnimatedDrawable plays.
 */
public class AnimationComposition {
}
