package com.squareup.accessibility.pin.impl

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import androidx.viewpager.widget.ViewPager
import com.squareup.accessibility.pin.impl.TutorialPageResources.Companion.textForAccessibility
import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.dagger.Components

/**
 * A pager that announces the current tutorial page text itself instead of letting its children announce.
 */
class AccessiblePinTutorialViewPager(
  context : Context,
  attrs : AttributeSet
) : ViewPager(context, attrs) {

  interface Component {
    fun buyerLocaleOverride(): BuyerLocaleOverride
  }

  private val buyerLocaleOverride =
    Components.component(context, Component::class.java).buyerLocaleOverride()

  /**
   * Only click events are taken over; every other event type still lets children populate it as
   * usual.
   */
  override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
    return when (event.eventType) {
      AccessibilityEvent.TYPE_VIEW_CLICKED -> {
        // Disable child views announcement, all the relevant content for our case is in item view inside the pager
        announceForAccessibility(textForAccessibility(currentItem, buyerLocaleOverride))
        true // returning true means NO children announcements
      }
      else -> super.dispatchPopulateAccessibilityEvent(event) // children are allowed to announce
    }
  }
}
