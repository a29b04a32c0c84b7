package com.squareup.util

import com.squareup.logging.RemoteLog
import java.util.Locale

/**
 * The functions of LocaleHelper.kt, called as `LocaleHelper.x(...)` from Java and Kotlin; each
 * delegates to the function of the same name there.
 */
object LocaleHelper {
  @JvmStatic fun getDelimitedStringFromLocale(locale: Locale): String =
    com.squareup.util.getDelimitedStringFromLocale(locale)
}
