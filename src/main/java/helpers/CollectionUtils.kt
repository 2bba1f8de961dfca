/*
 * Named top-level wrappers over Kotlin collection functions, compiled into the CollectionUtils
 * facade class; each forwards to one standard-library call and adds no checks of its own. The
 * addAllFrom, dropLastIfAny and retainMatching functions change their receiver in place, and
 * joinInto appends to the given buffer. The rest read the receiver without changing it.
 */
@file:JvmMultifileClass
@file:JvmName("CollectionUtils")

package helpers

import java.io.IOException
import java.util.EnumSet
import kotlin.ExperimentalStdlibApi
import kotlin.PublishedApi
import kotlin.SinceKotlin
import kotlin.sequences.Sequence
import okio.ByteString

public fun <T> MutableList<T>.addAllFrom(elements: Array<out T>) {
    addAll(elements)
}

public fun <T> MutableCollection<in T>.addAllFrom(elements: Iterable<T>) {
    addAll(elements)
}

/**
 * Gives null for an empty list; [3, 1, 2] gives 1.
 */
@SinceKotlin(version = "1.4")
public fun <T : Comparable<T>> ArrayList<T>.minimumOrNull(): T? =
    minOrNull()

public fun <T> MutableCollection<in T>.addAllFrom(elements: Sequence<T>) {
    addAll(elements)
}

@SinceKotlin(version = "1.4")
public fun <T> ArrayList<T>.dropLastIfAny() {
    // Does nothing on an empty list, unlike removeLast.
    removeLastOrNull()
}

/**
 * PublishedApi lets public inline code call this internal function; an Iterable that is not a
 * Collection is not walked and reports 10 whatever its length.
 */
@PublishedApi
internal fun <T> Iterable<T>.collectionSizeOrDefault(): Int =
    if (this is Collection<*>) size else 10

/**
 * The list must be sorted by ByteString's natural order; a miss returns -(insertion point) - 1,
 * for example -1 when the element belongs first.
 */
public fun List<ByteString?>.binarySearchFor(element: ByteString?): kotlin.Int =
    binarySearch(element)

public fun <T> List<T>.withoutLast(): List<T> = dropLast(1)

public fun <T : Enum<T>> EnumSet<T>.retainMatching(predicate: (T) -> kotlin.Boolean) {
    retainAll(predicate)
}

public fun <T> Iterable<T>.sortedUsing(comparator: Comparator<T>): List<T> =
    sortedWith(comparator)

public fun <T> Collection<T>.plusAll(elements: List<T>): List<T> =
    plus(elements)

public fun <T> List<T>.joinInto(buffer: StringBuilder, separator: String): Appendable =
    joinTo(buffer, separator)

/**
 * An n beyond the size yields an empty list; a negative n throws IllegalArgumentException.
 */
public fun <T> List<T>.dropFirst(n: Int): List<T> = drop(n)

public fun List<IOException>.plusException(element: IOException): List<IOException> =
    plus(element)

/**
 * Pairing stops at the shorter list, so lists of 3 and 2 elements give 2 pairs.
 */
public infix fun <T, R> List<T>.zipWith(other: ArrayList<R>): List<Pair<T, R>> =
    zip(other)

/**
 * Duplicates collapse and the first-seen order is kept.
 */
public fun <T> List<T>.distinctSet(): Set<T> = toSet()

public fun Set<Class<*>>.containsClass(element: Class<*>): kotlin.Boolean =
    contains(element)

/**
 * Mask 63 ignores every argument and gives plain joinToString, so ["a", "b"] becomes "a, b"; with
 * mask 62 and separator "|" it becomes "a|b".
 */
public fun <T> Collection<T>.joinWithDefaults(
  separator: String?,
  prefix: String?,
  postfix: String?,
  transform: ((T) -> CharSequence)?,
  defaultMask: Int,
): String =
    // Each set bit of defaultMask takes joinToString's default for that slot; a missing
    // text is written as "null", the way an Appendable writes a null value.
    joinToString(
      if ((defaultMask and 1) != 0) ", " else separator.toString(),
      if ((defaultMask and 2) != 0) "" else prefix.toString(),
      if ((defaultMask and 4) != 0) "" else postfix.toString(),
      if ((defaultMask and 8) != 0) -1 else 0,
      if ((defaultMask and 16) != 0) "..." else "null",
      if ((defaultMask and 32) != 0) null else transform,
    )
