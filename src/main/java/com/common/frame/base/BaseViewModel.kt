/*
 * dataEvent and loadingEvent are the channels that pages observe. request starts a coroutine in
 * viewModelScope, raises loadingEvent when asked, and hands the call to NetLaunchManager with a
 * complete callback that lowers it. viewModelClassOf serves BaseActivity and BaseFragment: it
 * finds the ViewModel class a subclass names in its type arguments.
 */
package com.common.frame.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.frame.bean.Data
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.ResponseThrowable
import com.common.frame.net.NetLaunchManager
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

open class BaseViewModel : ViewModel() {

    /**
     * 发给页面的结果，页面在 handleEvent(action, result) 收到
     */
    val dataEvent = MutableLiveData<Data>()

    /**
     * true 时页面显示加载框，false 时关闭
     */
    val loadingEvent = MutableLiveData<Boolean>()

    /**
     * 发起请求：code 0/200 回调 successCallBack，其余回调 errorCallBack（默认提示错误信息）
     */
    fun <T : Any> request(
        block: suspend () -> HttpResponse<T>,
        loading: Boolean = true,
        errorCallBack: (ResponseThrowable) -> Unit = { ToastUtils.show(it.message) },
        successCallBack: (T) -> Unit
    ) {
        // viewModelScope is cancelled when the ViewModel is cleared and runs on the main thread,
        // so setting value directly is allowed.
        viewModelScope.launch {
            if (loading) loadingEvent.value = true
            NetLaunchManager.launchRequestSuspend(block, successCallBack, errorCallBack, complete = {
                if (loading) loadingEvent.value = false
            })
        }
    }

    /**
     * The same request with success as the second parameter, so callers can pass it by position.
     * Everything is forwarded to the overload above.
     */
    fun <T : Any> request(
        block: suspend () -> HttpResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { ToastUtils.show(it.message) },
        loading: Boolean = true
    ) = request(block, loading, error, success)
}

/**
 * 取 owner 的类在继承 base 时给出的第一个类型参数（ViewModel 类型），类型变量沿子类链解析
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(owner: Any, base: Class<*>): Class<VM> {
    // Maps each type variable met on the way up to the type it stands for.
    val resolved = HashMap<TypeVariable<*>, Type>()
    var clazz: Class<*> = owner.javaClass
    // The walk goes up from the runtime class to base, so owner must be a subclass of base.
    while (clazz != base) {
        val superType = clazz.genericSuperclass
        val superClass = clazz.superclass
        if (superType is ParameterizedType) {
            superClass.typeParameters.forEachIndexed { i, variable ->
                val arg = superType.actualTypeArguments[i]
                // A type variable is replaced by what a lower class already bound it to. For A :
                // Mid<MyVM> with Mid<T> : BaseActivity<T, B>, the step at A records Mid.T = MyVM.
                // The step at Mid then records BaseActivity.VM = T, resolved to MyVM.
                resolved[variable] = (arg as? TypeVariable<*>)?.let { resolved[it] } ?: arg
            }
        }
        clazz = superClass
    }
    // A class is used as is and a parameterized type gives its raw class. An unresolved variable
    // gives its first bound, and anything else falls back to BaseViewModel.
    return when (val type = resolved[base.typeParameters[0]]) {
        is Class<*> -> type as Class<VM>
        is ParameterizedType -> type.rawType as Class<VM>
        is TypeVariable<*> -> type.bounds[0] as Class<VM>
        else -> BaseViewModel::class.java as Class<VM>
    }
}
