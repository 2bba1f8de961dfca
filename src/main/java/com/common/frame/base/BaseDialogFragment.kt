/*
 * Provides a data-bound dialog whose window look is set by overridable properties and whose
 * showing tolerates saved state. onCreate picks the style from fitsSystemWindows. onCreateView
 * inflates binding and then runs initView, initListener and initViewObservable in that order.
 * onActivityCreated applies cancelability, animation, edge-to-edge insets, gravity, size and dim
 * to the window. Showing goes through showAllowingStateLoss, and dismissDialog and showDialog are
 * callbacks fired on dismiss and after the show commit.
 */
package com.common.frame.base

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.common.frame.R
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.ScreenUtil

abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), View.OnClickListener {
    lateinit var binding: VB
    var dismissDialog: (() -> Unit)? = null
    var showDialog: ((DialogFragment) -> Unit)? = null
    /**
     * Returns this so the call can be chained straight into show.
     */
    fun setShowDialog(showDialog: (DialogFragment) -> Unit) = apply { this.showDialog = showDialog }
    val bottomAnimation: Int by lazy { R.style.BottomAnimation }

    abstract val layoutId: Int // 布局文件

    /**
     * -1 keeps the window's default animation; any other value is passed to setWindowAnimations.
     */
    open val animation: Int
        get() = -1

    open val gravity: Int
        get() = Gravity.CENTER

    /**
     * The window width is this value minus margin, so a width of 1080 with a margin of 40 gives
     * 1020.
     */
    open val width: Int
        get() = ScreenUtil.getScreenWidth(requireContext())

    open val height: Int
        get() = WindowManager.LayoutParams.WRAP_CONTENT

    open val margin: Int
        get() = 0

    open fun cancelable() = true //能否取消dialog

    /**
     * @return false 全屏
     */
    open fun fitsSystemWindows() = true

    /**
     * @return true 现隐藏背景的黑色阴影
     */
    open fun hideBackgroundShadow() = false

    /**
     * @return true 清除背景的黑色阴影
     */
    open fun clearDim() = false

    open fun initListener() = Unit

    abstract fun initView()

    open fun initViewObservable() = Unit

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent. binding must be set here before the init hooks
        // below, since they may read it.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false) as VB
        initView()
        initListener()
        initViewObservable()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called here rather
        // than in onActivityCreated.
        setStyle(STYLE_NO_TITLE, if (fitsSystemWindows()) R.style.BaseCustomDialog else R.style.DialogFullScreen)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isCancelable = cancelable()
        dialog?.window?.apply {
            if (isCancelable) {
                // An empty ColorDrawable replaces the window background, but only for cancelable
                // dialogs.
                setBackgroundDrawable(ColorDrawable())
            }
            // Set window animations
            if (animation != -1) {
                setWindowAnimations(animation)
            }
            if (!fitsSystemWindows()) {
                // 全屏时让内容延伸到刘海和系统栏下
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes?.let {
                        it.layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    }
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
                // Pads the root by the system bar insets on the left, right and bottom but not the
                // top. Content clears the navigation bar while still reaching under the status
                // bar.
                ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                    // 给Dialog设置透明沉浸式，按系统栏留出内边距
                    val navigationBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    binding.root.run {
                        setPadding(navigationBar.left, 0, navigationBar.right, navigationBar.bottom)
                    }
                    // 返回CONSUMED，不再向下分发
                    WindowInsetsCompat.CONSUMED
                }
            }
            this.attributes?.apply {
                gravity = this@BaseDialogFragment.gravity
                width = this@BaseDialogFragment.width - margin
                height = this@BaseDialogFragment.height
            }
            // A dimAmount of 0 keeps the dim flag but makes the dim fully clear, whereas clearDim
            // removes the flag itself.
            if (hideBackgroundShadow()) {
                this.attributes?.dimAmount = 0F // 将背后的Fragment背灰透明度设置为0
            }
        }
        if (clearDim()) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    fun getDialogArgument(): Bundle {
        // Creates and attaches a Bundle when none exists, so values put into the returned Bundle
        // become the fragment's arguments.
        return arguments ?: Bundle().let { arguments = it;it }
    }

    inline fun <reified T> DialogFragment.argumentsExtras(name: String): Lazy<T> = lazy {
        arguments?.get(name) as T
    }

    /**
     * Returns default when the key is missing or its value is not a T; the lookup happens on first
     * access.
     */
    inline fun <reified T> DialogFragment.argumentsExtras(name: String, default: T): Lazy<T> = lazy {
        arguments?.get(name) as? T ?: default
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, whatever triggered the dismiss.
        dismissDialog?.invoke()
    }

    override fun dismissAllowingStateLoss() {
        // Exceptions from the base dismiss are printed instead of thrown.
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the base class's private mDismissed to false and mShownByMe to true, as the normal show
     * path would, so later dismiss calls act on this instance. A missing or inaccessible field is
     * printed and the add still proceeds. commitAllowingStateLoss lets the add run even after the
     * host has saved its state.
     */
    private fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        //通过反射改变mDismissed与mShownByMe变量
        try {
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
        showDialog?.invoke(this)
    }

    override fun onClick(v: View) {
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showAllowingStateLoss(manager, tag)
    }

    /**
     * Uses the activity's supportFragmentManager or the fragment's childFragmentManager. With a
     * null or other owner, it falls back to ActivityManager's current activity. The tag defaults
     * to the subclass's simple name.
     */
    fun show(context: LifecycleOwner? = null, tag: String? = this::class.java.simpleName) {
        if (context is FragmentActivity)
            show(context.supportFragmentManager, tag)
        else if (context is Fragment)
            show(context.childFragmentManager, tag)
        else
            show(ActivityManager.getCurrentActivity() as FragmentActivity, tag)
    }
}
