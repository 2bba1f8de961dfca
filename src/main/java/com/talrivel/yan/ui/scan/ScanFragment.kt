/*
 * Hosts the scan screen: on view setup it puts a new ScanChildFragment into the container,
 * committing even if state was already saved.
 */
package com.talrivel.yan.ui.scan

import com.common.frame.base.BaseFragment
import com.talrivel.yan.R
import com.talrivel.yan.databinding.FragmentScanBinding

/**
 * 扫描
 */

class ScanFragment : BaseFragment<ScanViewModel, FragmentScanBinding>() {

    override fun layoutId(): Int = R.layout.fragment_scan

    override fun initView() {
        childFragmentManager.beginTransaction().replace(R.id.container, ScanChildFragment())
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
