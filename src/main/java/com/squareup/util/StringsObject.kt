/*
 * Java callers reach the Strings.kt helpers as static members here. Extensions are imported under
 * aliases so each call names the package's helper, not a stdlib extension or a member here of the
 * same name. Plain functions that share a member's name are called by full package name, since an
 * unqualified call would resolve to the member itself and recurse.
 */
package com.squareup.util

import java.nio.charset.Charset
import java.util.regex.Pattern
import com.squareup.util.abbreviate as abbreviateText
import com.squareup.util.badCreateMD5Hash as badMd5
import com.squareup.util.badCreateSHA1Hash as badSha1
import com.squareup.util.capitalize as capitalizeText
import com.squareup.util.createMD5Hash as md5
import com.squareup.util.createSHA1Hash as sha1
import com.squareup.util.ensureSuffix as ensureSuffixOf
import com.squareup.util.forceTitleCase as titleCase
import com.squareup.util.getBytes as bytesOf
import com.squareup.util.getString as stringOf
import com.squareup.util.hasTextDifference as textDiffers
import com.squareup.util.isBlank as blank
import com.squareup.util.isEmpty as empty
import com.squareup.util.isNumeric as numeric
import com.squareup.util.nullIfBlank as blankToNull
import com.squareup.util.nullToEmpty as emptyIfNull
import com.squareup.util.redactAlpha as redacted
import com.squareup.util.removeAsciiControlCharacters as withoutControlCharacters
import com.squareup.util.removeNonDigits as digitsOf
import com.squareup.util.removePattern as without
import com.squareup.util.removeReflectionNotAvailable as withoutReflectionNote
import com.squareup.util.removeSpaces as withoutSpaces
import com.squareup.util.replaceWhitespaceWithNBSP as nbsp
import com.squareup.util.sanitizeTextToAsciiLetters as asciiLetters
import com.squareup.util.stripSquarePackage as withoutSquarePackage
import com.squareup.util.toKebabCase as kebabCase
import com.squareup.util.valueOrEmpty as orEmpty

/**
 * The string helpers of Strings.kt, called as `Strings.x(...)` from Java and Kotlin; each delegates
 * to the function of the same name there.
 */
object Strings {
  @JvmField val UTF_8: Charset = com.squareup.util.UTF_8

  @JvmField val US_ASCII: Charset = com.squareup.util.US_ASCII

  /**
   * These helpers take nullable receivers, so null text reaches them unchanged.
   */
  @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.blank()

  @JvmStatic fun isEmpty(text: CharSequence?): Boolean = text.empty()

  @JvmStatic fun nullToEmpty(text: String?): String = text.emptyIfNull()

  @JvmStatic fun nullIfBlank(text: String?): String? = text.blankToNull()

  /**
   * The CharSequence overload spares Java callers a toString on non-String text.
   */
  @JvmStatic fun nullIfBlank(text: CharSequence?): CharSequence? = text.blankToNull()

  @JvmStatic fun valueOrEmpty(text: CharSequence?): String = text.orEmpty()

  /**
   * The full name is needed because, unqualified, valueOrDefault would call this member again.
   */
  @JvmStatic fun valueOrDefault(value: String?, defaultValue: String?): String? =
    com.squareup.util.valueOrDefault(value, defaultValue)

  @JvmStatic fun stripSquarePackage(text: String): String = text.withoutSquarePackage()

  @JvmStatic fun removeNonDigits(text: CharSequence): String = text.digitsOf()

  @JvmStatic fun removePattern(text: CharSequence, pattern: Pattern): String = text.without(pattern)

  @JvmStatic fun removeSpaces(text: CharSequence): String = text.withoutSpaces()

  /**
   * values may hold nulls, and the result may be null.
   */
  @JvmStatic fun <T> join(separator: String, vararg values: T?): String? =
    com.squareup.util.join(separator, *values)

  /**
   * Array first, separator second, the reverse of the vararg form above; a null array is accepted.
   */
  @JvmStatic fun <T> join(array: Array<out T>?, separator: String): String? =
    com.squareup.util.join(array, separator)

  /**
   * Both trim overloads call by full name for the same reason as valueOrDefault.
   */
  @JvmStatic fun trim(string: String): String = com.squareup.util.trim(string)

  @JvmStatic fun trim(charSequence: CharSequence): CharSequence = com.squareup.util.trim(charSequence)

  @JvmStatic fun isNumeric(text: CharSequence): Boolean = text.numeric()

  /**
   * replacement goes to the helper as its one argument; null text passes in as is.
   */
  @JvmStatic fun sanitizeTextToAsciiLetters(text: String?, replacement: String): String? =
    text.asciiLetters(replacement)

  @JvmStatic fun hasTextDifference(text: String?, thatVal: String?): Boolean = text.textDiffers(thatVal)

  @JvmStatic fun forceTitleCase(text: String?): String? = text.titleCase()

  @JvmStatic fun createMD5Hash(text: String): String = text.md5()

  @JvmStatic fun createSHA1Hash(text: String): String = text.sha1()

  /**
   * The wrapper isn't itself marked deprecated, so Java callers of it get no deprecation warning.
   */
  @Suppress("DEPRECATION")
  @JvmStatic fun badCreateMD5Hash(text: String): String = text.badMd5()

  @Suppress("DEPRECATION")
  @JvmStatic fun badCreateSHA1Hash(text: String): String = text.badSha1()

  @JvmStatic fun capitalize(text: String): String = text.capitalizeText()

  @JvmStatic fun ensureSuffix(text: String, separator: String, suffix: String?): String =
    text.ensureSuffixOf(separator, suffix)

  /**
   * Same parameters as ensureSuffix, but called by full name since it isn't aliased.
   */
  @JvmStatic fun removeSuffix(input: String, separator: String, suffix: String?): String =
    com.squareup.util.removeSuffix(input, separator, suffix)

  /**
   * Null text is accepted, though the result is non-null.
   */
  @JvmStatic fun abbreviate(text: String?): String = text.abbreviateText()

  @JvmStatic fun toKebabCase(text: String): String = text.kebabCase()

  @JvmStatic fun replaceWhitespaceWithNBSP(text: CharSequence): String = text.nbsp()

  @JvmStatic fun removeReflectionNotAvailable(text: String): String = text.withoutReflectionNote()

  @JvmStatic fun removeAsciiControlCharacters(text: String?): String? = text.withoutControlCharacters()

  @JvmStatic fun redactAlpha(text: CharSequence): String = text.redacted()

  /**
   * getString and getBytes convert with whatever charset the aliased helpers use.
   */
  @JvmStatic fun getString(bytes: ByteArray): String = bytes.stringOf()

  @JvmStatic fun getBytes(text: String): ByteArray = text.bytesOf()
}
