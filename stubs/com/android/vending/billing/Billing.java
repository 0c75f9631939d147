package com.android.vending.billing;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here. No purchase goes
 * through it, so it always answers unpaid.
 */
public final class Billing {

    /** Order code of the Plus purchase; null while unpaid. */
    static String orderCode;

    private Billing() {
    }

    /** Asks the store to buy Plus; the store is out of reach, so nothing is bought. */
    public static boolean purchase() {
        return orderCode != null;
    }

    /** The order code of the Plus purchase, or null when Plus was not bought. */
    public static String getOrderCode() {
        return orderCode;
    }
}
