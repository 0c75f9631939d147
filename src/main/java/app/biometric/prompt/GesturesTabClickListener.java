package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Opens the gestures page.
 */
public final class GesturesTabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public GesturesTabClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.openGestures(activity, pref);
    }
}
