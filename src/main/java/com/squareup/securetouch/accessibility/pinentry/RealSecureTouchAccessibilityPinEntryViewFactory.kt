/*
 * Binds the accessible keypad screen key to the screen_container layout, and builds a coordinator
 * for each binding with the injected factory.
 */
package com.squareup.securetouch.accessibility.pinentry

import com.squareup.sdk.reader.api.R
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

class RealSecureTouchAccessibilityPinEntryViewFactory @Inject constructor(
  accessibleKeypadFactory: AccessibleKeypadCoordinator.Factory
) : AbstractWorkflowViewFactory(
    AbstractWorkflowViewFactory.bindLayout(AccessibleKeypadScreen.KEY, R.layout.screen_container) {
      accessibleKeypadFactory.create(it)
    }
), SecureTouchAccessibilityPinEntryViewFactory
