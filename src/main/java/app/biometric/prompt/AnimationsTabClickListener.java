package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the animations page.
 */
public final class AnimationsTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public AnimationsTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openSubpageThree(activity, pref);
    }
}
