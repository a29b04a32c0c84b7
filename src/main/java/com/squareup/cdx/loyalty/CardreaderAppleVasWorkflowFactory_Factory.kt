/*
 * Implements a Dagger Factory that supplies CardreaderAppleVasWorkflowFactory. create stores the
 * two providers. get resolves both providers when it is called and hands the values to
 * newInstance, which calls the injected constructor. newInstance can also be called directly by
 * code that already holds the dependencies.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLoggerFactory
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class CardreaderAppleVasWorkflowFactory_Factory : Factory<CardreaderAppleVasWorkflowFactory> {

  private val cardreaders: Provider<Cardreaders>

  private val loggerFactory: Provider<StateLoggerFactory>

  constructor(
    cardreaders: Provider<Cardreaders>,
    loggerFactory: Provider<StateLoggerFactory>
  ) {
    this.cardreaders = cardreaders
    this.loggerFactory = loggerFactory
  }

  /**
   * The providers are read on every get, and newInstance always calls the constructor, so each
   * call returns a new factory built from whatever the providers supply at that moment.
   */
  override fun `get`(): CardreaderAppleVasWorkflowFactory = newInstance(cardreaders.get(), loggerFactory.get())

  companion object {
    @JvmStatic
    fun create(cardreaders: Provider<Cardreaders>, loggerFactory: Provider<StateLoggerFactory>):
        CardreaderAppleVasWorkflowFactory_Factory =
        CardreaderAppleVasWorkflowFactory_Factory(cardreaders, loggerFactory)

    @JvmStatic
    fun newInstance(cardreaders: Cardreaders, loggerFactory: StateLoggerFactory):
        CardreaderAppleVasWorkflowFactory = CardreaderAppleVasWorkflowFactory(cardreaders,
        loggerFactory)
  }
}
