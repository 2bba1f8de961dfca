/*
 * Declares the binding for the camera screen, exposing only its PreviewView; the 0 given to
 * ViewDataBinding means it watches no observable fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final PreviewView previewView;
    
    public ActivityCameraBinding(final Object bindingComponent, final View root,
        final PreviewView previewView) {
        super(bindingComponent, root, 0);
        this.previewView = previewView;
    }
}
