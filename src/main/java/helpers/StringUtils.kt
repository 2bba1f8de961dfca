@file:JvmName("StringUtils")
@file:JvmMultifileClass

package helpers

public fun String.I11L(prefix: String): Boolean {
    return startsWith(prefix, ignoreCase = true)
}

public fun CharSequence.I11li1(vararg cs: Char): List<String> {
    return split(*cs)
}

public fun String.I1I(): String {
    return drop(1)
}

public fun CharSequence.IL1Iii(c: Char): Boolean {
    return contains(c, ignoreCase = false)
}

public fun CharSequence.ILL(s: String): Int {
    return lastIndexOf(s, ignoreCase = false)
}

public fun CharSequence.ILil(s: String): Boolean {
    return contains(s, ignoreCase = false)
}

public fun String.IL丨丨l(thisOffset: Int, other: String, otherOffset: Int, length: Int): Boolean {
    return regionMatches(thisOffset, other, otherOffset, length, ignoreCase = false)
}

public fun CharSequence.Ilil(c: Char): Boolean {
    return endsWith(c, ignoreCase = false)
}

public fun String.I丨L(suffix: String): Boolean {
    return endsWith(suffix, ignoreCase = true)
}

// mask holds default-argument bits; bit 2 means the start index takes its default value
public fun CharSequence.I丨iL(c: Char, startIndex: Int, mask: Int): Int {
    return indexOf(c, if ((mask and 2) != 0) 0 else startIndex, ignoreCase = false)
}

public fun String.L11丨丨丨1(): String {
    // With no '.', this returns an empty string, whereas 丨丨LLlI1 returns the whole input.
    return substringAfterLast('.', missingDelimiterValue = "")
}

public fun String.LL1IL(delimiter: String): String {
    return substringAfter(delimiter)
}

public fun String.Lil(prefix: String): String {
    return removePrefix(prefix)
}

public fun String.LlLI1(): String {
    // Only one trailing "Client" is removed.
    return removeSuffix("Client")
}

public fun String.Ll丨1(length: Int): String {
    // Strings already at or above length come back unchanged; a negative length throws.
    return padStart(length, '0')
}

public fun String.L丨1l(): String {
    return trimMargin()
}

// mask holds default-argument bits; bit 2 means the start index takes its default value
public fun CharSequence.L丨1丨1丨I(s: String, startIndex: Int, mask: Int): Int {
    return indexOf(s, if ((mask and 2) != 0) 0 else startIndex, ignoreCase = false)
}

public fun String.L丨lLLL(prefix: String, startIndex: Int): Boolean {
    return startsWith(prefix, startIndex, ignoreCase = false)
}

public fun String.iIi1(oldChar: Char, newChar: Char): String {
    return replace(oldChar, newChar, ignoreCase = false)
}

public fun String.iIlLiL(oldValue: String, newValue: String): String {
    return replace(oldValue, newValue, ignoreCase = false)
}

public fun String?.iI丨LLL1(other: String?): Boolean {
    return equals(other, ignoreCase = true)
}

public fun String.l1IIi1丨(): String {
    // With no '.', the whole string is returned.
    return substringBeforeLast(".")
}

public fun String.lIi丨I(offset: Int, length: Int): Boolean {
    // The comparison against "Infinity" ignores case; a region running past either string's end
    // gives false.
    return regionMatches(offset, "Infinity", 0, length, ignoreCase = true)
}

/**
 * With no '$', the whole string is returned.
 */
public fun String.lI丨II(): String {
    return substringAfter('$')
}

/**
 * A negative count throws; zero gives an empty string.
 */
public fun String.lI丨lii(count: Int): String {
    return repeat(count)
}

public fun String.llI(): String {
    return substringBefore("#")
}

public fun String.llliI(prefix: String, startIndex: Int): Boolean {
    return startsWith(prefix, startIndex, ignoreCase = true)
}

public fun String.ll丨L1ii(): String {
    // Quotes are stripped only when both ends have one and the length is at least two.
    return removeSurrounding("\"")
}

public fun String.l丨Li1LL(suffix: String): Boolean {
    return endsWith(suffix)
}

// mask holds default-argument bits; bit 2 means the start index takes its default value
public fun CharSequence.丨il(c: Char, startIndex: Int, mask: Int): Int {
    // The default start is lastIndex, so the backward search covers the whole sequence.
    return lastIndexOf(c, if ((mask and 2) != 0) lastIndex else startIndex, ignoreCase = false)
}

public fun CharSequence.丨lL(vararg delimiters: String): List<String> {
    return split(*delimiters)
}

public fun CharSequence.丨l丨(): Boolean {
    return startsWith('-', ignoreCase = false)
}

public fun String.丨丨(): String {
    return substringBefore('!')
}

public fun String.丨丨LLlI1(): String {
    return substringAfterLast('.')
}

public fun String.丨丨丨1丨(prefix: String): Boolean {
    return startsWith(prefix)
}
