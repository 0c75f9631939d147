package app.biometric.prompt;

import androidx.preference.Preference;

import projekt.launcher.activities.SettingsActivity;

/**
 * Offers Plus.
 */
public final class GetPlusClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;

    public GetPlusClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return HomeSettingsFragment.showPurchaseDialog(activity, pref);
    }
}
