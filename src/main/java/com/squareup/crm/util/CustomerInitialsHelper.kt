/*
 * Builds a short uppercase initials string for a contact, either from its first and last name
 * fields or from one display name split on spaces. If either name part contains a Chinese,
 * Japanese or Korean character, up to two characters of the last name are used, or of the first
 * name when there is no last name. Otherwise the first letter of each part is joined. When both
 * parts are null or empty, a default initials string from resources is returned.
 */
package com.squareup.crm.util

import com.squareup.protos.client.rolodex.Contact
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.containsChineseJapaneseOrKoreanCharacter
import java.util.Locale
import javax.inject.Inject

/**
 * Utility methods to handle contact initials.
 *
 * @see getInitials
 */
class CustomerInitialsHelper @Inject constructor(private val res: Res) {

  fun getInitials(contact: Contact): String {
    val firstLastName = FirstLastName(
        contact.firstName,
        contact.lastName
    )

    // Both name fields are checked, so a CJK character in either one switches the whole result to
    // last-name-first style.
    val containsChineseJapaneseOrKoreanCharacter =
        containsChineseJapaneseOrKoreanCharacter(firstLastName)

    val defaultInitials = res.getString(R.string.crm_contact_default_display_initials)
    return if (containsChineseJapaneseOrKoreanCharacter) {
      getInitialsLastNameFirstStyle(firstLastName, defaultInitials)
    } else {
      getInitialsFirstNameFirstStyle(firstLastName, defaultInitials)
    }
  }

  /**
   * Breaking a display name into first name and last name, then get initials.
   */
  fun getInitials(name: String?): String {
    val defaultInitials =
      res.getString(R.string.crm_contact_default_display_initials)

    return if (name != null) {

      val containsChineseJapaneseOrKoreanCharacter =
          name.containsChineseJapaneseOrKoreanCharacter()

      // Repeated spaces give empty pieces, which are dropped so they don't count as words; words
      // after the second are ignored by the parse methods.
      val words = name.split(" ").filter { it.isNotEmpty() }
      if (containsChineseJapaneseOrKoreanCharacter) {
        // With CJK text the first word is taken as the last name, e.g. "王 小明" gives lastName "王"
        // and initials "王".
        getInitialsLastNameFirstStyle(parseLastNameFirstStyle(words), defaultInitials)
      } else {
        getInitialsFirstNameFirstStyle(parseFirstNameFirstStyle(words), defaultInitials)
      }
    } else {
      defaultInitials
    }
  }

  private fun getInitialsLastNameFirstStyle(
    firstLastName: FirstLastName,
    defaultInitials: String
  ): String {
    val firstName = firstLastName.firstName
    val lastName = firstLastName.lastName

    if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
      return defaultInitials
    }

    // Falls back to the first name only when the last name is null or empty; e.g. lastName "Kim"
    // gives "KI".
    val initialsLastNameFirst = if (!lastName.isNullOrEmpty()) lastName else firstName ?: ""
    return initialsLastNameFirst.take(2).toUpperCase(Locale.getDefault())
  }

  private fun getInitialsFirstNameFirstStyle(
    firstLastName: FirstLastName,
    defaultInitials: String
  ): String {
    val firstName = firstLastName.firstName
    val lastName = firstLastName.lastName

    if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
      return defaultInitials
    }

    // One leading character comes from each part, so "ada" with a null last name gives "A", and
    // "ada lovelace" gives "AL".
    val initialsFirstNameFirst = firstOrEmpty(firstName) + firstOrEmpty(lastName)
    return initialsFirstNameFirst.toUpperCase(Locale.getDefault())
  }

  private fun parseLastNameFirstStyle(words: List<String>): FirstLastName {
    return when (words.size) {
      0 -> FirstLastName(null, null)
      1 -> FirstLastName(lastName = words.first())
      else -> FirstLastName(lastName = words[0], firstName = words[1])
    }
  }

  private fun parseFirstNameFirstStyle(words: List<String>): FirstLastName {
    return when (words.size) {
      0 -> FirstLastName(null, null)
      1 -> FirstLastName(firstName = words.first())
      else -> FirstLastName(firstName = words[0], lastName = words[1])
    }
  }

  private fun containsChineseJapaneseOrKoreanCharacter(name: FirstLastName): Boolean {
    val firstName = name.firstName
    if (firstName != null && firstName.containsChineseJapaneseOrKoreanCharacter()) {
      return true
    }
    val lastName = name.lastName
    return lastName != null && lastName.containsChineseJapaneseOrKoreanCharacter()
  }

  /**
   * Null or empty input yields an empty string, so a missing part adds nothing.
   */
  private fun firstOrEmpty(firstName: String?) = firstName?.firstOrNull()?.toString() ?: ""

  private data class FirstLastName(val firstName: String? = null, val lastName: String? = null)
}
