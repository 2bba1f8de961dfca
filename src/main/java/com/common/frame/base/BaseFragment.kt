/*
 * The ViewModel is created and the EventBus registered in onCreate. The binding is inflated in
 * onCreateView. Observers and the init hooks run in onViewCreated, so each new view gets fresh
 * observers. Loading changes go to the host's dialog only when the host is a BaseActivity.
 */
package com.common.frame.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.common.frame.BR
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment 基类：layoutId() 的数据绑定内容 + VM 类型参数对应的 viewModel；
 * 依次调用 initData、initView、initListener
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: B

    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun initData()

    open fun initListener() {}

    open fun handleEvent(action: String, result: Any) {}

    open fun onReceiveEvent(code: String, data: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it is not shared with the host activity's viewModel.
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this, BaseFragment::class.java))
        if (javaClass.isAnnotationPresent(BindEventListener::class.java)) EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        binding.setVariable(BR.viewModel, viewModel)
        // Tied to the view's lifecycle, so the binding stops updating once the view is destroyed
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner removes these observers with the view, so a re-created view
        // does not stack extra ones.
        viewModel.dataEvent.observe(viewLifecycleOwner) { handleEvent(it.action, it.result) }
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            (activity as? BaseActivity<*, *>)?.apply { if (it) showLoading() else dismissLoading() }
        }
        // initData runs before initView, the opposite of BaseActivity.
        initData()
        initView()
        initListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) = onReceiveEvent(event.code, event.data)

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
