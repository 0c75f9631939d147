package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the integrations page.
 */
public final class IntegrationsTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public IntegrationsTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageOne(activity, pref);
    }
}
