/*
 * Exposes whether screen hints should be looked up through maps, mirroring the latest value of the
 * UseScreenHintMap flag. The value starts false until a flag value arrives. Entering a Mortar
 * scope launches a coroutine that collects flag updates into the backing field, and readers simply
 * see the last value collected.
 */
package com.squareup.screenhintmap

import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.mortar.asCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesMultibindingScoped(AppScope::class)
@ContributesBinding(AppScope::class, boundType = UseScreenHintMapProvider::class)
class RealUseScreenHintMapProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : UseScreenHintMapProvider, Scoped {
  private var _useScreenHintMap = false
  override val useScreenHintMap: Boolean
    get() = _useScreenHintMap

  override fun onEnterScope(scope: MortarScope) {
    // If the scope has no coroutine scope, nothing is collected and the value stays false.
    val coroutineScope = scope.asCoroutineScope() ?: return
    coroutineScope.launch {
      featureFlagsClient.latest(UseScreenHintMap).collect { value ->
        _useScreenHintMap = value
      }
    }
  }

  override fun onExitScope() {
    // no action
  }
}
