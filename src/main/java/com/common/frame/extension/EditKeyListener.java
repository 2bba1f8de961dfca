/*
 * Adapts a Kotlin callback to an Android key listener: every key event is forwarded, together with
 * the stored edit text and callback, to ViewExtKt.onEditTextKey, whose result reports whether the
 * event was consumed.
 */
package com.common.frame.extension;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class EditKeyListener implements View.OnKeyListener {
    public final Function1    callback;
    public final EditText     editText;

    public EditKeyListener(EditText editText, Function1 callback) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return ViewExtKt.onEditTextKey(this.callback, this.editText, view, keyCode, event);
    }
}
