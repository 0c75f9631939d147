package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The grid page.
 */
public class SubpageFragmentFour extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_four);
    }
}
