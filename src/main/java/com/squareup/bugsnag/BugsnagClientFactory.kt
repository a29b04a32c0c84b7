package com.squareup.bugsnag

import android.app.Application
import com.squareup.bugsnag.config.BugsnagConfigurationBuilder
import kotlin.jvm.JvmStatic
import shadow.com.bugsnag.android.Client

/**
 * Creates bugsnag clients in Square-approved ways.
 */
object BugsnagClientFactory {

  /**
   * Creates a Bugsnag Client with best-practice configurations.
   *
   * @param application the application
   */
  @JvmStatic
  fun createBugsnagClient(application: Application): Client {
    // The configuration is read from manifest metadata, so this throws whenever the API key
    // metadata is missing.
    return Client(application, BugsnagConfigurationBuilder.buildFromManifestSettings(application))
  }
}
