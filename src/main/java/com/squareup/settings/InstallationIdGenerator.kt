/*
 * Returns the device's installation id. It uses the cached value first, then the stored
 * preference, and only if both are null or blank it makes a fresh Unique id and saves it.
 */
package com.squareup.settings

import com.squareup.util.Unique
import javax.inject.Inject
import shadow.com.f2prateek.rx.preferences2.Preference

class InstallationIdGenerator @Inject constructor(private val unique: Unique) {

  @Volatile private var installationId: String? = null

  fun getInstallationId(setting: Preference<String>): String {
    if (installationId.isNullOrBlank()) {
      installationId = setting.get()
    }

    if (installationId.isNullOrBlank()) {
      installationId = unique.generate().also { setting.set(it) }
    }

    return installationId ?: throw AssertionError("null installationId")
  }
}
