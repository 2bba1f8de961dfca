/*
 * Declares the login screen binding, exposing the agreement checkbox, the phone and code inputs,
 * the WeChat and QQ image buttons and several text views, plus a bindable LoginViewModel. Passing
 * 3 to ViewDataBinding reserves three observable-field slots, unlike the other screen bindings
 * here, which pass 0.
 */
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

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox agreementCheckBox;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView wechatButton;
    @NonNull
    public final ImageView qqButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView agreementText;
    @NonNull
    public final TextView oneClickLoginButton;
    @Bindable
    public LoginViewModel mLoginViewModel;
    
    public ActivityLoginBinding(final Object bindingComponent, final View root,
        final AppCompatCheckBox agreementCheckBox, final EditText codeEdit,
        final EditText phoneEdit, final ImageView wechatButton, final ImageView qqButton,
        final TextView titleText, final TextView loginButton, final TextView agreementText,
        final TextView oneClickLoginButton) {
        super(bindingComponent, root, 3);
        this.agreementCheckBox = agreementCheckBox;
        this.codeEdit = codeEdit;
        this.phoneEdit = phoneEdit;
        this.wechatButton = wechatButton;
        this.qqButton = qqButton;
        this.titleText = titleText;
        this.loginButton = loginButton;
        this.agreementText = agreementText;
        this.oneClickLoginButton = oneClickLoginButton;
    }
}
