package com.android.launcher3.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import projekt.launcher.R;
import projekt.launcher.activities.SettingsActivity;

/**
 * The home screen's options.
 */
public final class OptionsPopupView {

    /**
     * Shows the popup at the view, with the entry that opens the settings.
     */
    public static void showDefaultOptions(View view) {
        Context context = view.getContext();
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenu().add(R.string.settings_button_text).setOnMenuItemClickListener(item -> {
            context.startActivity(new Intent(context, SettingsActivity.class));
            return true;
        });
        popup.show();
    }
}
