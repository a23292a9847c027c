package recycler;

import java.util.ArrayList;
import java.util.List;

/** The nested adapters of a combined adapter, in order, and the registry of their view types. */
public final class AdapterController {
    public final List<AdapterWrapper> wrappers = new ArrayList<>();
    public final ViewTypeRegistry registry;

    public AdapterController(ViewTypeRegistry registry) {
        this.registry = registry;
    }
}
