/*
 * Adapts the framework's FingerprintManager callback to BiometricAuthCallback. Each of the four
 * framework events calls the method of the same name, so the dialog changes and the
 * BiometricCallback reports happen there.
 */
package app.biometric.prompt;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Hands the framework's fingerprint results on to a BiometricAuthCallback.
 */
public class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final BiometricAuthCallback callback;

    public FingerprintCallbackAdapter(BiometricAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // The AuthenticationResult is not passed on, so callers learn only that a finger matched.
        callback.onAuthenticationSucceeded();
    }

    @Override
    public void onAuthenticationFailed() {
        callback.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callback.onAuthenticationError(errorCode, errString);
    }
}
