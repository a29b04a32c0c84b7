/*
 * Builds RealSystemPermissionsChecker for Dagger from two providers. The constructor stores them.
 * Each get() call pulls an Application and an ActivityPermissionsHandler from them and hands both
 * to newInstance, which is the only place here that calls the checker's constructor. create wraps
 * a pair of providers in a new factory.
 */
package com.squareup.systempermissions

import android.app.Application

import com.squareup.ui.ActivityPermissionsHandler

import dagger.internal.Factory

import javax.inject.Provider

import kotlin.jvm.JvmStatic

public class RealSystemPermissionsChecker_Factory : Factory<RealSystemPermissionsChecker> {
  private val application: Provider<Application>

  private val activityPermissionsHandler: Provider<ActivityPermissionsHandler>

  public constructor(
    application: Provider<Application>,
    activityPermissionsHandler: Provider<ActivityPermissionsHandler>
  ) {
    this.application = application
    this.activityPermissionsHandler = activityPermissionsHandler
  }

  /**
   * Each call builds a new checker. Any sharing of instances comes from the providers passed in,
   * not from this factory.
   */
  override fun `get`(): RealSystemPermissionsChecker = newInstance(
      application.get(),
      activityPermissionsHandler.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>,
        activityPermissionsHandler: Provider<ActivityPermissionsHandler>):
        RealSystemPermissionsChecker_Factory = RealSystemPermissionsChecker_Factory(application,
        activityPermissionsHandler)

    @JvmStatic
    public fun newInstance(application: Application,
        activityPermissionsHandler: ActivityPermissionsHandler): RealSystemPermissionsChecker =
        RealSystemPermissionsChecker(application, activityPermissionsHandler)
  }
}
