package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentFive extends BasePreferenceFragment {
    public SubpageFragmentFive() {
        super(R.xml.subpage_five);
    }
}
