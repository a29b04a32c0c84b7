/*
 * Extension and top-level helpers for nullable-aware blank checks, joining, hashing, trimming,
 * case changes, regex-based character replacement and suffix handling. The JVM name makes Java
 * callers see them as static methods of StringsKt. Precompiled patterns below are shared by the
 * replacement helpers, which route through replaceAll and removePattern. The hash helpers encode
 * text as UTF-8 through getBytes before digesting. Several functions here deliberately differ in
 * what they count as whitespace: Character.isWhitespace, Character.isSpaceChar, regex \s or the
 * explicit WHITESPACE_CHARACTERS list.
 */
@file:JvmName("StringsKt")

package com.squareup.util

import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

/**
 * JvmField exposes the charset as a plain static field to Java rather than through a getter.
 */
@JvmField
val UTF_8: Charset = Charset.forName("UTF-8")

@JvmField
val US_ASCII: Charset = Charset.forName("US-ASCII")

/**
 * Used by getDistance as the look-ahead window: on a mismatch it tries offsets 0, 1 and 2 in each
 * string.
 */
const val ALLOWED_THRESHOLD = 3

/** Non breaking space */
const val NBSP = "\u00a0"

private val NON_DIGIT = Pattern.compile("[^0-9]")

/**
 * Matches any single char outside space through tilde, so tabs, newlines and all non-ASCII chars
 * match.
 */
private val NON_PRINTABLE_ASCII = Pattern.compile("[^\\x20-\\x7E]")

private val SPACE = Pattern.compile(" ")

private val WHITESPACE = Pattern.compile("\\s")

private val UPPERCASE = Pattern.compile("\\p{Lu}")

/**
 * Intersection class: a char that is neither an uppercase letter nor whitespace, so digits and
 * punctuation match too.
 */
private val NOT_UPPERCASE_OR_WHITESPACE = Pattern.compile("[[^\\p{Lu}]&&[\\S]]")

/**
 * The combining diacritical marks block; after NFD decomposition accents become these separate
 * chars.
 */
private val DIACRITICAL_MARK = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")

/**
 * Lists Unicode spaces but not the ASCII space or tab/newline, so
 * replaceSpecialSpaceWithSimpleSpace leaves those untouched.
 */
private val WHITESPACE_CHARACTERS = Pattern.compile(
    "[" +
            "\\u00A0" + // NO-BREAK SPACE
            "\\u1680" + // OGHAM SPACE MARK
            "\\u180E" + // MONGOLIAN VOWEL SEPARATOR
            "\\u2000" + // EN QUAD
            "\\u2001" + // EM QUAD
            "\\u2002" + // EN SPACE
            "\\u2003" + // EM SPACE
            "\\u2004" + // THREE-PER-EM SPACE
            "\\u2005" + // FOUR-PER-EM SPACE
            "\\u2006" + // SIX-PER-EM SPACE
            "\\u2007" + // FIGURE SPACE
            "\\u2008" + // PUNCTUATION SPACE
            "\\u2009" + // THIN SPACE
            "\\u200A" + // HAIR SPACE
            "\\u200B" + // ZERO WIDTH SPACE
            "\\u202F" + // NARROW NO-BREAK SPACE
            "\\u205F" + // MEDIUM MATHEMATICAL SPACE
            "\\u3000" + // IDEOGRAPHIC SPACE
            "\\uFEFF" + // ZERO WIDTH NO-BREAK SPACE
            "]"
)

/** Returns value, or defaultValue if value is null or blank */
fun valueOrDefault(value: String?, defaultValue: String?): String? {
    // Resolves to the nullable isBlank below, so null, "" and "  " all fall back to defaultValue.
    val ret = if (value.isBlank()) null else value

    return ret ?: defaultValue
}

/** Returns value, or result of defaultValue if value is null or blank */
fun valueOrDefault(value: String?, defaultValue: () -> String): String {
    val ret = if (value.isBlank()) null else value

    return ret ?: defaultValue()
}

/** Extension for isEmpty() that takes a nullable string */
fun CharSequence?.isEmpty(): Boolean {
    return this == null || this.length == 0
}

/**
 * Uses the standard isNullOrBlank, which on the JVM also treats chars such as NBSP as whitespace,
 * unlike the local isBlank that uses only Character.isWhitespace.
 */
fun CharSequence?.nullIfBlank() = if (this.isNullOrBlank()) null else this

fun CharSequence?.valueOrEmpty() = this?.toString() ?: ""

fun String?.nullIfBlank() = if (this.isNullOrBlank()) null else this

/**
 * Character.isWhitespace excludes non-breaking spaces, so a string of only NBSP is not blank here.
 */
fun CharSequence?.isBlank(): Boolean {
    if (isEmpty()) {
        return true
    }

    for (i in 0 until this!!.length) {
        if (!Character.isWhitespace(this[i])) {
            return false
        }
    }

    return true
}

fun String?.nullToEmpty() = this ?: ""

fun String.getBytes(): ByteArray {
    return toByteArray(UTF_8)
}

fun ByteArray.getString(): String {
    return String(this, UTF_8)
}

fun String.createMD5Hash(): String {
    return createHash(this, "MD5")
}

fun String.createSHA1Hash(): String {
    return createHash(this, "SHA-1")
}

fun String.createSHA256Hash(): String {
    return createHash(this, "SHA-256")
}

@Deprecated("Use createMD5Hash() instead.", ReplaceWith("createMD5Hash()"))
fun String.badCreateMD5Hash(): String {
    return badCreateHash(this, "MD5")
}

@Deprecated("Use createSHA1Hash() instead.", ReplaceWith("createSHA1Hash()"))
fun String.badCreateSHA1Hash(): String {
    return badCreateHash(this, "SHA-1")
}

/** Takes a 32 bit int (little-endian byte order) representing an IPv4 address and returns the
 * corresponding dquad string representation, or null if the given ipAddress is invalid. */
fun ipAddressToString(ipAddress: Int): String? {
    val bytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(ipAddress).array()

    return try {
        InetAddress.getByAddress(bytes).hostAddress
    } catch (e: UnknownHostException) {
        null
    }
}

/**
 * Create a Hash using the given algorithm, without zero-padding the hex digits of each byte.
 */
@Deprecated("Use createHash() instead.", ReplaceWith("createHash(text, algorithm)"))
private fun badCreateHash(text: String, algorithm: String): String {
    try {
        val digest = java.security.MessageDigest.getInstance(algorithm)

        digest.update(text.getBytes())

        val md5bytes = digest.digest()

        val hexString = StringBuilder()

        for (md5byte in md5bytes) {
            // Masking with 0xFF removes sign extension: byte -1 gives "ff" instead of "ffffffff";
            // values below 16 give a single digit, e.g. 0x0A gives "a".
            hexString.apply { append(Integer.toHexString(0xFF and md5byte.toInt())) }
        }

        return hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        throw AssertionError("Unable to construct MessageDigest for ${algorithm}")
    }
}

/**
 * Create a Hash, using the given algorithm.
 */
private fun createHash(text: String, algorithm: String): String {
    try {
        val digest = java.security.MessageDigest.getInstance(algorithm)

        digest.update(text.getBytes())

        val md5bytes = digest.digest()

        // Two lowercase hex digits per byte, so MD5 yields 32 chars, SHA-1 40 and SHA-256 64; 0x0A
        // gives "0a".
        return md5bytes.joinTo(StringBuilder(md5bytes.size * 2), separator = "") { "%02x".format(it) }
            .toString()
    } catch (e: NoSuchAlgorithmException) {
        throw AssertionError("Unable to construct MessageDigest for ${algorithm}")
    }
}


/**
 * Compare two strings, accounting for `null`, and treating blank strings as the same as null. Returns `false` if both are null or blank, `false` if both have exactly the same values in the same case order, AND `true` otherwise.
 */
fun String?.hasTextDifference(thatVal: String?): Boolean {
    // Cases: " " vs null gives false; null vs "a" gives true; "a" vs "A" gives true because
    // comparison is case-sensitive.
    val blank = isBlank()

    return when {
        thatVal.isBlank() && blank -> {
            // both are null or blank, these are the same for our purposes
            false
        }
        // Reached only when the other value has text, so they differ.
        blank -> true
        else -> {
            // this string has text, just compare the values.
            this != thatVal
        }
    }
}

/** Helps with varargs usage  */
fun <T> join(separator: String, vararg values: T?): String? {
    // The vararg arrives as an array, so this delegates to the array overload over its full range.
    return join(values, separator)
}

fun <T> join(array: Array<out T>?, separator: String): String? {
    return if (array == null) null else join(array, separator, 0, array.size)
}

fun <T> join(array: Array<out T>?, separator: String, startIndex: Int, endIndex: Int): String? {
    if (array == null) return null

    val noOfItems = endIndex - startIndex

    if (noOfItems <= 0) return ""

    val firstItem = array[startIndex]
    // Capacity guess: first item's length plus one for a separator, or 16 when the first item is
    // null, times the item count.
    var itemSize = (firstItem?.toString()?.length ?: 16) + 1
    val builder = StringBuilder(noOfItems * itemSize)

    for (i in startIndex until endIndex) {
        if (i > startIndex) builder.append(separator)

        // Null elements add nothing but keep their separators: ("," , "a", null, "b") gives
        // "a,,b".
        array[i]?.let { builder.append(it) }
    }

    return builder.toString()
}

/**
 * Separator goes between copies only: ("ab", "-", 3) gives "ab-ab-ab"; zero or negative times
 * gives "".
 */
fun joinRepeated(original: CharSequence, separator: CharSequence, times: Int): String {
    val builder = StringBuilder()
    var remainingTimes = times

    while (remainingTimes > 0) {
        builder.append(original)

        if (remainingTimes > 1) {
            builder.append(separator)
        }

        remainingTimes--
    }

    return builder.toString()
}


/**
 * Approximate edit distance: counts aligned matching chars while allowing small skips, then
 * subtracts matches from the average length. An empty side returns the other side's length.
 */
fun String.getDistance(s2: String): Int {
    if (isEmpty()) {
        return if (s2.isEmpty()) 0 else s2.length
    } else if (s2.isEmpty()) {
        return this.length
    }

    var matches = 0

    var cost = 0

    var i = 0
    var k = 0

    // cost and k are the current skip offsets into this string and s2; the walk stops when either
    // shifted index runs past its string.
    while (i + cost < this.length && i + k < s2.length) {
        if (this[i + cost] != s2[i + k]) {
            cost = 0
            k = 0

            // maybe the next few characters in this string are missing
            // from s2?
            for (j in 0 until ALLOWED_THRESHOLD) {
                // A mismatched position is not counted; an offset found here applies from the next
                // position onward.
                if (i + j < this.length && this[i + j] == s2[i]) {
                    // looks like some characters in this string are missing from s2
                    cost = j
                    break
                }

                // maybe the next few characters in s2 are missing from this string?
                if (i + j < s2.length && this[i] == s2[i + j]) {
                    // looks like some characters in s2 are missing from this string
                    k = j
                    break
                }
            }
        } else {
            ++matches
        }
        ++i
    }

    // The shift binds looser than the addition, so this is (len1 + len2) / 2 minus matches; "abc"
    // vs "abd" gives 3 - 2 = 1.
    return (this.length + s2.length shr 1) - matches
}

fun String?.abbreviate(): String {
    if (this == null) return ""

    // Whitespace is removed first, so "John Smith" yields "Jo", not "JS".
    var subjectString = this.removePattern(WHITESPACE)
    val builder = StringBuilder()
    val totalCodePoints = subjectString.codePointCount(0, subjectString.length)
    var index = 0

    // Walks by code points so a surrogate pair is kept whole; shorter input returns whatever is
    // left.
    for (i in 0 until minOf(totalCodePoints, 2)) {
        builder.appendCodePoint(subjectString.codePointAt(index))
        index = subjectString.offsetByCodePoints(index, 1)
    }

    return builder.toString()
}

/**
 * Uses Character.isWhitespace, so leading or trailing NBSP is kept.
 */
fun trim(string: String): String {
    var start = 0
    var end = string.length

    while (start < end && Character.isWhitespace(string[start])) start++

    while (start < end && Character.isWhitespace(string[end - 1])) end--

    return string.substring(start, end)
}

fun trim(charSequence: CharSequence): CharSequence {
    var start = 0
    var end = charSequence.length

    while (start < end && Character.isWhitespace(charSequence[start])) start++

    while (start < end && Character.isWhitespace(charSequence[end - 1])) end--

    return charSequence.subSequence(start, end)
}

/**
 * Only a plain space starts a new word; every other char is lowercased: "hELLO wORLD" gives "Hello
 * World", "anne-marie" gives "Anne-marie".
 */
fun String?.forceTitleCase(): String? {
    if (this == null) return null

    val builder = StringBuilder(this.length)
    var capitaliseNextCharacter = true

    for (i in this.indices) {
        val characterAtPosition = this[i]

        if (capitaliseNextCharacter) {
            builder.append(Character.toUpperCase(characterAtPosition))
            capitaliseNextCharacter = false
        } else {
            builder.append(Character.toLowerCase(characterAtPosition))
        }

        if (characterAtPosition == ' ') {
            capitaliseNextCharacter = true
        }
    }

    return builder.toString()
}

@SuppressWarnings("unused")
private fun Char.isAsciiControl(): Boolean {
    // ASCII control range is 0 through 31 plus DEL (127); tab and newline are included.
    return this <= 31.toChar() || this == 127.toChar()
}

fun String?.removeAsciiControlCharacters(): String? {
    if (this == null) return null

    val length = this.length
    val retVal = StringBuilder(length)

    for (i in 0 until length) {
        val c = this[i]

        if (!c.isAsciiControl()) {
            retVal.append(c)
        }
    }

    return retVal.toString()
}

/**
 * Replaces every match of [regularExpression] with [replacement].
 */
fun CharSequence.replaceAll(regularExpression: Pattern, replacement: String): String {
    // Uses Matcher.replaceAll, so $ and backslash in replacement are treated as group references
    // and escapes.
    return regularExpression.matcher(this).replaceAll(replacement)
}
fun CharSequence.removePattern(pattern: Pattern) = replaceAll(pattern, "")

fun CharSequence.removeNonDigits() = removePattern(NON_DIGIT)

fun CharSequence.removeSpaces(): String = removePattern(SPACE)

fun CharSequence.redactAlpha(): String {
    // Uppercase becomes X first; the second pass skips uppercase, so those Xs survive: "Ab 1!"
    // gives "Xx xx".
    var subject: CharSequence = this.replaceAll(UPPERCASE, "X")

    subject = subject.replaceAll(
        NOT_UPPERCASE_OR_WHITESPACE,
        "x"
    )

    return subject
}

fun String?.sanitizeTextToAsciiLetters(replacement: String): String? {
    if (this == null) {
        return null
    }

    var result: String = this

    // NFD splits "é" into "e" plus a combining accent, which the next step removes; remaining
    // non-printable chars are replaced one by one, e.g. "Café\n" with "?" gives "Cafe?".
    result = Normalizer.normalize(result, Normalizer.Form.NFD)
    result = result.removePattern(DIACRITICAL_MARK)
    result = result.replaceAll(NON_PRINTABLE_ASCII, replacement)

    return result
}

fun CharSequence.replaceWhitespaceWithNBSP(): String {
    // Each whitespace char is replaced separately, so two spaces become two NBSPs.
    return Regex("\\s").replace(this, NBSP)
}

fun CharSequence.replaceNBSPWithSimpleSpace(): String {
    return Regex(NBSP).replace(this, " ")
}

fun CharSequence.replaceSpecialSpaceWithSimpleSpace(): String {
    // Rebuilds a Kotlin Regex from the precompiled pattern's source on every call.
    return Regex(WHITESPACE_CHARACTERS.pattern()).replace(this, " ")
}

/**
 * Drops one UTF-16 char; an empty string is returned as is.
 */
fun String.removeLast(): String {
    return if (isEmpty()) {
        this
    } else {
        this.substring(0, this.length - 1)
    }
}

fun String.ensureSuffix(
    separator: String,
    suffix: String?
): String {
    var result = this

    // Checks only for suffix, not separator plus suffix: "ab" with suffix "b" is left unchanged,
    // while "a" becomes "a/b" with separator "/".
    if (!suffix.isBlank() && !result.endsWith(suffix!!)) {
        result += separator + suffix
    }

    return result
}

fun removeSuffix(
    input: String,
    separator: String,
    suffix: String?
): String {
    var result = input

    // Requires separator plus suffix at the end: ("a/b", "/", "b") gives "a", while "ab" is left
    // unchanged; a blank but non-empty suffix is still considered.
    if (!suffix.isEmpty() && result.endsWith(separator + suffix!!)) {
        result = result.substring(0, result.length - separator.length - suffix.length)
    }

    return result
}

/**
 * The receiver is non-null, so null entries in tests never match.
 */
fun String.equalsOneOf(vararg tests: String?): Boolean {
    for (test: String? in tests) {
        if (this == test) {
            return true
        }
    }

    return false
}

fun endsWithCharIgnoringSpaces(charSequence: CharSequence, endChar: Char): Boolean {
    // When endChar is itself a space char there is nothing to skip, so a direct check is enough.
    if (endChar.isSpaceChar()) {
        return charSequence.endsWith(endChar)
    }

    var main = charSequence

    // Trailing chars are skipped by Character.isSpaceChar, which covers NBSP but not tab: "end.  "
    // ends with '.', "end.\t" does not.
    for (i in charSequence.length - 1 downTo 0) {
        if (!main[i].isSpaceChar()) {
            main = charSequence.subSequence(0, i + 1)

            break
        }
    }

    return main.endsWith(endChar)
}

/**
 * StringBuilder.append writes "null" for a null element.
 */
fun concatenate(vararg strs: String?): String {
    val sb = StringBuilder()

    for (str in strs) {
        sb.append(str)
    }

    return sb.toString()
}

/**
 * all returns true for an empty sequence, so "" counts as alphanumeric and numeric; Unicode
 * letters and digits also qualify.
 */
fun CharSequence.isAlphanumeric(): Boolean {
    return all { it.isLetterOrDigit() }
}

fun CharSequence.isNumeric(): Boolean {
    return all { it.isDigit() }
}

@SuppressWarnings("unused")
private fun Char.isSpaceChar(): Boolean {
    return Character.isSpaceChar(this)
}

@SuppressWarnings("unused")
fun String.padStart(minLength: Int, padChar: Char): String {
    val length = this.length

    if (length >= minLength) {
        return this
    }

    val result = StringBuilder(minLength)

    for (i in length until minLength) {
        result.append(padChar)
    }

    return result.append(this).toString()
}

/**
 * Text after the last segmentingChar: "a.b.C" gives "C", a trailing separator gives "", no
 * separator returns the whole string.
 */
fun String.lastSegment(segmentingChar: Char): String {
    var result = this
    val lastIndex = result.lastIndexOf(segmentingChar)

    if (lastIndex != -1) {
        result = this.substring(lastIndex + 1)
    }

    return result
}

/**
 * Removes each occurrence of "com.squareup" together with the lowercase letters, digits and dots
 * that follow it: "at com.squareup.util.Foo" gives "at Foo".
 */
fun String.stripSquarePackage(): String {
    val indices = mutableListOf<Int>()
    val length = this.length
    var offset = 0

    while (true) {
        val index = this.indexOf("com.squareup", offset)

        if (index > -1) {
            indices.add(index)
            offset = index + 1

            if (offset >= length) {
                break
            }
        } else {
            break
        }
    }

    if (indices.isEmpty()) {
        return this
    }

    val sb = StringBuilder()
    var prevIndex = 0

    for (index in indices) {
        if (index < prevIndex) continue

        sb.append(this.substring(prevIndex, index))

        prevIndex = index

        // skip the package part: lowercase letters, digits and dots
        do {
            // An offset that falls inside a run already skipped is passed over above, since its
            // text was removed along with that earlier package run.
            val c = this[prevIndex]

            // The skip stops at the first uppercase letter or other char, which is kept as the
            // start of the remaining text.
            if (c !in 'a'..'z' && c !in '0'..'9' && c != '.') {
                break
            }

            prevIndex++
        } while (prevIndex < length)
    }

    sb.append(this.substring(prevIndex))

    return sb.toString()
}

fun String.capitalize(): String {
    return if (this.isNotEmpty()) {
        // Title case rather than upper case matters for some digraph chars; the rest of the string
        // is unchanged.
        this.first().titlecaseChar() + this.substring(1)
    } else {
        this
    }
}

fun String.decapitalize(): String {
    return if (this.isNotEmpty()) {
        this.first().lowercaseChar() + this.substring(1)
    } else {
        this
    }
}

/**
 * The result is at most maxLength chars including the ellipsis: "Hello world" with 7 takes "Hello
 * ", trims to "Hello" and gives "Hello…"; maxLength of zero or less throws
 * IllegalArgumentException.
 */
fun String.ellipsizeEnd(maxLength: Int): String {
    require(maxLength > 0)

    return if (maxLength < this.length) {
        this.take(maxLength - 1).trimEnd() + "\u2026"
    } else {
        this
    }
}

fun String.removeReflectionNotAvailable(): String{
    // Strips the text Kotlin appends to a lambda's toString when kotlin-reflect is absent.
    return this.replace(" (Kotlin reflection is not available)", "")
}

fun String.toKebabCase(): String {
    // Locale.ROOT keeps lowercasing independent of the device locale: "MY_VALUE" gives "my-value".
    return replace("_", "-").lowercase(Locale.ROOT)
}
