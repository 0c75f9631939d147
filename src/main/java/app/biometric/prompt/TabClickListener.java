/*
 * Preference click listener that calls its handler with the stored activity and the clicked
 * preference. It returns the handler's answer, which tells the preference framework whether the
 * click was handled. Each subclass passes a HomeSettingsFragment method reference as the handler.
 */
package app.biometric.prompt;

import androidx.preference.Preference;

import java.util.function.BiFunction;

import projekt.launcher.activities.SettingsActivity;

/**
 * A click handed to a static handler of HomeSettingsFragment.
 */
public class TabClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity activity;
    public final BiFunction<SettingsActivity, Preference, Boolean> handler;

    public TabClickListener(SettingsActivity activity,
                            BiFunction<SettingsActivity, Preference, Boolean> handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public boolean onPreferenceClick(Preference pref) {
        return handler.apply(activity, pref);
    }
}
