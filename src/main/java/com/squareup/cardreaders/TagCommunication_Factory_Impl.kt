/*
 * Adapts TagCommunication_Factory to the TagCommunication.Factory interface, so callers pass only
 * the tag and the delegate supplies the rest.
 */
package com.squareup.cardreaders

import android.nfc.tech.IsoDep
import dagger.internal.InstanceFactory
import javax.inject.Provider

public class TagCommunication_Factory_Impl(
  private val delegateFactory: TagCommunication_Factory,
) : TagCommunication.Factory {
  override fun create(tagTechnology: IsoDep): TagCommunication = delegateFactory.get(tagTechnology)

  public companion object {
    // Wraps one Impl in an InstanceFactory, which returns that same object on every get.
    @JvmStatic
    public fun create(delegateFactory: TagCommunication_Factory):
        Provider<TagCommunication.Factory> = InstanceFactory.create(TagCommunication_Factory_Impl(delegateFactory))

    // Same as create, typed as dagger.internal.Provider instead of javax.inject.Provider.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: TagCommunication_Factory):
        dagger.internal.Provider<TagCommunication.Factory> = InstanceFactory.create(TagCommunication_Factory_Impl(delegateFactory))
  }
}
