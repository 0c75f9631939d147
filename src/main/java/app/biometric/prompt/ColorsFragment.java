/*
 * Settings page that loads its preferences from the colors XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class ColorsFragment extends BasePreferenceFragment {
    public ColorsFragment() {
        super(R.xml.colors);
    }
}
