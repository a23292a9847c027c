// Stand-in for a Firebase component description (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): its name, the interfaces
// it provides, its dependencies, how and when it is made, its factory and the events it publishes.
package components;

import java.util.Set;

public final class ComponentSpec {
    public final String name;
    public final Set<?> interfaces;
    public final Set<?> dependencies;
    public final int instantiation;
    public final int type;
    public final Object factory;
    public final Set<?> events;

    public ComponentSpec(String name, Set<?> interfaces, Set<?> dependencies, int instantiation, int type, Object factory, Set<?> events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
