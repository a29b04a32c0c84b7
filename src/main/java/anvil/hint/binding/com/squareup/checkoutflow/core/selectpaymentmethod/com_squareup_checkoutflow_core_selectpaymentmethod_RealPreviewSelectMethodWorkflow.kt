/*
 * Publishes two public class references under one shared name prefix, pairing
 * RealPreviewSelectMethodWorkflow with ActivityScope so that code reading this package can link
 * the two.
 */
package anvil.hint.binding.com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.RealPreviewSelectMethodWorkflow
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

public val com_squareup_checkoutflow_core_selectpaymentmethod_RealPreviewSelectMethodWorkflow_reference: KClass<RealPreviewSelectMethodWorkflow> =
  RealPreviewSelectMethodWorkflow::class

/**
 * The _scope suffix marks ActivityScope as the partner of the _reference value above; nothing but
 * the shared name prefix ties the two together.
 */
public val com_squareup_checkoutflow_core_selectpaymentmethod_RealPreviewSelectMethodWorkflow_scope: KClass<ActivityScope> =
  ActivityScope::class
