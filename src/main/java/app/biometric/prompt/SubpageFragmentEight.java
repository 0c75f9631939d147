package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentEight extends BasePreferenceFragment {
    public SubpageFragmentEight() {
        super(R.xml.subpage_eight);
    }
}
