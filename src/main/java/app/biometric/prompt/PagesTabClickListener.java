/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openPages.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class PagesTabClickListener extends TabClickListener {
    public PagesTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openPages);
    }
}
