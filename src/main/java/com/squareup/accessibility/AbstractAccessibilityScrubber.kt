package com.squareup.accessibility

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityRecord
import android.widget.FrameLayout
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import com.squareup.util.Views

/**
 * This class exists to wrap its child to ensure that, when used by accessibility services,
 * it will substitute its own (post-scrub) content description.
 *
 * If any child is VISIBLE or INVISIBLE, set scrubber to VISIBLE. Otherwise, set scrubber to GONE.
 */
abstract class AbstractAccessibilityScrubber(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {
  // This is used to replace the view's content description which, if set,  is set on this FrameLayout.
  private val scrubbedPiiDefaultContentDescription: String

  init {
    this.scrubbedPiiDefaultContentDescription =
        context.resources.getString(R.string.accessibility_scrubber_default_content_description)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This fails fast when no ancestor carries the setup tag. That tag is expected to come from
    // AccessibilityScrubberSetup.takeView.
    checkNotNull(Views.findInheritedTag(this, R.id.accessibility_scrubber_setup)) {
      "Expected an ancestor to have been initialized with AccessibilityScrubberSetup"
    }
    // The listener is added on attach and removed on detach, so it is never held while the view is
    // detached. It keeps visibility in step with child changes.
    getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener)
    // Visibility is computed right away, without waiting for the first layout pass.
    setVisibility()
  }

  override fun onDetachedFromWindow() {
    getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener)
    super.onDetachedFromWindow()
  }

  override fun onRequestSendAccessibilityEvent(
    child: View,
    event: AccessibilityEvent
  ): Boolean {
    // A blank description counts as absent, so the default scrubbed text is used.
    val description = Strings.nullIfBlank(super.getContentDescription())

    val record = AccessibilityRecord.obtain()
    record.setSource(this)
    // The record is tagged with the subclass class name so that getPiiRecord can find it later.
    record.className = getAccessibilityRecordClassName()
    record.contentDescription = description ?: scrubbedPiiDefaultContentDescription
    // The scrubbed record is appended before the event travels up, so ancestors see this
    // substitute description.
    event.appendRecord(record)
    return super.onRequestSendAccessibilityEvent(child, event)
  }

  abstract fun getAccessibilityRecordClassName(): String

  /**
   * If all children are GONE, be GONE; if any is VISIBLE or INVISIBLE, be VISIBLE.
   */
  private fun setVisibility() {
    // With zero children the loop never runs, and the view becomes GONE.
    var newVisibility = View.GONE
    val childCount = getChildCount()
    for (i in 0..<childCount) {
      val child = getChildAt(i)
      if ((child.visibility == View.VISIBLE) || (child.visibility == View.INVISIBLE)) {
        newVisibility = View.VISIBLE
        break
      }
    }
    setVisibility(newVisibility)
  }

  fun setContentDescription(resId: Int) {
    setContentDescription(getContext().getResources().getText(resId))
  }

  /**
   * One listener instance is kept so the same reference can be removed on detach.
   */
  private val onGlobalLayoutListener =
      ViewTreeObserver.OnGlobalLayoutListener { setVisibility() }

  companion object {
    /**
     * This returns the first record whose className equals the tag, or null if none does. A null
     * className is compared as an empty string.
     */
    fun getPiiRecord(
      event: AccessibilityEvent,
      tagToMatchGroup: String
    ): AccessibilityRecord? {
      val count = event.getRecordCount()
      for (i in 0..<count) {
        val r = event.getRecord(i)
        if (Strings.valueOrEmpty(r.className) == tagToMatchGroup) {
          return r
        }
      }
      return null
    }

    fun sendPiiScrubbedEvent(
      view: View,
      event: AccessibilityEvent,
      record: AccessibilityRecord
    ) {
      // A new event is built that carries only the scrubbed record and its description. The
      // original event's text and source are left out.
      val fixedPiiEvent =
          AccessibilityEvent.obtain(event.eventType)
      fixedPiiEvent.className = event.className
      fixedPiiEvent.packageName = event.packageName
      fixedPiiEvent.isEnabled = event.isEnabled
      fixedPiiEvent.appendRecord(record)
      fixedPiiEvent.contentDescription = record.contentDescription
      fixedPiiEvent.setAction(event.action)
      Accessibility.submitAccessibilityEvent(view.context, fixedPiiEvent)
    }
  }
}
