/*
 * Settings page that loads its preferences from the animations XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class AnimationsFragment extends BasePreferenceFragment {
    public AnimationsFragment() {
        super(R.xml.animations);
    }
}
