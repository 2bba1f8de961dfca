/*
 * Starts activities from a Context, Fragment or View, with extras given as a Bundle or as
 * key-value pairs that bundleOf converts by runtime type. It also opens the app's system settings
 * page and fills a ViewPager2 from a fragment list. The View overloads forward to the Context
 * ones, and the Context and pair overloads end in a Bundle overload, so any new extra type has to
 * be handled in bundleOf.
 */
package com.common.frame.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.io.Serializable

fun Context?.navigateTo(clazz: Class<*>) = navigateTo(clazz, Bundle())

fun Context?.navigateTo(clazz: Class<*>, bundle: Bundle) {
    // A null receiver makes the call do nothing.
    val context = this ?: return
    val intent = Intent(context, clazz).putExtras(bundle)
    // Starting an activity from a context that is not an Activity, such as the application, needs
    // FLAG_ACTIVITY_NEW_TASK; an Activity launches into its own task.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun Context?.navigateTo(clazz: Class<*>, vararg pairs: Pair<String, Any?>) = navigateTo(clazz, bundleOf(pairs))

fun Fragment.navigateTo(clazz: Class<*>) = navigateTo(clazz, Bundle())

/**
 * requireContext throws when the fragment is not attached, rather than returning quietly as the
 * Context version does for null.
 */
fun Fragment.navigateTo(clazz: Class<*>, bundle: Bundle) =
    startActivity(Intent(requireContext(), clazz).putExtras(bundle))

fun Fragment.navigateTo(clazz: Class<*>, vararg pairs: Pair<String, Any?>) = navigateTo(clazz, bundleOf(pairs))

fun View.navigateTo(clazz: Class<*>) = context.navigateTo(clazz)

fun View.navigateTo(clazz: Class<*>, bundle: Bundle) = context.navigateTo(clazz, bundle)

fun View.navigateTo(clazz: Class<*>, vararg pairs: Pair<String, Any?>) = context.navigateTo(clazz, *pairs)

/**
 * 结果回到该 Fragment 的 onActivityResult(requestCode, …)
 */
@Suppress("DEPRECATION")
fun Fragment.navigateForResult(requestCode: Int, clazz: Class<*>, vararg pairs: Pair<String, Any?>) =
    startActivityForResult(Intent(requireContext(), clazz).putExtras(bundleOf(pairs)), requestCode)

@Suppress("UNCHECKED_CAST")
private fun bundleOf(pairs: Array<out Pair<String, Any?>>): Bundle = Bundle().apply {
    // The cases are tried in order, so String and Bundle match before the broader CharSequence,
    // Parcelable and Serializable cases; a null value is stored as a null String.
    pairs.forEach { (key, value) ->
        when (value) {
            null -> putString(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is List<*> -> if (value.all { it is Parcelable }) {
                putParcelableArrayList(key, ArrayList(value as List<Parcelable>))
            } else {
                putSerializable(key, ArrayList(value))
            }
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported extra $key: ${value.javaClass.name}")
        }
    }
}

/**
 * 打开本应用的系统设置详情页
 */
fun Context.openSetting() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    // Same new-task rule as navigateTo: only an Activity context may omit the flag.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * ViewPager2 装载 fragments；isUserInputEnabled 为 false 时只能由代码切换页面
 */
fun setViewPager(
    viewPager: ViewPager2,
    activity: FragmentActivity,
    fragments: MutableList<Fragment>,
    isUserInputEnabled: Boolean
) {
    viewPager.isUserInputEnabled = isUserInputEnabled
    // getItemCount and createFragment read the caller's list each time they are called, and
    // createFragment returns the stored instance instead of building a new one.
    viewPager.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
}
