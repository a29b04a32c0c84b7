package com.squareup.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import kotlin.jvm.JvmStatic

/**
 * Constants and methods for assisting with TalkBack support.
 */
object Accessibility {
  /**
   * Assure the view is considered important for accessibility.
   */
  fun setImportantForAccessibility(view: View) {
    // This forces YES even when the platform default would have excluded the view.
    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
  }

  /**
   * Announces the given text to any TalkBack users if [view] is non-null.
   *
   * TalkBack announcements interrupt any speech in the queue, so announce rarely.
   */
  fun announceForAccessibility(
    view: View?,
    announcementResId: Int
  ): Unit? = view?.let {
    // This overload resolves to the CharSequence overload, not to itself, because the second
    // argument is a String.
    announceForAccessibility(
        it,
        it.getResources().getString(announcementResId)
    )
  }

  /**
   * Announces the given text to any TalkBack users if [view] is non-null.
   *
   * TalkBack announcements interrupt any speech in the queue, so announce rarely.
   */
  @JvmStatic
  fun announceForAccessibility(
    view: View?,
    announcement: CharSequence?
  ): Unit? = view?.announceForAccessibility(announcement)

  /**
   * Announces the given text to any Talkback users.
   *
   * TalkBack announcements interrupt any speech in the queue, so announce
   * rarely.
   */
  fun submitAccessibilityAnnouncementEvent(
    context: Context,
    announcement: CharSequence
  ) {
    val announcementEvent =
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    // TYPE_ANNOUNCEMENT events carry their spoken content in text, not in contentDescription.
    announcementEvent.text.add(announcement)
    submitAccessibilityEvent(context, announcementEvent)
  }

  /**
   * Sends accessibility event to the platform if
   * accessibility is on.
   */
  @JvmStatic
  fun submitAccessibilityEvent(
    context: Context,
    event: AccessibilityEvent
  ) {
    // This cast assumes the context returns an AccessibilityManager for this service.
    val manager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Sending is skipped while accessibility is disabled. The event is still obtained by the
    // caller but is never sent.
    if (!manager.isEnabled) {
      // Accessibility is off. No one is listening.
      return
    }

    manager.sendAccessibilityEvent(event)
  }
}
