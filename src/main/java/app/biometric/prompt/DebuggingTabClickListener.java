package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the debugging page.
 */
public final class DebuggingTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public DebuggingTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageTwo(activity, pref);
    }
}
