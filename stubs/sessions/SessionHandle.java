// Stand-in for an ads SDK internal (unserved ads SDK): the key a listener is registered under.
package sessions;

public class SessionHandle {
}
