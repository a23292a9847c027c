// Stand-in for an ads SDK internal (unserved ads SDK): the step that turns an app event into the records to dispatch.
package processing;

import java.util.List;

import records.EventRecord;

public interface EventProcessor {
    List process(EventRecord record);
}
