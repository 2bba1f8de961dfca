/*
 * Tracks requests in a weak set and keeps paused requests in a strong pending list until they can
 * start. Removal clears a request only if this tracker held it.
 */
package lifecycle;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

public final class RequestTracker {
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    /**
     * This strong list keeps queued requests reachable while paused, which the weak set alone
     * would not.
     */
    public final ArrayList<Request> pendingRequests = new ArrayList<>();
    public boolean isPaused;

    public boolean removeRequest(@Nullable Request request) {
        // A null request is treated as successfully removed.
        if (request == null) {
            return true;
        }

        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    public void restartRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            // Requests that are complete or still running are left alone; the others are cleared,
            // then started or queued.
            if (!request.isComplete() && !request.isRunning()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    // Paused: queue the request as pending.
                    pendingRequests.add(request);
                }
            }
        }
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
