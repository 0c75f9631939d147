/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openIconography.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class IconographyTabClickListener extends TabClickListener {
    public IconographyTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openIconography);
    }
}
