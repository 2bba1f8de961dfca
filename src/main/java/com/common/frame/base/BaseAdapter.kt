/*
 * Extends BaseQuickAdapter with data-binding view holders and the load-more module. It adds
 * helpers that inflate an empty view or a footer through the inflater of the given Activity or
 * Fragment owner. It also adds a click hook that drops double clicks and a single selected index
 * that setSelect stores before redrawing every row.
 */
package com.common.frame.base

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.R
import com.common.frame.extension.debugLog

abstract class BaseAdapter<T, D : ViewDataBinding>(
    @LayoutRes contentLayoutId: Int,
    data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, BaseDataBindingHolder<D>>(contentLayoutId, data), LoadMoreModule {

    /**
     * Selected row index that subclasses can compare against while binding; it stays 0 until
     * setSelect is called.
     */
    var position: Int = 0

    fun setEmptyView(owner: LifecycleOwner, root: ViewGroup, tips: String = "暂无数据") {
        setEmptyView(owner, R.layout.view_empty, root, tips)
    }

    /**
     * The owner is tried first as a FragmentActivity and then as a Fragment; any other
     * LifecycleOwner leaves the empty view unchanged. The layout must contain a TextView with id
     * tvContent, or the non-null assertion throws.
     */
    fun setEmptyView(
        owner: LifecycleOwner,
        @LayoutRes emptyLayoutId: Int,
        root: ViewGroup,
        tips: String = "暂无数据"
    ) {
        (owner as? FragmentActivity)?.apply {
            layoutInflater.inflate(emptyLayoutId, root, false)?.let {
                it.findViewById<TextView>(R.id.tvContent)!!.text = tips
                setEmptyView(it)
            }

        } ?: (owner as? Fragment)?.apply {
            layoutInflater.inflate(emptyLayoutId, root, false)?.let {
                it.findViewById<TextView>(R.id.tvContent)!!.text = tips
                setEmptyView(it)
            }
        }
    }

    /**
     * Uses the same owner dispatch as setEmptyView, so an owner that is neither an Activity nor a
     * Fragment adds no footer.
     */
    fun setFooterView(owner: LifecycleOwner, @LayoutRes footerLayoutId: Int, root: ViewGroup) {
        (owner as? FragmentActivity)?.apply {
            layoutInflater.inflate(footerLayoutId, root, false).let {
                setFooterView(it)
            }

        } ?: (owner as? Fragment)?.apply {
            layoutInflater.inflate(footerLayoutId, root, false).let {
                setFooterView(it)
            }
        }
    }

    /**
     * Wraps the lambda so that only clicks which isDoubleClick rejects reach callback; a double
     * click only writes a debug log.
     */
    fun setOnItemClickListener(callback: (pos: Int) -> Unit) {
        setOnItemClickListener(OnItemClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (!view.isDoubleClick())
                callback.invoke(position)
            else
                "isDoubleClick".debugLog()
        })
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreModule.let { module ->
            module.setOnLoadMoreListener(listener)
        }
    }

    /**
     * Rebinds all rows, not just the old and new ones, so moving the selection from 2 to 5 redraws
     * the whole list.
     */
    open fun setSelect(pos: Int) {
        position = pos
        notifyDataSetChanged()
    }
}
