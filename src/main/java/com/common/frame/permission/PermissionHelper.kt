/*
 * Runs next once the permission request finishes, whether or not the permissions were granted; a
 * fragment that is not attached to an activity skips both the request and next.
 */
package com.common.frame.permission

import androidx.fragment.app.Fragment
import com.common.frame.utils.PermissionsHelper

object PermissionHelper {

    /**
     * 先向系统申请 permissions，系统答复后（无论是否授予）继续执行 next；
     * 需要强制的权限由后续的业务校验把关
     */
    fun request(fragment: Fragment, vararg permissions: String, next: () -> Unit) {
        val activity = fragment.activity ?: return
        PermissionsHelper.request(activity, arrayOf(*permissions)) {
            onAllGranted(next)
            onDenied(next)
        }
    }
}
