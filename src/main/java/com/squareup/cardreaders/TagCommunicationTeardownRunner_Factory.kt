/*
 * Builds TagCommunicationTeardownRunner instances for dagger: get reads the coroutine context from
 * its provider and passes it to the constructor through newInstance.
 */
package com.squareup.cardreaders

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class TagCommunicationTeardownRunner_Factory(
  private val ioContext: Provider<CoroutineContext>,
) : Factory<TagCommunicationTeardownRunner> {
  /**
   * Each call reads the provider again and constructs a new runner.
   */
  override fun `get`(): TagCommunicationTeardownRunner = newInstance(ioContext.`get`())

  public companion object {
    @JvmStatic
    public fun create(ioContext: Provider<CoroutineContext>): TagCommunicationTeardownRunner_Factory
        = TagCommunicationTeardownRunner_Factory(ioContext)

    @JvmStatic
    public fun newInstance(ioContext: CoroutineContext): TagCommunicationTeardownRunner =
        TagCommunicationTeardownRunner(ioContext)
  }
}
