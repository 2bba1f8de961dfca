/*
 * Fills a device row's IP and name text views from a DeviceBean. setVariable stores the bean in
 * mDevice and sets bit 0x1, invalidateAll resets the flags to 0x2, and both request a rebind.
 * executeBindings snapshots and clears the flags under the lock, reads ip and name when either bit
 * is set, and writes them to the two text views.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.BR;
import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talrivel.yan.bean.DeviceBean;

public class ItemDeviceBindingImpl extends ItemDeviceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id deviceView3 into slot 3 of the four-slot array from mapBindings;
        // slots 1 and 2 become ipText and nameText, and slot 0 is the root.
        sViewsWithIds.put(R.id.deviceView3, 3);
    }
    // dirty flag: 0x1 device, 0x2 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDeviceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindingComponent
            );
        this.ipText.setTag(null);
        this.nameText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first pass, so both text views are set, with null text if no device has been
        // given yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the device
        if (BR.item == variableId) {
            this.mDevice = (DeviceBean) variable;
            synchronized(this) {
                // OR keeps any pending 0x2, so 0x2 | 0x1 = 0x3; both 0x1 and 0x3 pass the 0x3 mask
                // in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setVariable that arrives during the pass sets
            // 0x1 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceIp = null;
        java.lang.String deviceName = null;
        DeviceBean device = mDevice;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null device leaves both strings null, so both views are given null text.
                if (device != null) {
                    // read device.ip
                    deviceIp = device.getIp();
                    // read device.name
                    deviceName = device.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipText, deviceIp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceName);
        }
    }
}
