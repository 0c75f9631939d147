package app.biometric.prompt;

import projekt.launcher.R;

public class SubpageFragmentNine extends BasePreferenceFragment {
    public SubpageFragmentNine() {
        super(R.xml.subpage_nine);
    }
}
