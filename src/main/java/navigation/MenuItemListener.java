package navigation;

import android.view.MenuItem;

/** A screen that handles the items of its drawer menu itself. */
public interface MenuItemListener {
    void onMenuItemSelected(MenuItem item);
}
