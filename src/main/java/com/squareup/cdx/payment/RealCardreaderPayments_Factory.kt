/*
 * Builds RealCardreaderPayments for Dagger from five providers, one per constructor dependency.
 * create wraps the providers in a factory, and get later resolves each provider and passes the
 * values to newInstance. newInstance calls the constructor in the fixed order: cardreaders,
 * interaction workflow, swipe failure filter, computation scheduler, swipe bus.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.MagSwipeFailureFilter
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.interactions.InteractionWorkflow
import com.squareup.wavpool.swipe.SwipeBus
import dagger.internal.Factory
import io.reactivex.Scheduler
import javax.inject.Provider
import kotlin.jvm.JvmStatic

internal class RealCardreaderPayments_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val interactionWorkflow: Provider<InteractionWorkflow>,
  private val magSwipeFailureFilter: Provider<MagSwipeFailureFilter>,
  private val computationScheduler: Provider<Scheduler>,
  private val swipeBus: Provider<SwipeBus>
) : Factory<RealCardreaderPayments> {
  /**
   * Calls get on every provider each time, so whether instances are shared depends on how each
   * provider is scoped.
   */
  override fun get(): RealCardreaderPayments {
    return newInstance(
        cardreaders.get(),
        interactionWorkflow.get(),
        magSwipeFailureFilter.get(),
        computationScheduler.get(),
        swipeBus.get()
    )
  }

  companion object {
    @JvmStatic
    fun create(
      cardreaders: Provider<Cardreaders>,
      interactionWorkflow: Provider<InteractionWorkflow>,
      magSwipeFailureFilter: Provider<MagSwipeFailureFilter>,
      computationScheduler: Provider<Scheduler>,
      swipeBus: Provider<SwipeBus>
    ): RealCardreaderPayments_Factory {
      return RealCardreaderPayments_Factory(
          cardreaders,
          interactionWorkflow,
          magSwipeFailureFilter,
          computationScheduler,
          swipeBus
      )
    }

    /**
     * Builds the object directly, without providers; its argument order must match the constructor
     * whenever dependencies change.
     */
    @JvmStatic
    fun newInstance(
      cardreaders: Cardreaders,
      interactionWorkflow: InteractionWorkflow,
      magSwipeFailureFilter: MagSwipeFailureFilter,
      computationScheduler: Scheduler,
      swipeBus: SwipeBus
    ): RealCardreaderPayments {
      return RealCardreaderPayments(
          cardreaders, interactionWorkflow, magSwipeFailureFilter, computationScheduler, swipeBus
      )
    }
  }
}
