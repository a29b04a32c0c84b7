/*
 * Combines a caller-supplied IsoDep tag with provider-supplied dependencies to build
 * TagCommunication. It does not implement dagger's Factory, because get needs the tag as an
 * argument.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

public class TagCommunication_Factory(
  private val nfcTagTeardown: Provider<TagCommunicationTeardownRunner>,
  private val ioContext: Provider<CoroutineContext>,
) {
  /**
   * Both providers are read on every call, so each TagCommunication gets whatever runner and
   * context they yield at that moment.
   */
  public fun `get`(tagTechnology: IsoDep): TagCommunication = newInstance(tagTechnology,
      nfcTagTeardown.`get`()
      , ioContext.`get`())

  public companion object {
    @JvmStatic
    public fun create(nfcTagTeardown: Provider<TagCommunicationTeardownRunner>,
        ioContext: Provider<CoroutineContext>): TagCommunication_Factory =
        TagCommunication_Factory(nfcTagTeardown, ioContext)

    @JvmStatic
    public fun newInstance(
        tagTechnology: IsoDep,
        nfcTagTeardown: TagCommunicationTeardownRunner,
        ioContext: CoroutineContext,
    ): TagCommunication = TagCommunication(tagTechnology, nfcTagTeardown, ioContext)
  }
}
