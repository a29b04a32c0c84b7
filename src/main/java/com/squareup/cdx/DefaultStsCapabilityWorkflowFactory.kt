/*
 * Supplies the StsCapabilityWorkflowFactory used in the logged-in scope. Its create call ignores
 * the card reader identifier it is given and always returns NoopStsCapabilityWorkflow as is.
 */
package com.squareup.cdx

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cdx.sts.NoopStsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflow
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.dagger.LoggedInScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class DefaultStsCapabilityWorkflowFactory @Inject constructor() : StsCapabilityWorkflowFactory {
  override fun create(cardreaderIdentifier: CardreaderIdentifier): StsCapabilityWorkflow {
    return NoopStsCapabilityWorkflow
  }
}
