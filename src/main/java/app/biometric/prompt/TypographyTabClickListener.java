package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the typography page.
 */
public final class TypographyTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public TypographyTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageNine(activity, pref);
    }
}
