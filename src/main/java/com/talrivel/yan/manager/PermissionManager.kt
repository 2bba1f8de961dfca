/*
 * Gates features behind Android runtime permissions. Each require* helper passes a fixed
 * permission set to the first requirePermission, which turns it into a display name and dialog
 * text. The second requirePermission then does one of three things: runs the callback, shows an
 * explanation dialog before the system request, or points the user to settings. A map shared
 * through permissionDenyList records, per display name, that a request was denied. Later calls for
 * that name skip the system prompt while the permissions are still missing. Everything runs
 * against the current FragmentActivity; without one, nothing is shown and the callback is not
 * called.
 */
package com.talrivel.yan.manager

import androidx.fragment.app.FragmentActivity
import com.common.frame.extension.openSetting
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.PermissionsHelper
import com.common.frame.utils.Res
import com.common.frame.utils.Utils
import com.common.frame.widget.CommonTipsDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.talrivel.yan.constant.permissionDenyList
import com.talrivel.yan.widget.PermissionRequestDialog
import com.talrivel.yan.R

object PermissionManager {

    /***
     * 权限校验
     */
    fun requirePermission(functionName: String,
                          perms: Array<String>,
                          callback: () -> Unit) {
        // Builds the readable label list. The media and location groups are deduplicated, so
        // several permissions of one group add their label only once.
        val builder = StringBuilder()
        perms.forEach { perm ->
            when (perm) {
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_VIDEO -> if (!builder.contains("文件管理存储、")) builder.append("文件管理存储、")
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION -> if (!builder.contains("位置、")) builder.append("位置、")
                Permission.RECORD_AUDIO -> builder.append("音频、")
                Permission.CAMERA -> builder.append("相机、")
                Permission.READ_PHONE_STATE -> builder.append("电话、")
            }
        }
        // The deny-map key and dialog title are the labels with every separator removed. For
        // example, CAMERA plus the three READ_MEDIA permissions give builder 相机、文件管理存储、 and name
        // 相机文件管理存储. A permission matching no branch, such as MANAGE_EXTERNAL_STORAGE, leaves both
        // empty.
        val requestPermissionName = builder.toString().replace("、", "")
        // 去掉末尾的分隔符（没有匹配到任何权限名称时为空）
        if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
        // The text is built here, after the trailing separator is dropped, so in the example above
        // content and tips read 相机、文件管理存储.
        requirePermission(
            perms = perms,
            permissionName = requestPermissionName,
            content = "为了确保您在使用时能够实现${functionName}功能，\"${Res.getString(R.string.app_name)}\"需要申请${builder}权限",
            tips = "请在手机系统权限开启${builder}权限",
            callback = callback
        )
    }

    /**
     * 要求拍摄权限
     */
    fun requireCameraPermission(functionName: String = "拍摄",callback: () -> Unit) {
        requirePermission(functionName, arrayOf(Permission.CAMERA), callback)
    }

    /**
     * 要求存储权限
     */
    fun requireStorePermission(functionName: String = "存储",callback: () -> Unit){
        requirePermission(functionName,
            arrayOf(
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO,
            ),callback)
    }

    /**
     * 要求相机和存储功能
     */
    fun requireCameraStorePermission(functionName: String = "相机和存储",callback: () -> Unit){
        requirePermission(functionName,
            arrayOf(
                Permission.CAMERA,
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO,
            ),callback)
    }

    /**
     * 要求文件管理权限
     */
    fun requireManageStoragePermission(functionName: String = "所有文件管理",
                                       callback: () -> Unit) {
        requirePermission(functionName, arrayOf(Permission.MANAGE_EXTERNAL_STORAGE), callback)
    }

    /**
     * 校验权限列表是否全部已授权
     */
    private fun isGranted(permissionList: Array<String>): Boolean {
        // True only when every permission in the array is granted; the check uses the application
        // context, so no activity is needed.
        return XXPermissions.isGranted(Utils.app, permissionList)
    }

    fun requirePermission(
        perms: Array<String>,
        permissionName: String,
        content: String,
        tips: String,
        callback: () -> Unit
    ) {
        (ActivityManager.currentActivity as? FragmentActivity)?.let { fragmentActivity ->
            var isDeny = false
            // A stored value of 1 means an earlier request under this display name was denied. It
            // forces the settings tip only while the permissions are not all granted, so granting
            // them in settings restores the normal path.
            permissionDenyList[permissionName]?.let {
                if (!isGranted(perms) && it == 1) {
                    isDeny = true
                }
            }
            if (isDeny) {
                //再次请求权限会导致直接拒绝，所以直接提示
                // 跳转设置授权
                showTips(activity = fragmentActivity, tips)
            } else {
                if (isGranted(perms)) {
                    callback()
                } else {
                    // The system request is made only from inside this dialog's show callback, so
                    // the user sees the reason before the system prompt.
                    PermissionRequestDialog()
                        .setTitle(permissionName)
                        .setContent(content)
                        .apply {
                            setShowDialog {
                                it.let { dialog ->
                                    PermissionsHelper.request(fragmentActivity, perms) {
                                        onAllGranted {
                                            //允许了权限
                                            dialog.dismissAllowingStateLoss()
                                            callback()
                                        }
                                        onDenied {
                                            //拒绝了权限
                                            setPermissionDenyList(permissionName, 1)
                                            dialog.dismissAllowingStateLoss()
                                            // 跳转设置授权
                                            showTips(activity = fragmentActivity, tips)
                                        }
                                    }
                                }
                            }
                        }
                        .show(context = fragmentActivity)
                }
            }
        }
    }

    /**
     * 添加禁止访问的权限
     */
    private fun setPermissionDenyList(key : String,value : Int){
        // Entries are keyed by display name, so different permission arrays that produce the same
        // name share one deny entry.
        val map = permissionDenyList
        map[key] = value
        permissionDenyList = map
    }

    /**
     * 如果弹框拒绝了，就不在弹框提示获取权限，改成设置授权
     */
    private fun showTips(
        activity: FragmentActivity,
        content: String = "请在手机系统权限开启对应权限"
    ) {
        // This is the only route left after a denial: the right button opens the app's settings
        // page, where the user can grant permissions manually.
        CommonTipsDialog()
            .setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback { activity.openSetting() }
            .show(context = activity)
    }
}
