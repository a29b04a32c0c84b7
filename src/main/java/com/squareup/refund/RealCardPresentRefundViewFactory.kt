/*
 * Combines the refund screen's layout-runner view factory with the injected pin pad and secure
 * touch factories into one compound factory, exposed as CardPresentRefundViewFactory.
 */
package com.squareup.refund

import com.squareup.pinpad.dialog.PinPadViewFactory
import com.squareup.securetouch.SecureTouchViewFactory
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory

class RealCardPresentRefundViewFactory @Inject constructor(
  pinPadViewFactory: PinPadViewFactory,
  secureTouchViewFactory: SecureTouchViewFactory
) : CompoundWorkflowViewFactory(
    object : AbstractWorkflowViewFactory(CardPresentRefundLayoutRunner) {},
    pinPadViewFactory,
    secureTouchViewFactory
), CardPresentRefundViewFactory
