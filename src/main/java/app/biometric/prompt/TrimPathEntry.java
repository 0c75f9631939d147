/*
 * Immutable description of an animation trim path: its name, type, animatable start, end and
 * offset, and a hidden flag.
 */
package app.biometric.prompt;

/**
 * A trim path of an animation.
 */
public class TrimPathEntry {

    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY;

        /**
         * Ids start at 1: 1 gives SIMULTANEOUSLY and 2 gives INDIVIDUALLY. Any other id throws
         * IllegalArgumentException before the array is indexed.
         */
        public static Type forId(int id) {
            if (id != 1 && id != 2) {
                throw new IllegalArgumentException("Unknown trim path type " + id);
            }
            return values()[id - 1];
        }
    }

    public final String name;
    public final Type type;
    public final AnimatableFloat start;
    public final AnimatableFloat end;
    public final AnimatableFloat offset;
    public final boolean hidden;

    public TrimPathEntry(String name, Type type, AnimatableFloat start, AnimatableFloat end,
                         AnimatableFloat offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
