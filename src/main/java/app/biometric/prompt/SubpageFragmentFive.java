package app.biometric.prompt;

import android.os.Bundle;

import projekt.launcher.R;

/**
 * The pages page.
 */
public class SubpageFragmentFive extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.subpage_five);
    }
}
