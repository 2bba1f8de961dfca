/*
 * Wraps standard-library string tests, searches, splits and substring cuts as named extensions,
 * fixing ignoreCase or the default arguments so callers need not pass them. The file is declared
 * part of a multifile JVM facade. Three index helpers take a mask whose bit 2 replaces the given
 * start index with the default.
 */
@file:JvmName("StringUtils")
@file:JvmMultifileClass

package helpers

public fun String.startsWithIgnoreCase(prefix: String): Boolean {
    return startsWith(prefix, ignoreCase = true)
}

public fun CharSequence.splitOnChars(vararg cs: Char): List<String> {
    return split(*cs)
}

public fun String.dropFirstChar(): String {
    return drop(1)
}

public fun CharSequence.containsChar(c: Char): Boolean {
    return contains(c, ignoreCase = false)
}

public fun CharSequence.lastIndexOfText(s: String): Int {
    return lastIndexOf(s, ignoreCase = false)
}

public fun CharSequence.containsText(s: String): Boolean {
    return contains(s, ignoreCase = false)
}

public fun String.regionMatchesExactly(thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    return regionMatches(thisOffset, other, otherOffset, length, ignoreCase = false)
}

public fun CharSequence.endsWithChar(c: Char): Boolean {
    return endsWith(c, ignoreCase = false)
}

public fun String.endsWithIgnoreCase(suffix: String): Boolean {
    return endsWith(suffix, ignoreCase = true)
}

// mask holds default-argument bits; bit 2 means the start index takes its default value
public fun CharSequence.indexOfChar(c: Char, startIndex: Int, mask: Int): Int {
    // For example, mask 2 with startIndex 5 searches from 0, while mask 0 searches from 5.
    return indexOf(c, if ((mask and 2) != 0) 0 else startIndex, ignoreCase = false)
}

public fun String.afterLastDotOrEmpty(): String {
    // With no '.', this returns an empty string, whereas afterLastDot returns the whole input.
    return substringAfterLast('.', missingDelimiterValue = "")
}

public fun String.afterDelimiter(delimiter: String): String {
    return substringAfter(delimiter)
}

public fun String.withoutPrefix(prefix: String): String {
    return removePrefix(prefix)
}

/**
 * Only a trailing "Client" is removed, case-sensitively; "FooClient" gives "Foo", and other
 * strings come back unchanged.
 */
public fun String.withoutClientSuffix(): String {
    return removeSuffix("Client")
}

/**
 * Strings already length long or longer come back unchanged; "7" padded to 3 gives "007".
 */
public fun String.padWithZeros(length: Int): String {
    return padStart(length, '0')
}

public fun String.trimMarginLines(): String {
    return trimMargin()
}

// mask holds default-argument bits; bit 2 means the start index takes its default value
public fun CharSequence.indexOfText(s: String, startIndex: Int, mask: Int): Int {
    // Mask 3 also has bit 2 set, so it ignores startIndex as well.
    return indexOf(s, if ((mask and 2) != 0) 0 else startIndex, ignoreCase = false)
}

public fun String.startsWithAt(prefix: String, startIndex: Int): Boolean {
    return startsWith(prefix, startIndex, ignoreCase = false)
}

public fun String.replaceChar(oldChar: Char, newChar: Char): String {
    return replace(oldChar, newChar, ignoreCase = false)
}

public fun String.replaceText(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue, ignoreCase = false)
}

/**
 * Two nulls count as equal; a null against a non-null gives false.
 */
public fun String?.equalsIgnoreCase(other: String?): Boolean {
    return equals(other, ignoreCase = true)
}

/**
 * Without a dot the whole string is returned; "a.b.c" gives "a.b".
 */
public fun String.beforeLastDot(): String {
    return substringBeforeLast(".")
}

public fun String.matchesInfinityAt(offset: Int, length: Int): Boolean {
    // Matches length characters case-insensitively against the start of "Infinity"; a length over
    // 8 or a region past this string's end gives false.
    return regionMatches(offset, "Infinity", 0, length, ignoreCase = true)
}

public fun String.afterDollar(): String {
    return substringAfter('$')
}

public fun String.repeated(count: Int): String {
    return repeat(count)
}

public fun String.beforeHash(): String {
    return substringBefore("#")
}

public fun String.startsWithIgnoreCaseAt(prefix: String, startIndex: Int): Boolean {
    return startsWith(prefix, startIndex, ignoreCase = true)
}

/**
 * The quote is stripped only when both ends have one; a string with just a leading quote is
 * returned as is.
 */
public fun String.unquoted(): String {
    return removeSurrounding("\"")
}

public fun String.endsWithText(suffix: String): Boolean {
    return endsWith(suffix)
}

// mask holds default-argument bits; bit 2 means the start index takes its default value
public fun CharSequence.lastIndexOfChar(c: Char, startIndex: Int, mask: Int): Int {
    // With bit 2 set, the backward search starts at lastIndex, so the whole sequence is scanned.
    return lastIndexOf(c, if ((mask and 2) != 0) lastIndex else startIndex, ignoreCase = false)
}

public fun CharSequence.splitOnTexts(vararg delimiters: String): List<String> {
    return split(*delimiters)
}

public fun CharSequence.startsWithMinus(): Boolean {
    return startsWith('-', ignoreCase = false)
}

public fun String.beforeBang(): String {
    return substringBefore('!')
}

public fun String.afterLastDot(): String {
    // Without a dot the whole input comes back; "a.b.c" gives "c".
    return substringAfterLast('.')
}

public fun String.startsWithText(prefix: String): Boolean {
    return startsWith(prefix)
}
