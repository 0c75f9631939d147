/*
 * Settings page that loads its preferences from the iconography XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class IconographyFragment extends BasePreferenceFragment {
    public IconographyFragment() {
        super(R.xml.iconography);
    }
}
