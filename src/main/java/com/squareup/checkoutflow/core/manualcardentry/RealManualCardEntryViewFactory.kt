package com.squareup.checkoutflow.core.manualcardentry

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * Provides the views for [ManualCardEntryScreen] through [ManualCardEntryLayoutRunner].
 */
@ContributesBinding(ActivityScope::class, boundType = ManualCardEntryViewFactory::class)
class RealManualCardEntryViewFactory @Inject constructor()
  : AbstractWorkflowViewFactory(ManualCardEntryLayoutRunner),
    ManualCardEntryViewFactory
