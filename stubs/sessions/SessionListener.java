// Stand-in for an ads SDK internal (unserved ads SDK): the callback that removes a listener's entry when its session ends.
package sessions;

public interface SessionListener {
    void removeEntry(Session session);
}
