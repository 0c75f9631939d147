package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the iconography page.
 */
public final class IconographyTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public IconographyTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageEight(activity, pref);
    }
}
