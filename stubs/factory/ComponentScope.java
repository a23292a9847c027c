// Stand-in for the dependency-injection scope of an unserved SDK (the consent/ads SDK's own DI).
package factory;

/** The scope of a component: what it hands out lives as long as the component. */
public final class ComponentScope {
    public final Component component;

    public ComponentScope(Component component) {
        this.component = component;
    }
}
