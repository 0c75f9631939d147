/*
 * Behaviour settings page that loads its preferences from the gestures XML resource.
 */
package projekt.launcher.fragments.behaviour;

import app.biometric.prompt.BasePreferenceFragment;
import projekt.launcher.R;

public class GesturesFragment extends BasePreferenceFragment {
    public GesturesFragment() {
        super(R.xml.gestures);
    }
}
