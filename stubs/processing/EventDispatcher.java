// Stand-in for an ads SDK internal (unserved ads SDK): the step that dispatches processed app events.
package processing;

import java.util.List;

public interface EventDispatcher {
    void dispatch(List records);
}
