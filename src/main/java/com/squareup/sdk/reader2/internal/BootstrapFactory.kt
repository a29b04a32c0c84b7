/*
 * Turns an application id and Application into the ManagerFactory that ReaderSdk2Factory keeps.
 */
package com.squareup.sdk.reader2.internal

import android.app.Application

/**
 * Creates service locator.
 */
internal interface BootstrapFactory {
  fun create(applicationId: String, application: Application): ManagerFactory
}
