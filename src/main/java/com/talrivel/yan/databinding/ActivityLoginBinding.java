package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.yan.ui.login.LoginViewModel;

/**
 * The constructor's argument order must match these fields, because the same-typed EditTexts and
 * TextViews would swap silently if reordered.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final ImageView accountClear;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView loginButton;
    /**
     * This is a plain field, so assigning it directly does not by itself request a rebind.
     */
    @Bindable
    public LoginViewModel mLoginViewModel;
    
    public ActivityLoginBinding(final Object bindingComponent, final View root,
        final AppCompatCheckBox rememberCheckBox, final EditText accountEdit,
        final EditText passwordEdit, final ImageView passwordToggle, final ImageView accountClear,
        final TextView forgetPasswordText, final TextView registerText, final TextView agreementText,
        final TextView loginButton) {
        // Three local fields are reserved for observation here, unlike the bindings that pass 0.
        super(bindingComponent, root, 3);
        this.rememberCheckBox = rememberCheckBox;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.passwordToggle = passwordToggle;
        this.accountClear = accountClear;
        this.forgetPasswordText = forgetPasswordText;
        this.registerText = registerText;
        this.agreementText = agreementText;
        this.loginButton = loginButton;
    }
}
