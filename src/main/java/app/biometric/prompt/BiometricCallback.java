/*
 * Listener for a biometric prompt. The first five methods report problems with the SDK version,
 * the hardware, enrolment, the permission or the prompt's setup. The rest report the outcomes of a
 * fingerprint listen, including a cancel from the dialog's negative button.
 */
package app.biometric.prompt;

/**
 * Receives the checks and results of a biometric prompt.
 */
public interface BiometricCallback {
    void onSdkVersionNotSupported();

    void onBiometricAuthenticationNotSupported();

    void onBiometricAuthenticationNotAvailable();

    void onBiometricAuthenticationPermissionNotGranted();

    void onBiometricAuthenticationInternalError(String error);

    void onAuthenticationFailed();

    void onAuthenticationCancelled();

    void onAuthenticationSuccessful();

    void onAuthenticationHelp(int helpCode, CharSequence helpString);

    void onAuthenticationError(int errorCode, CharSequence errString);
}
