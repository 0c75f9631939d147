/*
 * Settings page that loads its preferences from the widgets XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class WidgetsFragment extends BasePreferenceFragment {
    public WidgetsFragment() {
        super(R.xml.widgets);
    }
}
