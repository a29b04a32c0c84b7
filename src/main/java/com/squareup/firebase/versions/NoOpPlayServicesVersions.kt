/*
 * Implements PlayServicesVersions for the app scope with the fixed string "N/A" for both the
 * client and the installed version.
 */
package com.squareup.firebase.versions

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class NoOpPlayServicesVersions @Inject constructor() : PlayServicesVersions {
  override val clientVersion: String = "N/A"
  override val installedVersion: String = "N/A"
}
