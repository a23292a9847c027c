package content.data;

/**
 * Anchor for resource names: ResourceStreamAction resolves a relative name against this class, so
 * it is looked up in this package (content/data/...) on the class path.
 */
public final class ResourceLocator {
    private ResourceLocator() {
    }
}
