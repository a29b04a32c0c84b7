/*
 * Wires the mock reader graph in Dagger: the factory binds the Application instance, and the
 * component exposes the swipe bus and card readers next to the manager-creating methods it
 * inherits.
 */
package com.squareup.sdk.mobilepayments.mockreader

import android.app.Application
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.mockreader.environment.MockCardreaders
import com.squareup.sdk.mobilepayments.mockreader.environment.MockReaderSwipeBus
import com.squareup.sdk.mobilepayments.mockreader.internal.MockReaderManagerFactory
import dagger.BindsInstance
import dagger.Component

/**
 * Component for creating [MockReaderManager]s and providing all dependencies.
 *
 * Most dependencies are provided through [MockReaderModule].
 */
@SingleIn(AppScope::class)
@Component(modules = [MockReaderModule::class])
internal interface MockReaderComponent : MockReaderManagerFactory {

  fun swipeBus(): MockReaderSwipeBus
  fun cardreaders(): MockCardreaders

  @Component.Factory
  interface Factory {
    /**
     * The Application is bound directly into the graph, so modules can inject it without providing
     * it.
     */
    fun create(@BindsInstance application: Application): MockReaderComponent
  }
}
