/*
 * Caches one wrapper per compat menu item in a lazily created map, so repeated wrapMenuItem calls
 * for the same item return the same wrapper. Other menu items pass through unchanged, and
 * wrapSubMenu returns its argument as is.
 */
package app.biometric.prompt;

import android.content.Context;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Map;

/**
 * Base class for menu wrappers; keeps the wrapper made for each compat menu item
 * so that it is created only once.
 */
public abstract class MenuWrapper<T> extends ObjectWrapper<T> {

    public final Context context;
    public Map<CompatMenuItem, MenuItem> menuItems;
    public Map<Object, SubMenu> subMenus;

    public MenuWrapper(Context context, T object) {
        super(object);
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem menuItem = (CompatMenuItem) item;
            // The map is created on the first compat item, so menuItems stays null for wrappers
            // that only ever see other items.
            if (menuItems == null) {
                menuItems = new ArrayMap<>();
            }
            MenuItem wrapper = menuItems.get(item);
            if (wrapper == null) {
                wrapper = LibraryUtils.wrapMenuItem(context, menuItem);
                menuItems.put(menuItem, wrapper);
            }
            item = wrapper;
        }
        return item;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

}
