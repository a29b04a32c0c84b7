/*
 * Holds a fixed list of tutorial pages, each pairing a title string, a message string and a screen
 * drawable, and builds a page's spoken text from the buyer's resources and locale.
 */
package com.squareup.accessibility.pin.impl

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.sdk.reader.api.R

// Title, message and screen image for each tutorial page; the text is also read out for accessibility.
class TutorialPageResources(
  val titleId: Int,
  val messageId: Int,
  val screenImageDrawableId: Int
) {
  companion object {
    /**
     * Eight entries, indexed by page number; the last uses the empty_string resource for both
     * title and message and reuses the screen 6 drawable.
     */
    val tutorialPages: List<TutorialPageResources> = listOf(
        TutorialPageResources(
            R.string.tutorial_p0_title,
            R.string.tutorial_p0_message,
            R.drawable.tutorial_screen_0
        ),
        TutorialPageResources(
            R.string.tutorial_p1_title,
            R.string.tutorial_p1_message,
            R.drawable.tutorial_screen_1
        ),
        TutorialPageResources(
            R.string.tutorial_p2_title,
            R.string.tutorial_p2_message,
            R.drawable.tutorial_screen_2
        ),
        TutorialPageResources(
            R.string.tutorial_p3_title,
            R.string.tutorial_p3_message,
            R.drawable.tutorial_screen_3
        ),
        TutorialPageResources(
            R.string.tutorial_p4_title,
            R.string.tutorial_p4_message,
            R.drawable.tutorial_screen_4
        ),
        TutorialPageResources(
            R.string.tutorial_p5_title,
            R.string.tutorial_p5_message,
            R.drawable.tutorial_screen_5
        ),
        TutorialPageResources(
            R.string.tutorial_p6_title,
            R.string.tutorial_p6_message,
            R.drawable.tutorial_screen_6
        ),
        TutorialPageResources(
            R.string.empty_string,
            R.string.empty_string,
            R.drawable.tutorial_screen_6
        )
    )

    /**
     * page must be 0 to 7; any other value makes the list lookup throw IndexOutOfBoundsException.
     */
    fun textForAccessibility(page: Int, buyerLocaleOverride: BuyerLocaleOverride): String {
      val pageToReturn = tutorialPages[page]
      val title = buyerLocaleOverride.buyerRes.getString(pageToReturn.titleId)
      var body = buyerLocaleOverride.buyerRes.getString(pageToReturn.messageId)

      // A blank title leaves the message alone; with title "Welcome" and message "Swipe to
      // continue" the result is "welcome. swipe to continue".
      if (title.isNotBlank()) {
        body = "$title. $body"
      }
      // Lowercasing uses the buyer's locale, not the device's, so locale-specific case rules
      // follow the buyer's language.
      return body.lowercase(buyerLocaleOverride.buyerLocale)
    }
  }
}
