package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The debugging page.
 */
public class SubpageFragmentTwo extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_two);
    }
}
