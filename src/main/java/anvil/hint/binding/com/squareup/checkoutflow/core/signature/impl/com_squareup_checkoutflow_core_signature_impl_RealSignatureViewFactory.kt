/*
 * Exposes RealSignatureViewFactory and ActivityScope as a named pair of KClass values, with the
 * class's full package and name spelled out in the value names.
 */
package anvil.hint.binding.com.squareup.checkoutflow.core.signature.impl

import com.squareup.checkoutflow.core.signature.impl.RealSignatureViewFactory
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

public val com_squareup_checkoutflow_core_signature_impl_RealSignatureViewFactory_reference: KClass<RealSignatureViewFactory> =
  RealSignatureViewFactory::class

/**
 * Same ActivityScope as the signature workflow's value in the next file, so both signature classes
 * are paired with one scope.
 */
public val com_squareup_checkoutflow_core_signature_impl_RealSignatureViewFactory_scope: KClass<ActivityScope> =
  ActivityScope::class
