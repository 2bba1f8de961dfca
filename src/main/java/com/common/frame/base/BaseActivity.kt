/*
 * Gives each screen data-bound content and a ViewModel. onCreate makes the status bar transparent
 * and lets content draw under it. It then places the layoutId() binding either inside the
 * activity_base title-bar frame or straight in the window. Next it resolves the ViewModel class
 * from the subclass's type arguments and binds it as BR.viewModel. It routes the ViewModel's
 * dataEvent and loadingEvent to handleEvent and to the loading dialog. Only then does it call
 * initView, initData and initListener in that order. An EventBus subscription exists only for
 * subclasses annotated with BindEventListener, and onDestroy removes it.
 */
package com.common.frame.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.common.frame.BR
import com.common.frame.R
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.common.frame.utils.Utils
import com.common.frame.widget.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 页面基类：标题栏（activity_base）+ layoutId() 的数据绑定内容 + VM 类型参数对应的 viewModel
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Both are assigned in onCreate before initView runs, so hooks called from onCreate can use
     * them.
     */
    lateinit var viewModel: VM
    lateinit var binding: B

    /**
     * 标题栏右侧文字按钮
     */
    val rightButton: TextView by lazy { findViewById<TextView>(R.id.btn_right)!! }

    /**
     * Created on the first showLoading and reused after that.
     */
    private var loadingDialog: LoadingDialog? = null

    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    /**
     * false 时不使用标题栏，布局直接作为页面内容
     */
    open fun showTitleBar(): Boolean = true

    /**
     * false 时内容延伸到状态栏下
     */
    open fun fitsSystemWindows(): Boolean = true

    /**
     * 页面名称，也是默认标题
     */
    open fun getPageName(): String = ""

    /**
     * Receives each Data value posted to viewModel.dataEvent, split into action and result.
     */
    open fun handleEvent(action: String, result: Any) {}

    /**
     * Called only for subclasses annotated with BindEventListener, because the EventBus
     * registration depends on that annotation.
     */
    open fun onReceiveEvent(code: String, data: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivityManager tracks the screens even when the Application has not called Utils.init
        Utils.init(application)
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (showTitleBar()) {
            // The base layout's binding is not kept. It must be set first, because the next line
            // looks up layout_container in it.
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_base)
            // attachToRoot is true, so the page content is added inside the container under the
            // title bar.
            binding = DataBindingUtil.inflate(layoutInflater, layoutId(), findViewById<FrameLayout>(R.id.layout_container), true)
            setToolbarTitle(getPageName())
            findViewById<View>(R.id.btn_back)?.setOnClickListener(DelegatingClickListener(0, this))
        } else {
            // Without a title bar, fitsSystemWindows() decides whether the root view is kept clear
            // of the status bar that the flags above let content draw under.
            binding = DataBindingUtil.setContentView(this, layoutId())
            binding.root.fitsSystemWindows = fitsSystemWindows()
        }
        // ViewModelProvider(this) scopes the ViewModel to this activity. The class is the
        // subclass's first type argument to BaseActivity.
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this, BaseActivity::class.java))
        binding.setVariable(BR.viewModel, viewModel)
        // The lifecycle owner lets LiveData used in the layout refresh the views.
        binding.lifecycleOwner = this
        viewModel.dataEvent.observe(this) { handleEvent(it.action, it.result) }
        viewModel.loadingEvent.observe(this) { if (it) showLoading() else dismissLoading() }
        if (javaClass.isAnnotationPresent(BindEventListener::class.java)) EventBus.getDefault().register(this)
        // initView comes before initData here, while BaseFragment calls initData first.
        initView()
        initData()
        initListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) = onReceiveEvent(event.code, event.data)

    override fun onDestroy() {
        // The check is needed because only annotated subclasses registered in onCreate.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // The dialog is closed before the window goes away, so it is not left showing on a
        // destroyed activity.
        dismissLoading()
        super.onDestroy()
    }

    fun setToolbarTitle(title: String) {
        // Without the title bar tv_title is absent and this does nothing.
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun hideToolbar() {
        findViewById<Group>(R.id.layout_title)?.visibility = View.GONE
    }

    /**
     * 白底黑字的标题栏，状态栏图标改为深色
     */
    fun setWhiteTitleBar() {
        findViewById<View>(R.id.view_bg)?.setBackgroundColor(Color.WHITE)
        findViewById<TextView>(R.id.tv_title)?.setTextColor(Color.BLACK)
        findViewById<TextView>(R.id.btn_right)?.setTextColor(Color.BLACK)
        findViewById<ImageView>(R.id.btn_back)?.setColorFilter(Color.BLACK)
        // The light-status-bar flag is added with or, so the fullscreen layout flags set in
        // onCreate stay in place.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    companion object {
        /**
         * 标题栏返回键
         */
        @JvmStatic
        fun handleClick(activity: BaseActivity<*, *>, v: View) {
            // Clicks on any view other than btn_back are ignored.
            if (v.id == R.id.btn_back) activity.onBackPressed()
        }
    }
}
