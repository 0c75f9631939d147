package app.biometric.prompt;

import android.os.CancellationSignal;

/**
 * Holds a fingerprint listen's cancellation signal, made when first asked for.
 */
public class CancelSignalHolder {
    public CancellationSignal signal;

    public Object getSignalObject() {
        if (signal == null) {
            signal = new CancellationSignal();
        }
        return signal;
    }

    public void cancel() {
        ((CancellationSignal) getSignalObject()).cancel();
    }

    public boolean isCanceled() {
        return signal != null && signal.isCanceled();
    }
}
