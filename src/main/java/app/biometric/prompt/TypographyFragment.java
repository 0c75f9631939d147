/*
 * Settings page that loads its preferences from the typography XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class TypographyFragment extends BasePreferenceFragment {
    public TypographyFragment() {
        super(R.xml.typography);
    }
}
