package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.biometric.prompt.OptionsLongClickListener;

/**
 * Home screen: an empty workspace; a long press opens the options.
 */
public class Launcher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout workspace = new FrameLayout(this);
        workspace.setOnLongClickListener(OptionsLongClickListener.INSTANCE);
        setContentView(workspace);
    }
}
