/*
 * Declares the binding for the feedback screen, exposing its EditText; passing 0 to
 * ViewDataBinding declares that no observable fields are tracked.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackEdit;
    
    public ActivityFeedbackBinding(final Object bindingComponent, final View root,
        final EditText feedbackEdit) {
        super(bindingComponent, root, 0);
        this.feedbackEdit = feedbackEdit;
    }
}
