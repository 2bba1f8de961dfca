/*
 * Binds dialog_commom_tips, matching five child views by id and passing them up to the abstract
 * binding's fields. No variables are bound. executeBindings only clears the dirty flag that
 * invalidateAll sets to 1.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

public class DialogCommomTipsBindingImpl extends DialogCommomTipsBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 1 to 5 follow the order of this list, so the array needs 6 entries, with the root in
    // slot 0.
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_content, 2);
    viewIdMap.put(R.id.btn_left, 3);
    viewIdMap.put(R.id.btn_right, 4);
    viewIdMap.put(R.id.ivClose, 5);
  }

  public long dirtyFlags = -1;
  public DialogCommomTipsBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, 
        null, viewIdMap));
  }
  private DialogCommomTipsBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
      ) {
    // Slots are passed in field order, not slot order. For example, btnLeft gets slot 3 and
    // titleText gets slot 1.
    super(bindingComponent, _root
      ,
(android.widget.TextView) bindings[3], 
(android.widget.TextView) bindings[4], 
(android.widget.ImageView) bindings[5], 
(android.widget.TextView) bindings[2], 
(android.widget.TextView) bindings[1]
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
    // The flag value 1 is what makes hasPendingBindings true until the next executeBindings.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
