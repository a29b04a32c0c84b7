/*
 * Pairs RealSignatureWorkflow with ActivityScope as two public class references whose names share
 * the prefix built from the class's package and name.
 */
package anvil.hint.binding.com.squareup.checkoutflow.core.signature.impl

import com.squareup.checkoutflow.core.signature.impl.RealSignatureWorkflow
import com.squareup.dagger.ActivityScope
import kotlin.reflect.KClass

/**
 * Typed as KClass of RealSignatureWorkflow, so only that class can be assigned here.
 */
public val com_squareup_checkoutflow_core_signature_impl_RealSignatureWorkflow_reference: KClass<RealSignatureWorkflow> =
  RealSignatureWorkflow::class

public val com_squareup_checkoutflow_core_signature_impl_RealSignatureWorkflow_scope: KClass<ActivityScope> =
  ActivityScope::class
