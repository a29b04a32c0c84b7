/*
 * Registers feature-flag startup work in the application Mortar scope. This covers the analytics
 * events processor, the initial flags loader and every contributed early-bootstrap item. The
 * LAUNCH_DARKLY_FEATURE_FLAG priority decides where this bootstrapper runs among the other
 * prioritized application-scoped services.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor
import com.squareup.mortar.PriorityApplicationScoped
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
class FeatureFlagsEarlyBootstrapper @Inject constructor(
  private val analyticsEventsProcessor: FeatureFlagAnalyticsEventsProcessor,
  private val initialFlagsLoader: FeatureFlagsInitialFlagsLoader,
  private val earlyBootstrapScoped: Set<@JvmSuppressWildcards FeatureFlagsEarlyBootstrapInAppScope>,
) : PriorityApplicationScoped {

  override val priority: PriorityApplicationScoped.Priority =
    PriorityApplicationScoped.Priority.LAUNCH_DARKLY_FEATURE_FLAG

  /**
   * Registration follows the order of these calls: the analytics processor first, then the flags
   * loader. After them come the contributed items, in the set's iteration order.
   */
  override fun onEnterScope(scope: MortarScope) {
    scope.register(analyticsEventsProcessor)
    scope.register(initialFlagsLoader)
    for (item in earlyBootstrapScoped) {
      scope.register(item)
    }
  }

  /**
   * Does nothing here; each registered item gets its own scope callbacks.
   */
  override fun onExitScope() {
  }
}
