// Stand-in for an ads SDK internal (unserved ads SDK): a listener session.
package sessions;

public class Session {
}
