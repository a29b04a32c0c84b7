/*
 * Default AppScope CardreaderIdentifierProvider whose remote identifier is a fixed shared
 * constant.
 */
package com.squareup.cardreaders

import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class DefaultCardreaderIdentifierProvider
@Inject constructor() : CardreaderIdentifierProvider {

  // Holds no state, so every caller receives the same identifier.
  override fun getRemoteIdentifier(): CardreaderIdentifier.RemoteCardreaderIdentifier {
    return CardreaderIdentifierProvider.DEFAULT_RPC_BRAN_IDENTIFIER
  }
}
