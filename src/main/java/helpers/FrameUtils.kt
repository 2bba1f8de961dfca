// noImpl and KotlinNothingValueException are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("FrameUtils")

package helpers

import android.graphics.Canvas
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.noImpl

/**
 * Restores the canvas to saveCount, dropping every save level pushed after it.
 */
fun restoreCanvas(finallyStartMarker: Int, canvas: Canvas, saveCount: Int, finallyEndMarker: Int) {
    canvas.restoreToCount(saveCount)
}

/**
 * Throws, naming the parameter, if sequence or function is null, then returns the sequence length.
 */
fun checkedLength(sequence: CharSequence?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.length
}

/**
 * Kotlin string concatenation writes a null operand as the text "null", so concat(null, "a") gives
 * "nulla".
 */
@JvmName("concatStrings")
fun concat(first: String?, second: String?): String {
    return first + second
}

@JvmName("appendTwoAndBuild")
fun appendStrings(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * Last value of the range plus offset; for 1..5 with offset 2 this gives 7, and Int overflow
 * wraps.
 */
fun rangeEndPlus(range: IntRange, offset: Int): Int {
    return range.endInclusive + offset
}

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String {
    // A null adapter or layout manager shows up as the text "null" in the label.
    builder.append(" ").append(view.toString()).append(", adapter:").append(view.adapter).append(", layout:").append(view.layoutManager).append(", context:").append(view.context)
    return builder.toString()
}

fun builderWithInt(prefix: String, value: Int, suffix: String?): StringBuilder {
    // A null suffix is appended as "null".
    return StringBuilder(prefix).append(value).append(suffix)
}

fun builderOf(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun appendIntAndChar(builder: StringBuilder, value: Int, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * For ("size ", 3, "x", 4) the result is "size 3x4".
 */
fun joinTwoInts(prefix: String, first: Int, separator: String?, second: Int): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun checkedSequenceIterator(sequence: Sequence<*>?, sequenceName: String?, function: Function1<*, *>?, functionName: String?): Iterator<*> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

// Always throws; the return is never reached.
fun unsupportedFlowOperator(): RuntimeException {
    noImpl()
    return KotlinNothingValueException()
}

fun transformUShortAt(values: ShortArray, index: Int, transform: (UShort) -> Any?): Any? {
    // The short's bits are read as unsigned, so -1 reaches transform as 65535.
    return transform(values[index].toUShort())
}

fun appendStringAndChar(builder: StringBuilder, value: String?, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun checkedIterator(iterable: Iterable<*>?, iterableName: String?, function: Function1<*, *>?, functionName: String?): Iterator<*> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}

fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    // Replaces any list already stored under key; the caller gets the same empty list that the map
    // now holds.
    val list = ArrayList<Any?>()
    map.put(key, list)
    return list
}

fun transformULongAt(values: LongArray, index: Int, transform: (ULong) -> Any?): Any? {
    // The long's bits are read as unsigned, so -1L reaches transform as ULong.MAX_VALUE.
    return transform(values[index].toULong())
}

fun concatAny(prefix: String, value: Any?): String {
    return StringBuilder(prefix).append(value).toString()
}

fun logError(message: String, e: Exception?, tag: String?) {
    // The exception's text follows message with no separator.
    Log.e(tag, StringBuilder(message).append(e).toString())
}

fun stageName(stage: Int): String {
    // Numbers outside 1 to 6 give the literal text "null", not a null reference.
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

// True when the horizontal or vertical part of the gravity equals the position's gravity.
fun gravityMatches(position: Int, gravity: Int): Boolean {
    val positionGravity = positionToGravity(position)
    // Mask 7 keeps the horizontal bits and 0x70 the vertical ones. For position 5 (80), gravity
    // 0x51 masks to 0x50 = 80 and matches. Position 1 maps to 0, so it matches any gravity whose
    // horizontal or vertical bits are empty.
    return (gravity and 7) == positionGravity || (gravity and 0x70) == positionGravity
}

// Maps a 1-based position constant to its android.view.Gravity value.
fun positionToGravity(position: Int): Int {
    // Any position outside 1 to 8 throws NullPointerException.
    return when (position) {
        1 -> 0
        2 -> 3
        3 -> 48
        4 -> 5
        5 -> 80
        6 -> 17
        7 -> 1
        8 -> 16
        else -> throw NullPointerException()
    }
}

fun hashWith(value: String, offset: Int, factor: Int): Int {
    // For "a" (hash 97), offset 3 and factor 31 this gives (97 + 3) * 31 = 3100, and Int overflow
    // wraps.
    return (value.hashCode() + offset) * factor
}
