/*
 * Broadcasts start, stop and destroy events to weakly held listeners and remembers the current
 * state. A listener added late is brought up to that state at once. Each broadcast iterates a
 * snapshot, so listeners may add or remove themselves during a callback.
 */
package lifecycle;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleManager implements Lifecycle {
    /**
     * Backed by a WeakHashMap, so a listener nobody else references drops out without
     * removeListener.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());
    public boolean isStarted;
    public boolean isDestroyed;

    public void onDestroy() {
        isDestroyed = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    @Override
    public void addListener(@NonNull LifecycleListener lifecycleListener) {
        // 将弱引用放入listeners集合
        listeners.add(lifecycleListener);
        // Destroyed wins over started, and nothing in this class resets isDestroyed, so later
        // listeners only ever get onDestroy.
        if (isDestroyed) {
            lifecycleListener.onDestroy();
        } else if (isStarted) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    public void onStart() {
        isStarted = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        // Stopping clears isStarted but leaves isDestroyed untouched.
        isStarted = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(listeners)) {
            lifecycleListener.onStop();
        }
    }

    @Override
    public void removeListener(@NonNull LifecycleListener lifecycleListener) {
        listeners.remove(lifecycleListener);
    }
}
