/*
 * Hands out accessibility delegates that append a record while a view populates an event. The
 * record carries the AccessibilityScrubber class name and the host's content description, and is
 * skipped only when the delegate is for customer PII and the CRM PII accessibility setting is on.
 * Each time the record is added, the delegate also checks for the scrubber setup tag and logs the
 * view hierarchy when the tag is missing.
 */
package com.squareup.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityRecord
import androidx.core.view.AccessibilityDelegateCompat
import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.dagger.AppScope
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views
import logcat.LogPriority
import logcat.logcat
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** Provides the appropriate [AccessibilityDelegateCompat] according to settings. */
@ContributesBinding(AppScope::class)
public class PiiScrubbingAccessibilityDelegateProvider
@Inject constructor(
  private val crmPiiAccessibilitySettings: CrmPiiAccessibilitySettings,
) : AccessibilityDelegateProvider {
  // Read once per provider on first use and shared by every delegate it creates; the !! throws if
  // the class has no canonical name.
  public val accessibilityScrubberClassName: String by lazy {
    AccessibilityScrubber::class.java.canonicalName!!
  }

  override fun provideAccessibilityDelegate(
    isForCustomersPii: Boolean
  ): AccessibilityDelegateCompat {
    return object : AccessibilityDelegateCompat() {
      override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // The setting is read on every event, so a change applies to existing delegates. A
        // delegate built with isForCustomersPii false adds the record whatever the setting says.
        if (!isForCustomersPii || !crmPiiAccessibilitySettings.isPiiAccessibilityEnabled()) {
          checkForAccessibilityScrubberSetup(host)
          val record = AccessibilityRecord.obtain()
          record.setSource(host)
          record.className = accessibilityScrubberClassName
          record.contentDescription = host.contentDescription
          event.appendRecord(record)
        }
        super.onPopulateAccessibilityEvent(host, event)
      }

      /**
       * It's important to set up the [AccessibilityScrubberSetup] on [View]s
       * that may be an ancestor. Otherwise, PII may be read.
       */
      private fun checkForAccessibilityScrubberSetup(view: View) {
        if (Views.findInheritedTag(view, R.id.accessibility_scrubber_setup) != null) {
          // Accessibility scrubber setup is configured.
          return
        }

        val hierarchyDump = buildString {
          for ((index, ancestor) in (generateSequence(view) { it.parent as? View }.toList()).asReversed().withIndex()) {
            if (index > 0) appendLine()
            // For a root, a container and a view at depths 0, 1 and 2: depth 0 gets only this
            // space, since repeat(-1) does nothing. Depth 1 gets the space plus the corner, and
            // depth 2 puts one more space before the corner.
            append('\u00A0')
            repeat(index - 1) { append(' ') }
            if (index > 0) {
              // Box-drawing corner pointing at the child of the previous line.
              append('╰')
            }
            append(ancestor)
          }
        }
        // This only logs, so a missing setup never stops the record from being appended.
        logcat(LogPriority.DEBUG) {
          "Expected an ancestor of $view to have been initialized with " +
            "AccessibilityScrubberSetup. \nHierarchy dump: $hierarchyDump"
        }
      }
    }
  }
}
