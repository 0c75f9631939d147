/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openGestures.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class GesturesTabClickListener extends TabClickListener {
    public GesturesTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openGestures);
    }
}
