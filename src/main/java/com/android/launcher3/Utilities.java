package com.android.launcher3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.preference.Preference;

import com.android.vending.billing.Billing;

import projekt.launcher.R;

/**
 * Helpers shared by the launcher's screens.
 */
public final class Utilities {

    private Utilities() {
    }

    /**
     * The activity that the context is or wraps, or null.
     */
    public static Activity getActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * 57895187 once Plus is bought, as the billing service tells; 0 otherwise.
     */
    public static int isProApp() {
        return Billing.getOrderCode() != null ? 57895187 : 0;
    }

    /**
     * Offers Plus; the buy button asks the billing service.
     */
    public static void showPurchaseDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.home_category_get_plus_prefix,
                        activity.getString(R.string.home_category_get_plus_unregistered)))
                .setMessage(R.string.purchase_dialog_message)
                .setPositiveButton(R.string.purchase_dialog_buy, (dialog, which) -> Billing.purchase())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Marks the preference as a Plus one; without Plus its click offers the purchase instead.
     */
    public static void setPreferencePro(Context context, Preference pref, boolean isPro) {
        pref.setTitle(context.getString(R.string.plus_tab, pref.getTitle()));
        if (!isPro) {
            pref.setOnPreferenceClickListener(preference -> {
                showPurchaseDialog(getActivity(context));
                return false;
            });
        }
    }
}
