// Stand-in for the Toolbar's menu-item click relay (appcompat internals the served library keeps package-private), under the minified name the app's files use.
package m8;

/** Relays action-menu clicks to its toolbar P. */
public class l_2 {
    public final Object P;

    public l_2(Object toolbar) {
        this.P = toolbar;
    }
}
