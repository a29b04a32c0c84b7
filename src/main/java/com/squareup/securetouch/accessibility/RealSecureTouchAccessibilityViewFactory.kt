/*
 * Merges the secure-touch accessibility view factories into one compound factory. It covers
 * accessible PIN entry, the accessible PIN tutorial, and an inline factory that binds
 * GlassDialogScreen to its dialog factory.
 */
package com.squareup.securetouch.accessibility

import com.squareup.accessibility.pin.AccessiblePinTutorialViewFactory
import com.squareup.securetouch.accessibility.pinentry.SecureTouchAccessibilityPinEntryViewFactory

import javax.inject.Inject

import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.CompoundWorkflowViewFactory

/**
 * The two view factories are injected, while the dialog binding is built inline from the singleton
 * GlassDialogScreen.Factory.
 */
class RealSecureTouchAccessibilityViewFactory @Inject constructor(
  accessibilityPinEntryViewFactory: SecureTouchAccessibilityPinEntryViewFactory,
  accessiblePinTutorialViewFactory: AccessiblePinTutorialViewFactory
) : CompoundWorkflowViewFactory(
    accessibilityPinEntryViewFactory,
    accessiblePinTutorialViewFactory,

    // Shows GlassDialogScreen as a glass dialog.
    object : AbstractWorkflowViewFactory(
        AbstractWorkflowViewFactory.bindDialog(GlassDialogScreen::class) { GlassDialogScreen.Factory }
    ) {}
)
