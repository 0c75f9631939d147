/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openAnimations.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class AnimationsTabClickListener extends TabClickListener {
    public AnimationsTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openAnimations);
    }
}
