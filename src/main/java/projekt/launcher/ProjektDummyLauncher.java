package projekt.launcher;

import android.app.Activity;
import android.os.Bundle;

/**
 * A second home activity, enabled only around the home chooser; it closes at once.
 */
public class ProjektDummyLauncher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
