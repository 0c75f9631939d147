/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openColors.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class ColorsTabClickListener extends TabClickListener {
    public ColorsTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openColors);
    }
}
