package projekt.launcher.fragments.behaviour;

import android.os.Bundle;

import app.biometric.prompt.BasePreferenceFragment;
import projekt.launcher.R;

/**
 * The gestures page.
 */
public class GesturesFragment extends BasePreferenceFragment {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.gestures);
    }
}
