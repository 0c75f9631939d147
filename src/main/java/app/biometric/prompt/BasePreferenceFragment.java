package app.biometric.prompt;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the settings screens; a page loads the XML it is made with.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
    public final int preferencesResId;

    public BasePreferenceFragment() {
        this(0);
    }

    public BasePreferenceFragment(int preferencesResId) {
        this.preferencesResId = preferencesResId;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(preferencesResId);
    }
}
