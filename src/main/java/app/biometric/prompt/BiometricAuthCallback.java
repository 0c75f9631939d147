/*
 * Turns fingerprint results into dialog changes and reports to a BiometricCallback. Success and
 * error dismiss the manager's dialog, if one exists, and then report. Failure and help messages
 * write text into the dialog through BiometricDialogManager.setDialogText and leave it open.
 */
package app.biometric.prompt;

/**
 * Shows the fingerprint results in the dialog and reports them.
 */
public class BiometricAuthCallback {
    public final BiometricDialogManager manager;
    public final BiometricCallback callback;

    public BiometricAuthCallback(BiometricDialogManager manager, BiometricCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void onAuthenticationSucceeded() {
        // Dismissing first closes the prompt before the callback runs.
        dismiss();
        callback.onAuthenticationSuccessful();
    }

    public void onAuthenticationFailed() {
        // A rejected finger leaves the dialog open for another try, and only its status text
        // changes.
        BiometricDialogManager.setDialogText(manager,
                manager.context.getString(projekt.launcher.R.string.biometric_failed));
        callback.onAuthenticationFailed();
    }

    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        BiometricDialogManager.setDialogText(manager, helpString.toString());
        callback.onAuthenticationHelp(helpCode, helpString);
    }

    public void onAuthenticationError(int errorCode, CharSequence errString) {
        dismiss();
        callback.onAuthenticationError(errorCode, errString);
    }

    /** The listen outlives a prompt that made no dialog. */
    void dismiss() {
        if (manager.dialog != null) {
            manager.dialog.dismiss();
        }
    }
}
