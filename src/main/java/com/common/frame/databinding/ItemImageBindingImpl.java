/*
 * Binds the item_image layout, matching the ivImage view and passing it to the abstract binding's
 * image field. No variables are bound. executeBindings only clears the dirty flag that
 * invalidateAll sets to 1.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

public class ItemImageBindingImpl extends ItemImageBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ivImage, 1);
  }

  public long dirtyFlags = -1;
  public ItemImageBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
    // Array size 2: the ConstraintLayout root in slot 0 and ivImage in slot 1.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, 
        null, viewIdMap));
  }
  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
      ) {
    // Slot 1 is the ivImage view from viewIdMap.
    super(bindingComponent, _root
      ,
(android.widget.ImageView) bindings[1]
      );

    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag( null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value, so no variable affects this binding.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
