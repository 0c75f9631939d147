package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the colors page.
 */
public final class ColorsTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public ColorsTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageSeven(activity, pref);
    }
}
