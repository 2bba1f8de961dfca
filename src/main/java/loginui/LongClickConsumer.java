/*
 * Consumes every long click: returning true marks it handled, so no default long-click action
 * follows.
 */
package loginui;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    public LongClickConsumer() {
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
