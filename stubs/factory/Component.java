// Stand-in for the dependency-injection component of an unserved SDK (the consent/ads SDK's own DI): a component and the one it was made inside.
package factory;

/** A component; parent is the component it belongs to, null at the top. */
public class Component {
    public final Object parent;

    public Component(Object parent) {
        this.parent = parent;
    }
}
