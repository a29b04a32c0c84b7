package com.squareup.accessibility

import androidx.core.view.AccessibilityDelegateCompat

/** Gives views the [AccessibilityDelegateCompat] that marks their events for PII scrubbing. */
interface AccessibilityDelegateProvider {
  /** [isForCustomersPii] marks a view that shows a customer's, rather than the merchant's, PII. */
  fun provideAccessibilityDelegate(isForCustomersPii: Boolean): AccessibilityDelegateCompat
}
