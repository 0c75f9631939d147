package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentSix extends BasePreferenceFragment {
    public SubpageFragmentSix() {
        super(R.xml.subpage_six);
    }
}
