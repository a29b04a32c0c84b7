/*
 * Binds the hide-navigation-bar scope runner at activity scope to an implementation that does
 * nothing.
 */
package com.squareup.navigationbar.legacy

import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.mortar.MortarScope

@ContributesBinding(ActivityScope::class)
class NoopHideNavigationBarScopeRunner @Inject constructor() : HideNavigationBarScopeRunner {
  /**
   * Entering or exiting a Mortar scope has no effect here.
   */
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {}
}
