package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentTwo extends BasePreferenceFragment {
    public SubpageFragmentTwo() {
        super(R.xml.subpage_two);
    }
}
