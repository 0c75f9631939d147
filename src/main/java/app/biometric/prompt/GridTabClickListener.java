/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openGrid.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class GridTabClickListener extends TabClickListener {
    public GridTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openGrid);
    }
}
