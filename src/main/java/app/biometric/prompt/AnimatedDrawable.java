/*
 * Holds the composition an animation plays and its current frame. setFrame with no composition yet
 * queues a MenuItemCallback task in pendingTasks, and setComposition stores the composition, then
 * runs the queued tasks in order.
 */
package app.biometric.prompt;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a composition; a frame set before it applies once it is set.
 */
public class AnimatedDrawable {
    public AnimationComposition composition;
    public int frame;
    public final List<CompositionTask> pendingTasks = new ArrayList<>();

    public void setComposition(AnimationComposition composition) {
        this.composition = composition;
        for (CompositionTask task : pendingTasks) {
            task.run(composition);
        }
        // Clearing after the loop keeps a task from running again with a later composition.
        pendingTasks.clear();
    }

    public void setFrame(int frame) {
        if (composition == null) {
            pendingTasks.add(new MenuItemCallback(this, frame));
            return;
        }
        this.frame = frame;
    }
}
