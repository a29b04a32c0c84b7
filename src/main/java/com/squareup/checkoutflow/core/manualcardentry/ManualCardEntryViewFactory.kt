package com.squareup.checkoutflow.core.manualcardentry

import shadow.com.squareup.workflow.WorkflowViewFactory

/**
 * Bindable declaration of [ManualCardEntryScreen] factory.
 *
 * See [RealManualCardEntryViewFactory].
 */
interface ManualCardEntryViewFactory : WorkflowViewFactory
