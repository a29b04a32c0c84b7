/*
 * Pairs RealSelectPaymentMethodViewFactory with ActivityScope through two top-level KClass values
 * whose names differ only in their _reference and _scope suffixes.
 */
package anvil.hint.binding.com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.core.selectpaymentmethod.RealSelectPaymentMethodViewFactory
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

/**
 * A renamed or moved RealSelectPaymentMethodViewFactory breaks this line at compile time, which
 * keeps the reference from going stale.
 */
public val com_squareup_checkoutflow_core_selectpaymentmethod_RealSelectPaymentMethodViewFactory_reference: KClass<RealSelectPaymentMethodViewFactory> =
  RealSelectPaymentMethodViewFactory::class

public val com_squareup_checkoutflow_core_selectpaymentmethod_RealSelectPaymentMethodViewFactory_scope: KClass<ActivityScope> =
  ActivityScope::class
