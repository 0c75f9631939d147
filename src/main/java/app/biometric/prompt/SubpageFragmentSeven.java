package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentSeven extends BasePreferenceFragment {
    public SubpageFragmentSeven() {
        super(R.xml.subpage_seven);
    }
}
