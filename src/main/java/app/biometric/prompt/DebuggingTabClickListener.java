/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openDebugging.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class DebuggingTabClickListener extends TabClickListener {
    public DebuggingTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openDebugging);
    }
}
