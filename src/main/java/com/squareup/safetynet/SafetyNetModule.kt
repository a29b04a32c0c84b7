/*
 * Wires SafetyNet for Dagger: RealSafetyNetRunner backs SafetyNetRunner, a SafetyNetClient is
 * built from the Application, and PlayServicesModule is included alongside.
 */
package com.squareup.safetynet

import android.app.Application
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient
import com.squareup.gms.common.PlayServicesModule
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [PlayServicesModule::class])
abstract class SafetyNetModule {

  @Binds
  abstract fun bindSafetyNetRunner(
    realSafetyNetRunner: RealSafetyNetRunner
  ): SafetyNetRunner

  companion object {

    /**
     * This provider has no scope, so each injection calls SafetyNet.getClient again.
     */
    @Provides
    fun getClient(application: Application): SafetyNetClient {
      return SafetyNet.getClient(application)
    }
  }
}
