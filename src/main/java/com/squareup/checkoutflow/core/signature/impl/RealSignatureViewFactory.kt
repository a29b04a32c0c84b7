/*
 * Supplies the signature screen's view factory, bound in activity scope as SignatureViewFactory.
 */
package com.squareup.checkoutflow.core.signature.impl

import com.squareup.checkoutflow.core.signature.SignatureViewFactory
import com.squareup.dagger.ActivityScope
import com.squareup.settings.server.Features
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory

/**
 * The portrait-signature feature flag is read once, when this factory is built, and passed into
 * the layout runner binding; a later flag change does not reach an existing factory.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = SignatureViewFactory::class)
class RealSignatureViewFactory @Inject constructor(
  val features: Features,
  signatureFactory: SignatureLayoutRunner.Factory
) : AbstractWorkflowViewFactory(
    SignatureLayoutRunner.Binding(
        signatureFactory, features.isEnabled(
            Features.Feature.PORTRAIT_SIGNATURE
        )
    )
),
    SignatureViewFactory
