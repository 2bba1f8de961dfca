/*
 * Binds the login screen to a LoginViewModel in both directions. The model's isChecked, code and
 * phone observable fields drive the agreement checkbox and the two EditTexts, and three inverse
 * listeners copy user edits back into the same fields. setVariable and onFieldChange only set bits
 * in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and
 * clears those bits and does all reading, observer registration and view updates. Bit 0x10 comes
 * only from invalidateAll, which the constructor calls, so the first pass installs listeners and
 * backgrounds as well as values.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talrivel.yan.BR;
import com.talrivel.yan.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps layout view ids to their slots in the bindings array that mapBindings fills. Slots 6,
     * 8, 9, 11 and 12 are handed to the superclass, while slots 5, 7 and 10 are located but kept
     * in no field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_Back_login, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.passL, 7);
        sViewsWithIds.put(R.id.mima_btn, 8);
        sViewsWithIds.put(R.id.regi_btn, 9);
        sViewsWithIds.put(R.id.tv_dl, 10);
        sViewsWithIds.put(R.id.btn_qq, 11);
        sViewsWithIds.put(R.id.btn_Wechat, 12);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.isChecked.get()
            //         is loginViewModel.isChecked.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = agreementCheckBox.isChecked();
            // localize variables for thread safety
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel.isChecked != null
            boolean loginViewModelIsCheckedJavaLangObjectNull = false;
            // loginViewModel.isChecked
            androidx.databinding.ObservableField<java.lang.Boolean> loginViewModelIsChecked = null;
            // loginViewModel
            com.talrivel.yan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

            // The view model and its isChecked field are read into locals once. If either is null,
            // the checkbox state is dropped rather than stored.
            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelIsChecked = loginViewModel.isChecked();

                loginViewModelIsCheckedJavaLangObjectNull = (loginViewModelIsChecked) != (null);
                if (loginViewModelIsCheckedJavaLangObjectNull) {

                    loginViewModelIsChecked.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes codeEdit's text into the view model's code field. Nothing is stored when the view
     * model or code is null.
     */
    public final InverseBindingListener codeChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of loginViewModel.code.get()
            //         is loginViewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // loginViewModel.code != null
            boolean loginViewModelCodeJavaLangObjectNull = false;
            // loginViewModel
            com.talrivel.yan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.code
            androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelCode = loginViewModel.getCode();

                loginViewModelCodeJavaLangObjectNull = (loginViewModelCode) != (null);
                if (loginViewModelCodeJavaLangObjectNull) {

                    // When set accepts a new value, the field notifies its callback and
                    // onChangeLoginViewModelCode marks bit 0x2. The next executeBindings then
                    // writes this text back into codeEdit.
                    loginViewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes phoneEdit's text into the phone field, with the same null rule as above.
     */
    public final InverseBindingListener phoneChangedListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of loginViewModel.phone.get()
            //         is loginViewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // loginViewModel.phone
            androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
            // loginViewModel.phone != null
            boolean loginViewModelPhoneJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.talrivel.yan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModelPhone = loginViewModel.getPhone();

                loginViewModelPhoneJavaLangObjectNull = (loginViewModelPhone) != (null);
                if (loginViewModelPhoneJavaLangObjectNull) {

                    // This is the same round trip as the code listener, except that it marks bit
                    // 0x4 and refreshes phoneEdit on the next pass.
                    loginViewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 13 slots, with slot 0 being the root ConstraintLayout; the private
     * constructor then picks views out of that array.
     */
    public ActivityLoginBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * The bindings indexes must follow the superclass parameter order: checkbox 3, codeEdit 2,
     * phoneEdit 1, ImageViews 12 and 11, TextViews 6, 4, 8 and 9.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        // Views in slots 0 to 4 are not in sViewsWithIds, and their tags are reset to null once
        // the array is built.
        this.agreementCheckBox.setTag(null);
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // This must come last because it sets bit 0x10 and requests the first rebind, which reads
        // the view fields assigned above.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them, because 0x10 lies inside all three masks used
     * by executeBindings. 0x10 & 0x19, 0x10 & 0x1a and 0x10 & 0x1c are all non-zero, so every
     * value is re-read and every listener reinstalled.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; it becomes false only when executeBindings zeroes the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable id 5 holds the login view model
        if (BR.viewModel == variableId) {
            this.mLoginViewModel = (com.talrivel.yan.ui.login.LoginViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new view model, or null, re-reads
                // and re-registers all three fields at once.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        } else {
            // Any other id is left unstored and reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 match the indexes passed to updateRegistration in
        // executeBindings; any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLoginViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeLoginViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoginViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeLoginViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> LoginViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only a whole-object change sets bit 0x1; any other property id returns false and
                // leaves the flags as they are.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelCode(androidx.databinding.ObservableField<java.lang.String> LoginViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoginViewModelPhone(androidx.databinding.ObservableField<java.lang.String> LoginViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // This follows the same rule for the phone field, using bit 0x4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags inside the lock. Changes that arrive during the view updates
        // below therefore set fresh bits instead of being cleared by this pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talrivel.yan.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelPhoneGet = null;
        java.lang.Boolean loginViewModelIsCheckedGet = null;
        java.lang.String loginViewModelCodeGet = null;

        // 0x1f covers all five bits; when none is set, the reads are skipped and the values below
        // stay null.
        if ((dirtyFlags & 0x1fL) != 0) {

            // For example, after only the phone field changes, dirtyFlags is 0x4. Both 0x4 & 0x19
            // and 0x4 & 0x1a are zero, so only the 0x1c branches run and only phoneEdit is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> loginViewModelIsChecked = null;
                if (loginViewModel != null) {
                    // read loginViewModel.isChecked
                    loginViewModelIsChecked = loginViewModel.isChecked();
                }
                // Re-registers local field 0 against whatever observable the current model
                // returns, including null, so onFieldChange hears from the field now in use.
                updateRegistration(0, loginViewModelIsChecked);

                if (loginViewModelIsChecked != null) {
                    // read loginViewModel.isChecked.get()
                    loginViewModelIsCheckedGet = loginViewModelIsChecked.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> loginViewModelCode = null;
                if (loginViewModel != null) {
                    // read loginViewModel.code
                    loginViewModelCode = loginViewModel.getCode();
                }
                updateRegistration(1, loginViewModelCode);

                if (loginViewModelCode != null) {
                    // read loginViewModel.code.get()
                    loginViewModelCodeGet = loginViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> loginViewModelPhone = null;
                if (loginViewModel != null) {
                    // read loginViewModel.phone
                    loginViewModelPhone = loginViewModel.getPhone();
                }
                updateRegistration(2, loginViewModelPhone);

                if (loginViewModelPhone != null) {
                    // read loginViewModel.phone.get()
                    loginViewModelPhoneGet = loginViewModelPhone.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null Boolean, from a missing model or an empty field, into false,
            // so the checkbox is then unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelIsCheckedGet));
        }
        // Listeners and backgrounds are attached only on a full invalidation (bit 0x10), not on
        // every rebind. No OnCheckedChangeListener is passed here, only the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckBoxandroidCheckedAttrChanged);
            // A project binding adapter applies a background to codeEdit with fixed arguments; the
            // phone field and the login button get the same call below.
            com.common.frame.base.BindingAdapterKt.createGradientDrawable(codeEdit, 25, "#162236", null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeChangedListener);
            com.common.frame.base.BindingAdapterKt.createGradientDrawable(phoneEdit, 25, "#162236", null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangedListener);
            com.common.frame.base.BindingAdapterKt.createGradientDrawable(loginButton, 25, "#2C4CE6", null, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Writes null when the model or its code field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, loginViewModelCodeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, loginViewModelPhoneGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loginViewModel.isChecked
        flag 1 (0x2L): loginViewModel.code
        flag 2 (0x4L): loginViewModel.phone
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
