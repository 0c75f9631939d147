package projekt.launcher.activities.backupreset;

import android.app.Activity;

/**
 * The backup and reset screen, titled in the manifest.
 */
public class BackupResetActivity extends Activity {
}
