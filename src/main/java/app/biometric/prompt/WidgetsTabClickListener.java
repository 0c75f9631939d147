/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openWidgets.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class WidgetsTabClickListener extends TabClickListener {
    public WidgetsTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openWidgets);
    }
}
