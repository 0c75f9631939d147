package app.biometric.prompt;

import java.util.List;

/**
 * An animatable number: its keyframes as {frame, value} pairs.
 */
public class AnimatableFloat {
    public final List<float[]> keyframes;

    public AnimatableFloat(List<float[]> keyframes) {
        this.keyframes = keyframes;
    }
}
