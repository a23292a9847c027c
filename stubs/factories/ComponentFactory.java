// Stand-in for the Firebase components monitor's factory wrapper (firebase-common, -components and -installations are served, but without the members and names the app's files call; one class can't stand twice): makes the
// wrapped component's instance with its name kept for tracing.
package factories;

import components.ComponentSpec;

public final class ComponentFactory {
    public final int kind;
    public final String name;
    public final ComponentSpec component;

    public ComponentFactory(int kind, String name, ComponentSpec component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
