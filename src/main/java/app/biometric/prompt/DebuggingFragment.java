/*
 * Settings page that loads its preferences from the debugging XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class DebuggingFragment extends BasePreferenceFragment {
    public DebuggingFragment() {
        super(R.xml.debugging);
    }
}
