/*
 * Static helpers for the launcher's screens. They find the Activity behind a context and gate Plus
 * features on Billing's order code. That gate marks Plus preferences and, without a purchase,
 * turns their clicks into a purchase dialog.
 */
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

    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. The context must wrap an
        // Activity somewhere, or the final cast fails.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * 57895187 once Plus is bought, else 0.
     */
    public static int isProApp() {
        // Any non-null order code counts as bought.
        return Billing.getOrderCode() != null ? 57895187 : 0;
    }

    public static void showPurchaseDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.home_category_get_plus_summary)
                .setPositiveButton(R.string.purchase_dialog_buy, (dialog, which) -> Billing.purchase())
                .show();
    }

    /**
     * Marks a Plus preference; without Plus its click offers the purchase.
     */
    public static void setPreferencePro(Context context, Preference pref, boolean isPro) {
        // The title is always rewritten through the plus_tab format, with the old title as its
        // argument.
        pref.setTitle(context.getString(R.string.plus_tab, pref.getTitle()));
        if (!isPro) {
            // Without Plus, the listener shows the purchase dialog and returns false, marking the
            // click as not handled.
            pref.setOnPreferenceClickListener(preference -> {
                showPurchaseDialog(getActivity(context));
                return false;
            });
        }
    }
}
