package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentOne extends BasePreferenceFragment {
    public SubpageFragmentOne() {
        super(R.xml.subpage_one);
    }
}
