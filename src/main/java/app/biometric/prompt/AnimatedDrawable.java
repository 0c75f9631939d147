package app.biometric.prompt;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a composition; a frame set before the composition applies once it is set.
 */
public class AnimatedDrawable {
    public AnimationComposition composition;
    public int frame;
    public final List<CompositionTask> pendingTasks = new ArrayList<>();

    public void setComposition(AnimationComposition composition) {
        this.composition = composition;
        List<CompositionTask> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (CompositionTask task : tasks) {
            task.onMenuItemClick(composition);
        }
    }

    public void setFrame(int frame) {
        if (composition == null) {
            pendingTasks.add(new MenuItemCallback(this, frame));
            return;
        }
        this.frame = frame;
    }
}
