/*
 * Application that stores itself in a static field in onCreate. getInstance and getPreferences
 * therefore work only once the application has been created.
 */
package projekt.launcher;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.android.vending.billing.Billing;

/**
 * The launcher's application.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Shows the Plus order code and stores it under "pref_order_code".
     */
    public void showOrderCode() {
        String orderCode = Billing.getOrderCode();
        // apply saves in the background, so the value is in memory at once and on disk later.
        getPreferences().edit().putString("pref_order_code", orderCode).apply();
        Toast.makeText(this, getString(R.string.order_code, orderCode), Toast.LENGTH_LONG).show();
    }
}
