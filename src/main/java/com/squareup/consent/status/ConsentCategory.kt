package com.squareup.consent.status

/**
 * The kinds of data use that a user consents to; an event is logged only under the consent of its
 * category. [categoryId] is the id that categorized events carry.
 */
enum class ConsentCategory(val categoryId: String) {
  STRICTLY_NECESSARY("strictly_necessary"),
  PERFORMANCE_AND_ANALYTICS("performance_and_analytics"),
}

/**
 * The category whose [ConsentCategory.categoryId] is this id. An id that names no known category
 * counts as [ConsentCategory.PERFORMANCE_AND_ANALYTICS], the category of uncategorized events.
 */
fun String.toConsentCategory(): ConsentCategory =
  ConsentCategory.entries.firstOrNull { it.categoryId == this }
    ?: ConsentCategory.PERFORMANCE_AND_ANALYTICS
