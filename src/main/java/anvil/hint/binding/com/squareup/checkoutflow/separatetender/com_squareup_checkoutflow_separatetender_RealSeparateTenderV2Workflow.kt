/*
 * Publishes RealSeparateTenderV2Workflow alongside ActivityScope as two KClass values, named by
 * package and class so that they cannot clash with pairs in other packages.
 */
package anvil.hint.binding.com.squareup.checkoutflow.separatetender

import com.squareup.checkoutflow.separatetender.RealSeparateTenderV2Workflow
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

public val com_squareup_checkoutflow_separatetender_RealSeparateTenderV2Workflow_reference: KClass<RealSeparateTenderV2Workflow> =
  RealSeparateTenderV2Workflow::class

/**
 * The _scope half of the pair; changing it changes only the scope recorded for this class.
 */
public val com_squareup_checkoutflow_separatetender_RealSeparateTenderV2Workflow_scope: KClass<ActivityScope> =
  ActivityScope::class
