package app.biometric.prompt;

import android.content.Context;

/**
 * Collects the context and texts of a biometric prompt; build gives its manager.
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

    public BiometricBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public BiometricBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public BiometricBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public BiometricBuilder setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
        return this;
    }

    public BiometricDialogManager build() {
        return new BiometricDialogManager(this, null);
    }
}
