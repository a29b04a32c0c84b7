package com.squareup.checkoutflow.core.orderpayment

import io.reactivex.Observable
import shadow.com.squareup.workflow.DialogFactory
import shadow.com.squareup.workflow.legacy.Screen

/**
 * Provide dialog screen for user to either cancel or keep going with a payment attempt
 */
interface CancelPaymentDialogFactoryProvider {
  /**
   * The returned factory builds the cancel-or-keep-paying dialog from whichever screen the
   * observable last emitted.
   */
  fun create(screens: Observable<Screen<*, *>>): DialogFactory
}
