package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The integrations page.
 */
public class SubpageFragmentOne extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_one);
    }
}
