/*
 * Dialog that inflates the biometric_dialog layout and exposes its title, subtitle, status and
 * negative button views so the manager can fill them. Its negative button cancels the dialog and
 * reports onAuthenticationCancelled to the callback given at construction.
 */
package app.biometric.prompt;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * The prompt's dialog; its negative button cancels it.
 */
public class BiometricDialog extends Dialog {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final Button negativeButton;

    public BiometricDialog(Context context, BiometricCallback callback, int theme) {
        super(context, theme);
        setContentView(R.layout.biometric_dialog);
        titleText = findViewById(R.id.titleText);
        subtitleText = findViewById(R.id.subtitleText);
        statusText = findViewById(R.id.statusText);
        negativeButton = findViewById(R.id.negativeButton);
        // A click closes the dialog first and then reports.
        negativeButton.setOnClickListener(view -> {
            cancel();
            callback.onAuthenticationCancelled();
        });
    }
}
