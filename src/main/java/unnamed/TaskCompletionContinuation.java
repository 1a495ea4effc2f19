/*
 * A task continuation that runs once its task completes. It forwards the finished task and the
 * stored TaskCompletionSource to the race helper in Crashlytics' Utils, then returns null as its
 * own result.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskCompletionContinuation implements Continuation {

    public final TaskCompletionSource taskCompletionSource;

    public TaskCompletionContinuation(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public Object then(Task task) throws Exception {
        Utils._lambda$race$0(this.taskCompletionSource, task);
        return null;
    }
}
