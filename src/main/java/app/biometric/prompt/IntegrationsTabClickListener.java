/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.openIntegrations.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class IntegrationsTabClickListener extends TabClickListener {
    public IntegrationsTabClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::openIntegrations);
    }
}
