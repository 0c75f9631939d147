/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openTypography.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class TypographyTabClickListener extends TabClickListener {
    public TypographyTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openTypography);
    }
}
