/*
 * Provides the UpdateCustomerFlow binding and picks one of two implementations by a feature flag.
 */
package com.squareup.ui.crm.flow

import com.squareup.settings.server.Features
import com.squareup.ui.crm.edit.RealEditCustomerFlow
import com.squareup.updatecustomerapi.UpdateCustomerFlow
import dagger.Module
import dagger.Provides

@Module
object UpdateCustomerModule {

  @Provides fun bindUpdateCustomerFlow(
    features: Features,
    updateFlow: RealUpdateCustomerFlow,
    editFlow: RealEditCustomerFlow
  ): UpdateCustomerFlow {
    // When CRM_REORDER_DEFAULT_PROFILE_FIELDS is enabled the edit flow is bound, and otherwise the
    // update flow is.
    return if (features.isEnabled(Features.Feature.CRM_REORDER_DEFAULT_PROFILE_FIELDS)) {
      editFlow
    } else {
      updateFlow
    }
  }
}
