/*
 * Settings page that loads its preferences from the integrations XML resource.
 */
package app.biometric.prompt;

import projekt.launcher.R;

public class IntegrationsFragment extends BasePreferenceFragment {
    public IntegrationsFragment() {
        super(R.xml.integrations);
    }
}
