/*
 * Hosts a ScanChildFragment in stack_container, which is the only content this activity adds.
 */
package com.talrivel.yan.ui.scan

import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityScanBinding

class ScanActivity : BaseActivity<BaseViewModel, ActivityScanBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initView() {
        // replace drops any fragment already in the container. commitAllowingStateLoss lets the
        // commit proceed even after state is saved, though that transaction may then not be
        // restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.stack_container, ScanChildFragment())
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
