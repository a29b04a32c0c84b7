/*
 * Mirrors the attachment loader for contact events. It is an abstract AbstractLoader from String
 * inputs to Event items with a contact-token setter, and SharedScope is the runtime-retained
 * Dagger scope that RolodexLoaders binds it under.
 */
package com.squareup.crm

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.datafetch.AbstractLoader
import com.squareup.protos.client.rolodex.Event
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import io.reactivex.Scheduler
import javax.inject.Scope

abstract class RolodexEventLoader(
    connectivityMonitor: ConnectivityMonitor,
    @param:Main mainScheduler: Scheduler,
    @param:Main threadEnforcer: ThreadEnforcer
) : AbstractLoader<String, Event>(
  connectivityMonitor,
  mainScheduler,
  threadEnforcer
) {

  abstract fun setContactToken(contactToken: String)

  @Scope
  @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
  annotation class SharedScope
}
