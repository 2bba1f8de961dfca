/*
 * Binds the dialog_tips layout, which has a RelativeLayout root. It matches six child views by id,
 * and four of them become fields. No variables are bound, so executeBindings only clears the dirty
 * flag set by invalidateAll.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;

public class DialogTipsBindingImpl extends DialogTipsBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The six ids take slots 1 to 6, and the root takes slot 0, hence the array size of 7.
    viewIdMap.put(R.id.close, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.tv_content, 3);
    viewIdMap.put(R.id.ll, 4);
    viewIdMap.put(R.id.cancel, 5);
    viewIdMap.put(R.id.open, 6);
  }

  public long dirtyFlags = -1;
  public DialogTipsBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 7, 
        null, viewIdMap));
  }
  private DialogTipsBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
      ) {
    // For example, cancelButton comes from slot 5 (cancel), closeLayout from slot 1 (close),
    // openButton from slot 6 and contentText from slot 3.
    super(bindingComponent, _root
      ,
(android.widget.TextView) bindings[5], 
(android.widget.RelativeLayout) bindings[1], 
(android.widget.TextView) bindings[6], 
(android.widget.TextView) bindings[3]
      );
    // The ll and title views are cast here but not kept in fields.
    LinearLayout ll = (LinearLayout) bindings[4];
    TextView title = (TextView) bindings[2];

    ((android.widget.RelativeLayout) bindings[0]).setTag( null);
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
