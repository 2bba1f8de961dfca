/*
 * Binds the fragment_recycler_view layout to its ConstraintLayout root and one RecyclerView. No
 * variables are bound. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears that mark.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.R;

public class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recyclerView, 1);
  }

  public long dirtyFlags = -1;
  public FragmentRecyclerViewBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
    // Array size 2: the root in slot 0 and the RecyclerView in slot 1.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, 
        null, viewIdMap));
  }
  private FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
      ) {
    super(bindingComponent, _root
      );
    // Cast only. The RecyclerView is not stored in a field by this class.
    RecyclerView recyclerView = (RecyclerView) bindings[1];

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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // No views are updated. Zeroing the flag is all that makes hasPendingBindings return false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
