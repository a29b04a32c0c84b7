/*
 * Defines an abstract AbstractLoader from String inputs to Attachment items and adds a
 * contact-token setter. SharedScope is the runtime-retained Dagger scope that RolodexLoaders binds
 * the attachment loader under.
 */
package com.squareup.crm

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.datafetch.AbstractLoader
import com.squareup.protos.client.rolodex.Attachment
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import io.reactivex.Scheduler
import javax.inject.Scope

/**
 * Load contact attachments
 */

abstract class RolodexAttachmentLoader(
  connectivityMonitor: ConnectivityMonitor,
  @param:Main mainScheduler: Scheduler,
  @Main threadEnforcer: ThreadEnforcer
) : AbstractLoader<String, Attachment>(
  connectivityMonitor,
  mainScheduler,
  threadEnforcer) {

  abstract fun setContactToken(contactToken: String)

  @Scope
  @kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
  annotation class SharedScope
}
