/*
 * Thin top-level wrappers over Kotlin's array copy, fill, join and sort, compiled into the
 * ArrayUtils facade class. Each delegates straight to the standard library, so bounds are checked
 * there: copyInto throws when startIndex > endIndex, when the range leaves the source, or when the
 * copy does not fit in the destination.
 */
@file:JvmMultifileClass
@file:JvmName("ArrayUtils")

package helpers

import kotlin.SinceKotlin

/**
 * Copies source[startIndex, endIndex) into destination from destinationOffset; for example, start
 * 2, end 5 and offset 1 fill destination[1..3].
 */
@SinceKotlin(version = "1.3")
fun copyRange(
  source: Array<Any?>,
  destination: Array<Any?>,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int,
) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin(version = "1.3")
fun copyRange(
  source: IntArray,
  destination: IntArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int,
) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@SinceKotlin(version = "1.3")
fun copyRange(
  source: LongArray,
  destination: LongArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int,
) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

/**
 * Writes the range to the front of destination, at offset 0.
 */
fun copyRangeToStart(
  source: ByteArray,
  destination: ByteArray,
  startIndex: Int,
  endIndex: Int,
) {
  source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

@SinceKotlin(version = "1.3")
fun copyRange(
  source: ShortArray,
  destination: ShortArray,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int,
) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun fillWith(
  array: Array<Any?>,
  element: Any?,
) {
  array.fill(element)
}

/**
 * With a null transform, [1, 2] appends "<1, 2>" to buffer.
 */
fun Array<Any?>.joinInAngleBrackets(
  buffer: StringBuilder,
  transform: ((Any?) -> CharSequence)?,
) {
  joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

fun fillWithZeros(
  array: IntArray,
) {
  array.fill(0)
}

/**
 * For example, mask 10 (bits 2 and 8) copies source[startIndex, source.size) to destination index
 * 0, ignoring the passed offset and end.
 */
fun copyRangeWithDefaults(
  source: Array<Any?>,
  destination: Array<Any?>,
  destinationOffset: Int,
  startIndex: Int,
  endIndex: Int,
  defaultMask: Int,
) {
  // Each set bit of defaultMask takes copyInto's default for the matching argument.
  source.copyInto(
    destination,
    if ((defaultMask and 2) != 0) 0 else destinationOffset,
    if ((defaultMask and 4) != 0) 0 else startIndex,
    if ((defaultMask and 8) != 0) source.size else endIndex,
  )
}

/**
 * Returns a new stable-sorted list and leaves the array as it was.
 */
fun Array<Any?>.sortedUsing(comparator: Comparator<Any?>): List<Any?> =
    sortedWith(comparator)
