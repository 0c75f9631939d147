package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the widgets page.
 */
public final class WidgetsTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public WidgetsTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageSix(activity, pref);
    }
}
