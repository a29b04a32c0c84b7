package com.squareup.drmid

import com.squareup.settings.server.FeatureFlagFeatures
import com.squareup.settings.server.Features.Feature.ALLOW_DRM_ID_COLLECTION
import shadow.com.squareup.mortar.disposeOnExit
import shadow.mortar.MortarScope
import shadow.mortar.Scoped
import javax.inject.Inject

/**
 * While logged in, follows the account's ALLOW_DRM_ID_COLLECTION flag: the DRM id is collected and
 * sent only while the flag is on.
 */
class DrmIdFeatureFlag @Inject constructor(
  private val features: FeatureFlagFeatures,
  private val widevineDrmId: WidevineDrmId
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    features.featureEnabled(ALLOW_DRM_ID_COLLECTION)
      .subscribe { widevineDrmId.setCollectionAllowed(it) }
      .disposeOnExit(scope)
  }

  override fun onExitScope() {
    widevineDrmId.setCollectionAllowed(false)
  }
}
