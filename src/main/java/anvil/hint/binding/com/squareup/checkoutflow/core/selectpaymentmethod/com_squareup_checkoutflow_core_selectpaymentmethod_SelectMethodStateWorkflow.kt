/*
 * Links SelectMethodStateWorkflow to ActivityScope by exposing both class objects as public values
 * that share one name prefix built from the class's package and name.
 */
package anvil.hint.binding.com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodStateWorkflow
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

public val com_squareup_checkoutflow_core_selectpaymentmethod_SelectMethodStateWorkflow_reference: KClass<SelectMethodStateWorkflow> =
  SelectMethodStateWorkflow::class

/**
 * The scope is given as a class reference and not an instance, so this value never needs
 * constructing.
 */
public val com_squareup_checkoutflow_core_selectpaymentmethod_SelectMethodStateWorkflow_scope: KClass<ActivityScope> =
  ActivityScope::class
