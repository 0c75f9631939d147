package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentThree extends BasePreferenceFragment {
    public SubpageFragmentThree() {
        super(R.xml.subpage_three);
    }
}
