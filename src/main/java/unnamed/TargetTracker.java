/*
 * Keeps a weakly held set of Glide targets and relays start, stop and destroy lifecycle events to
 * each one.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class TargetTracker implements LifecycleListener
{
    /**
     * Backed by a WeakHashMap, so a target that nothing else strongly references can drop out
     * without removeRequest; adding a target already present has no effect.
     */
    public final Set<Target<?>> trackedRequests;
    /**
     * Only forgets the targets; none of them receives onDestroy.
     */
    public void clearRequests() {
        this.trackedRequests.clear();
    }

    @NonNull
    public List<Target<?>> getRequests() {
        return Util.getSnapshot(this.trackedRequests);
    }

    public void addRequest(@NonNull Target<?> request) {
        this.trackedRequests.add(request);
    }

    public void removeRequest(@NonNull Target<?> request) {
        this.trackedRequests.remove(request);
    }

    @Override
    public void onDestroy() {
        // Iterating a snapshot lets a target's callback add or remove targets without changing the
        // set mid-loop.
        Iterator iterator = Util.getSnapshot(this.trackedRequests).iterator();

        while(iterator.hasNext()) {
            Target target = (Target)iterator.next();
            target.onDestroy();
        }

    }

    @Override
    public void onStart() {
        Iterator iterator = Util.getSnapshot(this.trackedRequests).iterator();

        while(iterator.hasNext()) {
            Target target = (Target)iterator.next();
            target.onStart();
        }

    }

    @Override
    public void onStop() {
        Iterator iterator = Util.getSnapshot(this.trackedRequests).iterator();

        while(iterator.hasNext()) {
            Target target = (Target)iterator.next();
            target.onStop();
        }

    }

    public TargetTracker() {
        this.trackedRequests = Collections.newSetFromMap(new WeakHashMap<>());
    }
}
