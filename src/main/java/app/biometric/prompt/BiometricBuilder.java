package app.biometric.prompt;

import android.content.Context;

/**
 * Holds the context and texts of a biometric prompt; build gives its manager.
 */
public class BiometricBuilder {
    public final Context context;
    public String title;
    public String subtitle;
    public String description;
    public String negativeButtonText;

    public BiometricBuilder(Context context) {
        this.context = context;
    }

    public BiometricDialogManager build() {
        return new BiometricDialogManager(this, null);
    }
}
