package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The iconography page.
 */
public class SubpageFragmentEight extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_eight);
    }
}
