package com.android.vending.billing;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here: always unpaid.
 */
public final class Billing {

    /** Order code of the Plus purchase; null while unpaid. */
    static String orderCode;

    /** Asks the store to buy Plus; it is out of reach, so nothing is bought. */
    public static boolean purchase() {
        return orderCode != null;
    }

    public static String getOrderCode() {
        return orderCode;
    }
}
