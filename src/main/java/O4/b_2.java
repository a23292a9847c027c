// Stand-in for a Firebase components internal (unserved Firebase): a component, with the factory f that builds it.
package O4;

import app.components.ComponentFactory;

public final class b_2 {
    public final String name;
    public final ComponentFactory f;

    public b_2(String name, ComponentFactory f) {
        this.name = name;
        this.f = f;
    }
}
