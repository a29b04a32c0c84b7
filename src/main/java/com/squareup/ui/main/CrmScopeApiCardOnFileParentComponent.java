package com.squareup.ui.main;

import com.squareup.ui.crm.flow.CrmScope;

import dagger.Subcomponent;

/**
 * Parent component that includes the {@link CrmScope.ApiCardOnFileBootstrapComponent} subcomponent.
 */
@Subcomponent
public interface CrmScopeApiCardOnFileParentComponent {
  /**
   * Each call creates a new subcomponent configured by the given module.
   */
  CrmScope.ApiCardOnFileBootstrapComponent apiCrmScope(CrmScope.ApiCardOnFileBootstrapModule module);
}
