package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The animations page.
 */
public class SubpageFragmentThree extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_three);
    }
}
