// Stand-in for the Firebase Realtime Database's path type in its persistence layer (unserved).
package paths;

public final class NodePath {
    public final String path;

    public NodePath(String path) {
        this.path = path;
    }
}
