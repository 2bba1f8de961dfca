/*
 * Base binding for a device row: keeps the bindable DeviceBean in mDevice and final references to
 * the IP and name text views, and tells ViewDataBinding it observes zero fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.yan.bean.DeviceBean;

public abstract class ItemDeviceBinding extends ViewDataBinding {

    @Bindable
    public DeviceBean mDevice;
    @NonNull
    public final TextView ipText;

    @NonNull
    public final TextView nameText;

    public ItemDeviceBinding(View _root, TextView ipText, TextView nameText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.ipText = ipText;
        this.nameText = nameText;
    }

}
