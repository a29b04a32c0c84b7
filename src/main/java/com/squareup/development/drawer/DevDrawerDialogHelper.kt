/*
 * Declares a helper that is attached to a host through takeHost and detached through dropHost. The
 * host supplies a context, a bundle service and three sets of drawer content.
 */
package com.squareup.development.drawer

import android.content.Context
import shadow.mortar.bundler.BundleService

interface DevDrawerDialogHelper {
  interface DevDrawerHost {
    val context: Context
    val bundleService: BundleService
    val devDrawerSections: Set<DevDrawerSection>
    val devDrawerSectionsV2: Set<DevDrawerSectionV2>
    val associatedDevDrawerItems: Set<AssociatedDevDrawerItems>
  }

  fun takeHost(devDrawerHost: DevDrawerHost)

  fun dropHost(devDrawerHost: DevDrawerHost)
}
