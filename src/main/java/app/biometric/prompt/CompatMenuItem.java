package app.biometric.prompt;

import android.view.MenuItem;

/**
 * A menu item of the compat menus, which MenuWrapper wraps.
 */
public interface CompatMenuItem extends MenuItem {
}
