package com.squareup.logdriver.filtering

import com.squareup.cdp.messages.CdpMessage
import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.toConsentCategory

/**
 * Key under which the consent category ID is stored in a track message's properties.
 */
private const val CONSENT_CATEGORY_ID_CDP_TRAIT = "event_category_id"

/**
 * Categorize this message with the given [ConsentCategory].
 *
 * Only [CdpMessage.Track] messages can be categorized.
 *
 * @return This message, if it is not of type [CdpMessage.Track]. Otherwise, a copy of this message
 * with the given category.
 */
fun CdpMessage.categorize(consentCategory: ConsentCategory): CdpMessage {
  return if (this is CdpMessage.Track) {
    // Copy the properties before inserting event_category_id
    val mutableProperties = properties.toMutableMap()
    mutableProperties[CONSENT_CATEGORY_ID_CDP_TRAIT] = consentCategory.categoryId
    copy(properties = mutableProperties)
  } else {
    // Non-track messages come back unchanged, so they stay uncategorized.
    this
  }
}

/**
 * Returns the [ConsentCategory] corresponding to the event category ID of this
 * [CdpMessage.Track], or null if no category is set or this is not a track message.
 */
fun CdpMessage.maybeCategory(): ConsentCategory? {
  if (this is CdpMessage.Track) {
    val value = properties[CONSENT_CATEGORY_ID_CDP_TRAIT]
    // A missing key or a non-String value yields null here, the same as no category.
    if (value is String) {
      return value.toConsentCategory()
    }
  }

  return null
}
