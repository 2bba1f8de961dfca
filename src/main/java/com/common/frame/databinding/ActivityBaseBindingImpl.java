/*
 * Binds the activity_base layout. It looks up nine child views by id but exposes only rootLayout.
 * No variables are bound, so executeBindings only clears the dirty flag set by invalidateAll.
 * hasPendingBindings reports true until that clear happens.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.common.frame.R;
import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.StatusBarHeightView;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is the root, so the highest
    // slot, 9, needs an array of 10.
    viewIdMap.put(R.id.view_bg, 1);
    viewIdMap.put(R.id.layout_container, 2);
    viewIdMap.put(R.id.status_view, 3);
    viewIdMap.put(R.id.tv_title, 4);
    viewIdMap.put(R.id.btn_back, 5);
    viewIdMap.put(R.id.iv_right, 6);
    viewIdMap.put(R.id.btn_right, 7);
    viewIdMap.put(R.id.view_line, 8);
    viewIdMap.put(R.id.layout_title, 9);
  }

  /**
   * Starts at -1. The constructor's invalidateAll resets it to 1, and executeBindings resets it to
   * 0.
   */
  public long dirtyFlags = -1;
  public ActivityBaseBindingImpl(@NonNull View _root, @Nullable DataBindingComponent bindingComponent) {
    // The 10 is the size of the bindings array: the root plus the nine ids listed above.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, 
        null, viewIdMap));
  }
  private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
      ) {
    super(bindingComponent, _root
      , (ConstraintLayout) bindings[0]
      );
    // These locals are cast only. Their values are not kept in any field.
    ImageView btnBack = (ImageView) bindings[5];
    TextView btnRight = (TextView) bindings[7];
    ImageView ivRight = (ImageView) bindings[6];
    FrameLayout layoutContainer = (FrameLayout) bindings[2];
    Group layoutTitle = (Group) bindings[9];
    StatusBarHeightView statusView = (StatusBarHeightView) bindings[3];
    MediumBoldTextView tvTitle = (MediumBoldTextView) bindings[4];
    View viewBg = (View) bindings[1];
    View viewLine = (View) bindings[8];
    // Clears the tag that the mapper checked, then setRootTag attaches this binding to the root
    // view.
    this.rootLayout.setTag( null);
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

  /**
   * Returns true for any variable id without storing anything.
   */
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
