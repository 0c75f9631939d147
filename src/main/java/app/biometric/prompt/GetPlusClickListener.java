/*
 * Click listener that passes the activity and the clicked preference to
 * HomeSettingsFragment.showPurchaseDialog.
 */
package app.biometric.prompt;

import projekt.launcher.activities.SettingsActivity;

public final class GetPlusClickListener extends TabClickListener {
    public GetPlusClickListener(SettingsActivity activity) {
        super(activity, HomeSettingsFragment::showPurchaseDialog);
    }
}
