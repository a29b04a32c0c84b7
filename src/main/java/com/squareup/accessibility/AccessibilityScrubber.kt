package com.squareup.accessibility

import android.content.Context
import android.util.AttributeSet

/**
 * For any content that's considered a general TalkBack leak (i.e. don't leak in TalkBack
 * audio, don't send as a TalkBack event to any other system, etc).
 */
class AccessibilityScrubber(context: Context, attrs: AttributeSet?) :
    AbstractAccessibilityScrubber(context, attrs) {
  override fun getAccessibilityRecordClassName(): String {
    // This value must be unique per scrubber subclass so getPiiRecord can tell the groups apart.
    return ACCESSIBILITY_RECORD_TAG
  }

  companion object {
    /**
     * The fallback covers a null canonicalName and equals the class's fully qualified name.
     */
    val ACCESSIBILITY_RECORD_TAG: String = AccessibilityScrubber::class.java.canonicalName
        ?: "com.squareup.accessibility.AccessibilityScrubber"
  }
}
