/*
 * Builds ActivityListener instances for Dagger. create() only stores the two providers, and each
 * get() pulls the Application and the main ThreadEnforcer from them and constructs a new listener
 * through newInstance, which can also be called directly with ready values.
 */
package com.squareup.android.activity

import android.app.Application
import com.squareup.thread.enforcer.ThreadEnforcer
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class ActivityListener_Factory(
  private val application: Provider<Application>,
  private val threadEnforcer: Provider<ThreadEnforcer>
) : Factory<ActivityListener> {
  public override fun `get`(): ActivityListener =
      newInstance(application.get(), threadEnforcer.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>, threadEnforcer: Provider<ThreadEnforcer>):
        ActivityListener_Factory = ActivityListener_Factory(application, threadEnforcer)

    @JvmStatic
    public fun newInstance(application: Application, threadEnforcer: ThreadEnforcer):
        ActivityListener = ActivityListener(application, threadEnforcer)
  }
}
