package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the pages page.
 */
public final class PagesTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public PagesTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageFive(activity, pref);
    }
}
