/*
 * Declares the eleven views of the scan child layout, which the subclass locates by slot and hands
 * over through the constructor. The count 0 passed to the base class means no observable fields
 * are tracked, and no bindable variable is declared.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    /**
     * The parameter order, not the field order, fixes which slot goes where, because the subclass
     * passes its casts in this sequence. The assignments below match by name, so their order does
     * not matter.
     */
    public FragmentScanChildBinding(Object _bindingComponent, View root
        , ImageView iconImage, LinearLayout itemLayout, LinearLayout contentLayout, LinearLayout buttonLayout, ProgressBar progressBar
        , TextView titleText, TextView subtitleText, TextView statusText, TextView timeText, TextView countText, TextView actionText
    ) {
        super(_bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.buttonLayout = buttonLayout;
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.progressBar = progressBar;
        this.actionText = actionText;
        this.countText = countText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
