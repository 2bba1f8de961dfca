/*
 * Connects a MineViewModel's five observable fields to the mine screen's views, rebinding only the
 * views whose inputs changed. Each input owns one bit of mDirtyFlags: 0x1, 0x2, 0x4, 0x8 and 0x10
 * for the isMember, userName, vipTips, login and headImage fields, 0x20 for a new view model and
 * 0x40 for a full invalidate. setVariable and the field-change handlers set bits under the
 * instance lock and ask for a rebind. executeBindings later takes and clears the bits, re-reads
 * and re-registers each affected field, and writes only the views whose masks match.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.yan.BR;
import com.talrivel.yan.ui.mine.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Only the two views without tags to clear are found by id, in slots 10 and 11. Slots 1 to 9
     * hold the views whose tags are cleared below and slot 0 is the root, which gives 12 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loggedInLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    public final LinearLayout mboundView7;

    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 6 becomes memberButton
        // and slot 3 becomes loginButton, for example.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MediumBoldTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views; the views in slots 10 and
        // 11 keep theirs.
        this.actionsLayout.setTag(null);
        this.loggedInInfoLayout.setTag(null);
        this.headImageView.setTag(null);
        this.memberIcon.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Kept as a field because executeBindings gives this layout a gradient background on a
        // full invalidate.
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.memberButton.setTag(null);
        this.loginButton.setTag(null);
        this.userNameText.setTag(null);
        this.vipTipsText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, which every mask in
        // executeBindings includes, so the first pass reads every field and writes every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which covers a pending invalidate, a new view model and a field
     * change not yet applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of viewModel
        if (BR.viewModel == variableId) {
            this.viewModel = (MineViewModel) variable;
            synchronized(this) {
                // Bit 0x20 is part of every field mask below, so a new view model makes the next
                // pass re-read and re-register all five fields. It does not redo the fixed
                // gradient backgrounds, which need 0x40.
                mDirtyFlags |= 0x20L;
            }
            // Tells observers of this binding that viewModel changed, before the rebind is
            // requested.
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 isMember, 1
        // userName, 2 vipTips, 3 login and 4 headImage. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMember((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelVipTips((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelLogin((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHeadImage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMember(ObservableField<Boolean> ViewModelIsMember, int fieldId) {
        // Only a whole-field change (BR._all) marks bit 0x1, and other field ids return false. A
        // true result tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only the userName mask 0x62 and the 0x7f guard test.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipTips(ObservableField<String> ViewModelVipTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(ObservableField<Boolean> ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadImage(ObservableField<String> ViewModelHeadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A field change that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null view model, every field read below comes out null or
        // false.
        MineViewModel viewModel = this.viewModel;
        String memberButtonText = null;
        boolean viewModelIsMemberNot = false;
        String viewModelUserNameGet = null;
        String viewModelVipTipsGet = null;
        boolean viewModelLoginGet = false;
        boolean viewModelLoginNot = false;
        String viewModelHeadImageGet = null;
        // 0x7f covers all seven input bits. For example, a userName change sets only 0x2: 0x2 &
        // 0x62 is nonzero, so the userName block runs, while 0x2 & 0x61, 0x64, 0x68 and 0x70 are
        // all zero, so those reads and views are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means an isMember change (0x1), a new view model (0x20) or a full invalidate
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    ObservableField<Boolean> viewModelIsMember = null;
                    if (viewModel != null) {
                        // read viewModel.isMember
                        viewModelIsMember = viewModel.isMember();
                    }
                    // Registers a listener on the current field under id 0, so a later change to
                    // it comes back through onFieldChange case 0.
                    updateRegistration(0, viewModelIsMember);

                    // read viewModel.isMember.get()
                    boolean viewModelIsMemberGet = ViewDataBinding.safeUnbox(viewModelIsMember != null ? viewModelIsMember.get() : null);
                // safeUnbox turns a missing field or a null value into false. The chosen branch is
                // recorded in bit 0x100 or 0x80 of the local copy only. For example, a true value
                // sets 0x100 and memberButtonText takes the first literal, while false or null
                // takes the second.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsMemberGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read ViewModelIsMember ? "续费" : "立即开通"
                    memberButtonText = ((viewModelIsMemberGet) ? "续费" : "立即开通");

                    // read !ViewModelIsMember
                    viewModelIsMemberNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsMemberGet));
            }
            // 0x62 means a userName change, a new view model or a full invalidate. The text stays
            // null when the view model or its field is missing.
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    ObservableField<String> viewModelVipTips = null;
                    if (viewModel != null) {
                        // read viewModel.vipTips
                        viewModelVipTips = viewModel.getVipTips();
                    }
                    updateRegistration(2, viewModelVipTips);


                    if (viewModelVipTips != null) {
                        // read viewModel.vipTips.get()
                        viewModelVipTipsGet = viewModelVipTips.get();
                    }
            }
            // 0x68 means a login change, a new view model or a full invalidate. A missing field
            // unboxes to false, which leaves viewModelLoginGet false and viewModelLoginNot true.
            if ((dirtyFlags & 0x68L) != 0) {

                    ObservableField<Boolean> viewModelLogin = null;
                    if (viewModel != null) {
                        // read viewModel.login
                        viewModelLogin = viewModel.getLogin();
                    }
                    updateRegistration(3, viewModelLogin);

                    // read viewModel.login.get()
                    viewModelLoginGet = ViewDataBinding.safeUnbox(viewModelLogin != null ? viewModelLogin.get() : null);

                    // read !ViewModelLogin
                    viewModelLoginNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoginGet));
            }
            // 0x70 means a headImage change, a new view model or a full invalidate.
            if ((dirtyFlags & 0x70L) != 0) {

                    ObservableField<String> viewModelHeadImage = null;
                    if (viewModel != null) {
                        // read viewModel.headImage
                        viewModelHeadImage = viewModel.getHeadImage();
                    }
                    updateRegistration(4, viewModelHeadImage);


                    if (viewModelHeadImage != null) {
                        // read viewModel.headImage.get()
                        viewModelHeadImageGet = viewModelHeadImage.get();
                    }
            }
        }
        // Each write mask matches its read mask above, so a view is written only in a pass that
        // also computed its value; otherwise the locals would still hold their null or false
        // defaults.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapterKt.visible(this.actionsLayout, viewModelLoginGet);
            BindingAdapterKt.visible(this.loggedInInfoLayout, viewModelLoginGet);
            // loginButton gets the negated login value, while the two logged-in layouts get it
            // directly.
            BindingAdapterKt.visible(this.loginButton, viewModelLoginNot);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null URL is still passed through, together with the ic_default_head drawable
            // resolved from the image view's context.
            BindingAdapterKt.loadCircleImage(this.headImageView, viewModelHeadImageGet, AppCompatResources.getDrawable(this.headImageView.getContext(), R.drawable.ic_default_head));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // memberIcon receives the negated isMember flag and memberButton the label chosen
            // above; both are written together under 0x61.
            BindingAdapterKt.invisible(this.memberIcon, viewModelIsMemberNot);
            TextViewBindingAdapter.setText(this.memberButton, memberButtonText);
        }
        // Only bit 0x40 reaches this block, so these fixed backgrounds are applied on
        // invalidateAll and never on a field or view-model change.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapterKt.createGradientDrawable(this.mboundView7, 10, "#162236", null, 0F);
            BindingAdapterKt.createGradientDrawable(this.memberButton, 11, "#5F3D22", null, 0F);
        }
        // Runs only for bits in 0x62, so changes to other fields leave the user name text
        // untouched.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.vipTipsText, viewModelVipTipsGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
