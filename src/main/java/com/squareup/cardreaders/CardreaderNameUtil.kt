/*
 * Declares localized reader-name lookups returning TextModel values, and a companion helper that
 * maps R12 serial numbers to an R12abVersion.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.lcr.CrCardreaderType
import com.squareup.ui.model.resources.TextModel

interface CardreaderNameUtil {
  fun localizedName(
    cardreader: Cardreader,
    isScaledName: Boolean = false
  ): TextModel<CharSequence>

  fun r12LocalizedName(isScaledName: Boolean): TextModel<CharSequence>

  companion object {
    fun mapR12abSerialNumberToVersion(serialNumber: String): R12abVersion? {
      // The whole serial must match: three digits, one of C, G, L, P or S, the model group,
      // letter-or-digit, digit, letter-or-digit, then one or more digits.
      val matchResult = Regex("[0-9]{3}[CGLPS](?<model>[CMS][0-9]{3})[A-Z0-9][0-9][A-Z0-9][0-9]+")
          .matchEntire(serialNumber)
      return if (matchResult != null && matchResult!!.groupValues.size == 2) {
        val groupValue = matchResult.groupValues[1]

        // For example, model group S084 maps to R12B, while an unlisted group such as C070 gives
        // null.
        when (groupValue) {
          "S070" -> R12abVersion.R12A
          "S092" -> R12abVersion.R12A
          "S084" -> R12abVersion.R12B
          "S086" -> R12abVersion.R12B
          "S095" -> R12abVersion.R12B
          "S103" -> R12abVersion.R12B
          "S127" -> R12abVersion.R12B
          "S098" -> R12abVersion.R12B
          else -> null
        }
      } else {
        null
      }
    }
  }

  /**
   * Accepts an [CrCardreaderType], serial number and connectionType
   * and returns a [TextModel] describing this reader as a human-readable string
   */
  fun mapToScaledModelName(
    fullModelName: Boolean,
    lcrReaderType: CrCardreaderType,
    serialNumber: String,
    connectionType: String
  ): TextModel<CharSequence>?
}
