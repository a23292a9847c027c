// Stand-in for a task-removal listener of the app set ID client (unserved part of play-services-appset).
package appsetid;

import com.google.android.gms.tasks.Task;

public interface Listener {
    void removeTask(Task task);
}
