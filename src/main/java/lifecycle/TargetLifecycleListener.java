package lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import target.LifecycleTarget;
import util.CollectionUtil;

/**
 * Forwards each lifecycle event to every live target. Targets are weakly held and iterated over a
 * snapshot, so they may unregister during a callback.
 */
public final class TargetLifecycleListener implements LifecycleListener {
    public final Set<LifecycleTarget<?>> targets =
            Collections.newSetFromMap(new WeakHashMap<LifecycleTarget<?>, Boolean>());

    @Override
    public void onDestroy() {
        for (LifecycleTarget<?> target : CollectionUtil.snapshot(targets)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (LifecycleTarget<?> target : CollectionUtil.snapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (LifecycleTarget<?> target : CollectionUtil.snapshot(targets)) {
            target.onStop();
        }
    }
}
