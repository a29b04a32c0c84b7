package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
internal object NoOpEcrCustomTmsCache : EcrCustomTmsCache {
  // Stores the value but never hands it back.
  override var ecrCustomTms: EcrCustomTms? = null
    get() = null
}
