/*
 * Shared singleton long-click listener that opens the launcher's default options popup for the
 * pressed view.
 */
package app.biometric.prompt;

import android.view.View;

import com.android.launcher3.views.OptionsPopupView;

public final class OptionsLongClickListener implements View.OnLongClickListener {
    public static final OptionsLongClickListener INSTANCE = new OptionsLongClickListener();

    private OptionsLongClickListener() {
    }

    @Override
    public final boolean onLongClick(View view) {
        OptionsPopupView.showDefaultOptions(view);
        // Returning true consumes the long press, so no other click handling follows.
        return true;
    }
}
