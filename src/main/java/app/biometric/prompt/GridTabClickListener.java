package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the grid page.
 */
public final class GridTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public GridTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageFour(activity, pref);
    }
}
