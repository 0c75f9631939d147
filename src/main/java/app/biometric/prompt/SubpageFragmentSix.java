package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The widgets page.
 */
public class SubpageFragmentSix extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_six);
    }
}
