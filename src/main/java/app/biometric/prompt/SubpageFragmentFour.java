package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentFour extends BasePreferenceFragment {
    public SubpageFragmentFour() {
        super(R.xml.subpage_four);
    }
}
