package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The typography page.
 */
public class SubpageFragmentNine extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_nine);
    }
}
