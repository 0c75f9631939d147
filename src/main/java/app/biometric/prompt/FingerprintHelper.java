/*
 * Gets the fingerprint system service for a context, which may be null; the callers in
 * UiThreadHelper check for that.
 */
package app.biometric.prompt;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * Gets the fingerprint service.
 */
public final class FingerprintHelper {

    public static FingerprintManager getFingerprintManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }
}
