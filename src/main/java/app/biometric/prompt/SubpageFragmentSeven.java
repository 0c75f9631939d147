package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The colors page.
 */
public class SubpageFragmentSeven extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_seven);
    }
}
