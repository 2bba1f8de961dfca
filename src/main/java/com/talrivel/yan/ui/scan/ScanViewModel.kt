/*
 * Empty view model that both scan fragments use as their type parameter.
 */
package com.talrivel.yan.ui.scan

import com.common.frame.base.BaseViewModel

class ScanViewModel : BaseViewModel()
