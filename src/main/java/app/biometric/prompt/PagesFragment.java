/*
 * Settings page that loads its preferences from the pages XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class PagesFragment extends BasePreferenceFragment {
    public PagesFragment() {
        super(R.xml.pages);
    }
}
