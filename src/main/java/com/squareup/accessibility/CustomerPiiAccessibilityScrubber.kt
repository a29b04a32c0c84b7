package com.squareup.accessibility

import android.content.Context
import android.util.AttributeSet

/**
 * For any customer-specific PII that should not be shared with any other system, whether it is
 * TalkBack, voice commands, whatever.
 */
class CustomerPiiAccessibilityScrubber(context: Context, attrs: AttributeSet?) :
    AbstractAccessibilityScrubber(context, attrs) {
  override fun getAccessibilityRecordClassName(): String {
    // The tag is distinct from AccessibilityScrubber's, so customer PII records are matched
    // separately.
    return ACCESSIBILITY_RECORD_TAG
  }

  companion object {
    /**
     * The fallback string is used only if canonicalName is null, and it equals the fully qualified
     * class name.
     */
    val ACCESSIBILITY_RECORD_TAG: String =
        CustomerPiiAccessibilityScrubber::class.java.canonicalName
            ?: "com.squareup.accessibility.CustomerPiiAccessibilityScrubber"
  }
}
