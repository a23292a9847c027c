// Stand-in for AppCompat's delayed sub-menu action of a cascading popup (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package B2;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import app.tasks.SessionBridge;

/**
 * Kind 7: after the hover delay, closes the menus shown after the hovered one and performs the
 * hovered item's action in its menu.
 */
public final class c_2 implements Runnable {
    public final SessionBridge owner;
    public final p.d_2 next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public c_2(SessionBridge owner, p.d_2 next, MenuItem item, MenuBuilder menu, int kind, boolean unused) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        p.e_2 popup = (p.e_2) owner.delegate;
        if (next != null) {
            popup.closing = true;
            next.b.close(false);
            popup.closing = false;
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 0);
        }
    }
}
