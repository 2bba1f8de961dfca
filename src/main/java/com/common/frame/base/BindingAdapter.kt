/*
 * Data-binding adapters and helpers that style views from layout attributes. They build rounded,
 * gradient and selection-based backgrounds, load images through Glide, change text paint,
 * typefaces, input filters and hint size, and edit margins, padding, size and visibility. Each
 * adapter acts only on the view it receives and keeps no shared state. The two image-sizing
 * helpers size the view from the decoded bitmap, report to a listener and then reload the same URL
 * through loadPreviewImage. Many layout adapters cast layoutParams to MarginLayoutParams, so they
 * need a parent whose params are of that type.
 */
package com.common.frame.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.common.frame.R
import com.common.frame.extension.dpToPx
import com.common.frame.extension.getColor
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.StatusBarUtil
import com.common.frame.utils.Utils
import com.common.frame.widget.ChineseFilter

@BindingAdapter("singleClick")
fun View.onSingleClick(onListener: View.OnClickListener) {
    // Clicks go through setSingleClick, and the clicked view is handed on to the bound listener.
    setSingleClick {
        onListener.onClick(it)
    }
}

/**
 * 圆角背景
 */
@BindingAdapter(
    value = [
        "radius",
        "colorStr",
        "strokeColorStr",
        "strokeWidth"
    ],
    requireAll = false
)
fun View.createGradientDrawable(
    radius: Int,
    colorStr: String,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
) {
    // Delegates to the extension of the same name. For attributes left unset, data binding passes
    // its own defaults (0, null, 0f), not the Kotlin defaults declared here.
    this.background = com.common.frame.extension.createGradientDrawable(radius,colorStr,strokeColorStr,strokeWidth)
}

/**
 * 四个角设置圆角背景drawable
 */
@BindingAdapter(
    value = [
        "topLeftRadius",
        "topRightRadius",
        "bottomLeftRadius",
        "bottomRightRadius",
        "colorStr",
        "strokeColorStr",
        "strokeWidth"
    ],
    requireAll = false
)
fun View.createGradientDrawable(
    topLeftRadius: Int,
    topRightRadius: Int,
    bottomLeftRadius: Int,
    bottomRightRadius: Int,
    colorStr: String,
    strokeColorStr: String? = null,
    strokeWidth: Float = 1f
) {
    // Same delegation as the single-radius version, but with each corner's radius given
    // separately.
    this.background = com.common.frame.extension.createGradientDrawable(topLeftRadius,topRightRadius,
        bottomLeftRadius,bottomRightRadius,colorStr,strokeColorStr,strokeWidth
    )
}

/**
 * 加载圆型图片
 */
@BindingAdapter(value = ["loadCircleImg", "placeholder"], requireAll = false)
fun ImageView.loadCircleImage(url: String?, @DrawableRes placeholder: Int = getColor(R.color.transparent)) {
    // The circle crop is applied as a bitmap transform. The placeholder shows while loading and
    // stays if the load fails.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}

@BindingAdapter(value = ["loadCircleImg"])
fun ImageView.loadCircleImg(url: String?) {
    // Same circle crop, with no placeholder or error image, so the view keeps whatever it showed
    // until the load succeeds.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(this)
}

/**
 * 圆角背景
 */
@BindingAdapter(
    value = [
        "bgSelectColor",
        "bgUnSelectColor",
        "bgRadius"
    ],
    requireAll = false
)
fun View.createViewBg(
    bgSelectColor: String,
    bgUnSelectColor: String,
    bgRadius: Int
) {
    // StateListDrawable uses the first state that matches, in the order added. The selected state
    // must be added before the empty catch-all set, which matches every state.
    background = StateListDrawable().apply {
        val select = GradientDrawable().apply {
            // bgRadius is in dp and is converted to pixels by dpToPx.
            cornerRadius = bgRadius.dpToPx()
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as a value without a leading '#'.
            setColor(Color.parseColor(bgSelectColor))
        }

        val unSelect = GradientDrawable().apply {
            cornerRadius = bgRadius.dpToPx()
            setColor(Color.parseColor(bgUnSelectColor))
        }

        addState(intArrayOf(android.R.attr.state_selected), select)
        addState(intArrayOf(), unSelect)
    }
}

/**
 * 从左到右的渐变圆角背景
 */
@BindingAdapter(
    value = [
        "gradientRadius",
        "gradientStartColor",
        "gradientEndColor"
    ]
)
/**
 * No requireAll is given, so all three attributes are required. The adapter runs only when a
 * layout sets all of them.
 */
fun View.createGradientBg(
    gradientRadius: Int,
    startColor: String,
    endColor: String
) {
    val drawable = GradientDrawable().apply {
        cornerRadius = gradientRadius.dpToPx()
        gradientType = GradientDrawable.LINEAR_GRADIENT
        // The first color is drawn at the left edge and the second at the right edge.
        colors = intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
    }
    background = drawable
}

@SuppressLint("CheckResult")
@BindingAdapter("loadBgDrawable")
fun ViewGroup.loadBgDrawable(url: String?) {
    // Skips the load when the context is null or is a destroyed Activity, since Glide.with rejects
    // a destroyed Activity.
    if(!checkContext(context)) return
    Glide.with(context)
        .load(url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The loaded drawable replaces the background, stretched to the view's bounds.
                setBackground(resource)
            }

            // Nothing is reset when the request is cleared, so the view keeps the background it
            // already had.
            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
}

/**
 *加载图片
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadImg", "placeholder"])
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = getColor(R.color.transparent)) {
    // This adapter has no requireAll flag, so both attributes must be set. With only loadImg set,
    // the single-argument loadImg adapter is used instead.
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .into(this)
}

/**
 * 无缓存的图片获取，使用时必须要传入signKey用来辨别cache的key有所改变，手动去判断缓存是否被清除来传入不同的key
 *
 */
@BindingAdapter(value = ["noCacheImg", "signKey"], requireAll = true)
fun ImageView.loadImageNoCache(url: String?, signKey: String) {
    // ObjectKey(signKey) becomes part of Glide's cache key. The same key reuses cached results; a
    // new key forces a fresh load of the same URL.
    Glide.with(context)
        .load(url)
        .signature(ObjectKey(signKey))
        .into(this)
}

@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadImg"])
fun ImageView.loadImg(url: String?) {
    // The view's current drawable is the placeholder, so the old image stays on screen until the
    // new one arrives.
    Glide.with(context)
        .load(url)
        .placeholder(drawable)
        .into(this)
}

/**
 * 预览图加载方式
 */
@BindingAdapter(value = ["previewImg"])
fun loadPreviewImage(imageView: ImageView, pageImgPath: String?) {
    // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk. The current
    // drawable serves as the placeholder.
    Glide.with(imageView.context)
        .load(pageImgPath)
        .apply(RequestOptions().placeholder(imageView.drawable).diskCacheStrategy(DiskCacheStrategy.ALL))
        .into(imageView)
}

@BindingAdapter(value = ["loadResImg"])
fun ImageView.loadResImg(@DrawableRes resId: Int) {
    // Sets the resource directly and synchronously, without Glide.
    setImageResource(resId)
}

/**
 *  圆角imageView
 * */
@BindingAdapter(value = ["loadRoundImg", "radius"])
fun ImageView.loadRoundImg(url: String?, radius: Int) {
    // CenterCrop runs before RoundedCorners, so the corners are rounded on the already-cropped
    // bitmap. The radius is passed as pixels, not dp.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(
            MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCorners(radius))))
        .into(this)
}

/**
 * 文本添加下划线或中划线
 */
@BindingAdapter("lineType")
fun setLineType(textView: TextView, lineType: Int) {
    // 1 gives an underline and 2 a strike-through. Assigning flags replaces all existing paint
    // flags, so switching types drops the earlier line. Any other value leaves the paint as it is.
    when (lineType) {
        1 -> {
            textView.paint.flags = (Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG)  //下划线
        }

        2 -> {
            textView.paint.flags = (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG) //中划线
        }

        else -> {
        }
    }
}

/**
 * 是否设置中粗字体
 */
@BindingAdapter("isFakeBoldText")
fun TextView.setFakeBoldText(isFakeBoldText: Boolean) {
    // The bold is synthesized by the paint, not taken from a bold typeface.
    paint.isFakeBoldText = isFakeBoldText
}

/**
 * 设置优设黑体
 */
@BindingAdapter("setYouSheHeiText")
fun TextView.setYouSheHeiText(setYouSheHei: Boolean) {
    if (setYouSheHei) {
        // The font is loaded from the app's assets on every call with true. false leaves the
        // current typeface unchanged.
        typeface = Typeface.createFromAsset(context.assets, "fonts/YouSheBiaoTiHei.ttf")
    }
}

@BindingAdapter("setDinAlternateBold")
fun TextView.setDinATextView(isDinAlternateBold: Boolean) {
    if (isDinAlternateBold) {
        // Same asset-font pattern as above: true loads this font, false changes nothing.
        typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
    }
}

@BindingAdapter("marginTop")
fun View.marginTop(marginTop: Int) {
    // The value is applied as pixels. The cast fails if the parent's params are not
    // MarginLayoutParams. Reassigning layoutParams makes the view request a new layout.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(layoutParams.leftMargin, marginTop, layoutParams.rightMargin, layoutParams.bottomMargin)
    this.layoutParams = layoutParams
}

@BindingAdapter("marginBottom")
fun View.marginBottom(marginBottom: Int) {
    // Same pattern as marginTop; only the bottom margin changes.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottom)
    this.layoutParams = layoutParams
}

@BindingAdapter("marginRight")
fun View.marginRight(marginRight: Int) {
    // Same pattern; only the right margin changes.
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, marginRight, layoutParams.bottomMargin)
    this.layoutParams = layoutParams
}

@BindingAdapter("setChineseFilter")
fun setChineseFilter(textView: TextView, isFilter: Boolean) {
    // Existing ChineseFilter instances are removed first, so binding true again never stacks
    // duplicates. false leaves the other filters only. true appends one ChineseFilter after them.
    // With no other filters, the result is an array holding just the ChineseFilter.
    val mlist = textView.filters.filterNot { it is ChineseFilter }.toMutableList()
    if (!isFilter) {
        textView.filters = mlist.toTypedArray()
    } else if (mlist.isNotEmpty()) {
        mlist.add(ChineseFilter())
        textView.filters = mlist.toTypedArray()
    } else {
        textView.filters = arrayOf(ChineseFilter())
    }
}

/**
 * 设置AlibabaSans粗体字体
 */
@BindingAdapter("setAliSansBoldText")
fun TextView.setAliSansBoldText(isAliSansBold: Boolean) {
    if (isAliSansBold) {
        // Same asset-font pattern: false leaves the typeface unchanged.
        typeface = Typeface.createFromAsset(context.assets, "fonts/AlibabaSans-Bold.otf")
    }
}

/**
 * 设置状态栏的高度
 */
@BindingAdapter("setStatusBarHeight")
fun View.setStatusBarHeight(setStatusBarHeight: Boolean) {
    if (setStatusBarHeight) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        // Height becomes the status bar height in pixels. The cast still requires
        // MarginLayoutParams even though only height is touched.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context)
        this.layoutParams = layoutParams
    }
}

/**
 * 设置状态栏的MarginTop
 */
@BindingAdapter("setStatusBarMarginTop")
fun View.setStatusBarMarginTop(setStatusBarMarginTop: Boolean) {
    if (setStatusBarMarginTop) {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the status bar height to the existing top margin, so each rebind with true adds it
        // again. For example, a 20px margin with a 60px bar gives 80, then 140 on a second bind.
        layoutParams.setMargins(
            layoutParams.leftMargin, layoutParams.topMargin + StatusBarUtil.getStatusBarHeight(context), layoutParams.rightMargin, layoutParams.bottomMargin
        )
        this.layoutParams = layoutParams
    }
}

/**
 * 设置状态栏的PaddingTop
 */
@BindingAdapter("setStatusBarPaddingTop")
fun View.setStatusBarPaddingTop(setStatusBarPaddingTop: Boolean) {
    if (setStatusBarPaddingTop) {
        // Adds to the existing top padding, so repeated binds accumulate just like the margin
        // version above.
        this.setPadding(
            this.paddingLeft, this.paddingTop + StatusBarUtil.getStatusBarHeight(context), this.paddingRight, this.paddingBottom
        )
    }
}

/**
 * 设置文本，并在布局后缩小字号直到文本宽度不超过可用宽度
 */
@BindingAdapter("adjustTextSize", "maxTextWidth", requireAll = false)
fun TextView.adjustTextSize(text: String?, maxTextWidth: Int? = null) {
    // The text is shown at once. The size check is posted to run later on the UI thread, after the
    // current binding returns.
    this.text = text
    post(DispatchRunnable(maxTextWidth, this, text, 0))
}

/**
 * 按可用宽度缩小 view 的字号，由 adjustTextSize 在布局后执行
 */
fun runAdjustTextSize(maxTextWidth: Int?, view: TextView, text: String?) = view.run {
        // Target width is maxTextWidth or, if that is null, the view's current width, minus
        // horizontal padding. For example, width 300 with padding 20 and 20 gives 260.
        val goalWidth = (maxTextWidth ?: width) - paddingLeft - paddingRight
        // Returns without changing anything when there is no room or no text.
        if (goalWidth <= 0 || TextUtils.isEmpty(text)) return@run
        val textPaint = TextPaint(paint)
        var textSize = textPaint.textSize
        // Measures on a copy of the paint, so the view's paint stays untouched while searching.
        // Size drops 1px per step until the text fits; for example, 40px text measuring 300
        // against 260 shrinks step by step. Text that already fits keeps its size.
        while (textPaint.measureText(text) > goalWidth) {
            textSize--
            textPaint.textSize = textSize
        }
        // The paint's size is in pixels, so it is applied with COMPLEX_UNIT_PX.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

/**
 * 添加html内容
 */
@BindingAdapter(value = ["htmlText"])
fun TextView.setHtmlText(htmlText: String?) {
    // A null value becomes an empty string, which clears the text.
    text = Html.fromHtml(htmlText ?: "")
}

/**
 * 图片获取宽高显示图片等比例高度缩放
 * 显示的
 */
fun getImageWidthHeight(imageView: ImageView, url: String?, maxWidth: Int, listener: (width: Float, height: Float) -> Unit) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val layoutParams = imageView.layoutParams
                // Starts from the screen height as the target height and derives the width from
                // the bitmap's aspect ratio. If that width exceeds maxWidth, the width is clamped
                // and the height recomputed. Example: 1000x500 with screen height 2000 gives width
                // 4000; with maxWidth 1080 the result is 1080x540. Integer division truncates.
                var height = ScreenUtil.getScreenHeight(imageView.context)
                var width = bitmap.width * height / bitmap.height
                if (width > maxWidth) {
                    width = maxWidth
                    height = width * bitmap.height / bitmap.width
                }
                layoutParams.width = width
                layoutParams.height = height
                imageView.layoutParams = layoutParams
                // The listener receives the new view size in pixels, before the preview load
                // starts.
                listener.invoke(layoutParams.width.toFloat(), layoutParams.height.toFloat())
                //加载预览图
                loadPreviewImage(imageView, url)
            }
        })
}

/**
 * 图片获取原始宽高，显示图片等比例宽高缩放
 */
fun setImageWidthHeight(imageView: ImageView, url: String?, maxWidth: Int, listener: (ratioWidth: Float, ratioHeight: Float) -> Unit) {
    Glide.with(imageView.context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                val layoutParams = imageView.layoutParams
                var height = ScreenUtil.getScreenHeight(imageView.context)
                // Same sizing as getImageWidthHeight: screen height first, clamped to maxWidth.
                var width = bitmap.width * height / bitmap.height
                if (width > maxWidth) {
                    width = maxWidth
                    height = width * bitmap.height / bitmap.width
                }
                layoutParams.width = width
                layoutParams.height = height
                imageView.layoutParams = layoutParams
                // The listener receives source size divided by displayed size. For 1000x500 shown
                // at 1080x540, both ratios are about 0.926.
                listener.invoke(
                    (bitmap.width.toFloat() / layoutParams.width),
                    (bitmap.height.toFloat() / layoutParams.height)
                )
                //加载预览图
                loadPreviewImage(imageView, url)
            }
        })
}

/**
 * 定义选中状态
 */
@BindingAdapter(value = ["isSelect"])
fun definitionSelect(view: View, @IdRes resId: Int) {
    // The view is selected only when its own id equals the bound id. This adapter and isSelect
    // share the same attribute; data binding picks one by whether the value is an Int or a
    // Boolean.
    view.isSelected = view.id == resId
}

@BindingAdapter("isSelect")
fun isSelect(view: View, isSelect: Boolean) {
    view.isSelected = isSelect
}

@BindingAdapter("viewHeight")
fun viewHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // The value is in dp and converted to pixels. Zero is replaced by 0.1dp before the conversion.
    layoutParams.height =
        if (height != 0) ScreenUtil.dip2px(
            view.context, height.toFloat()
        ) else ScreenUtil.dip2px(view.context, 0.1f)
    view.layoutParams = layoutParams
}

@BindingAdapter("viewWidth")
fun viewWidth(view: View, width: Int) {
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    // Same rule as viewHeight: dp to pixels, with zero replaced by 0.1dp.
    layoutParams.width = if (width != 0) ScreenUtil.dip2px(view.context, width.toFloat()) else ScreenUtil.dip2px(
        view.context, 0.1f
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("hintSize")
fun hintSize(editText: EditText?, size: Int) {
    // The current hint, or an empty string if it is null, is wrapped in a span that covers all of
    // it. The true flag makes AbsoluteSizeSpan read size as dp. With a null editText, nothing is
    // assigned.
    SpannableString((editText?.hint ?: "").toString()).apply {
        setSpan(
            AbsoluteSizeSpan(size, true), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        editText?.hint = SpannedString(this)
    }
}

@BindingAdapter("invisible")
fun invisible(view: View, invisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout.
    view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visible")
fun visible(view: View, visible: Boolean) {
    // GONE removes the view from the layout entirely.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisibleOrGone(invisible: Boolean) {
    // The false case is GONE, not VISIBLE, so this helper never shows the view.
    this.visibility = if (invisible) View.INVISIBLE else View.GONE
}

/**
 * 检查context是否有效，有效则进行图片加载
 */
fun checkContext(mContext: Context?): Boolean {
    // null gives false. Any non-Activity context, such as the application context, gives true. An
    // Activity gives true until it is destroyed.
    return if (mContext == null) {
        false
    } else if (mContext !is Activity) {
        true
    } else !mContext.isDestroyed
}

fun ImageView.loadImg(uri: Uri?) {
    Glide.with(context)
        .load(uri)
        .into(this)
}

fun ImageView.loadImg(@DrawableRes resId: Int) {
    Glide.with(context)
        .load(resId)
        .into(this)
}

/**
 * Both this function and the Int extension above would compile to loadImg(ImageView, int). The
 * JvmName gives this one a distinct JVM name so the two do not clash.
 */
@JvmName("loadImgRes")
fun loadImg(imageView: ImageView, @DrawableRes resId: Int) = imageView.loadImg(resId)

/**
 * 加载图片，但不显示
 */
fun getBitmap(context: Context, url: String, width: Int, height: Int): Bitmap {
    // get() blocks the calling thread until the bitmap is ready and rethrows any load failure.
    // Glide rejects this call on the main thread.
    return Glide.with(context).asBitmap().load(url).submit(width, height).get()
}

fun preLoadImg(url: String?) {
    // Uses the application context, so the preload is not tied to any screen's lifecycle. It only
    // fills the cache.
    Glide.with(Utils.getApp()).load(url).preload()
}

/**
 *加载图片，异步，获取图片
 */
fun loadBitmap(context: Context, url: String?, listener: (bitmap: Bitmap) -> Unit) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                // The listener runs only on success; a failed load calls nothing.
                listener(bitmap)
            }
        })
}

/**
 * 加载圆型图片
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["loadCircleImg", "placeholder"], requireAll = false)
fun ImageView.loadCircleImage(url: String?, placeholder: Drawable) {
    // Drawable-typed overload for the same attributes; data binding chooses it when the
    // placeholder value is a Drawable.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}
