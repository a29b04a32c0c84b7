/*
 * Supplies an optional remote reader identifier, plus a default remote identifier constant.
 */
package com.squareup.cardreaders

interface CardreaderIdentifierProvider {
  fun getRemoteIdentifier(): CardreaderIdentifier.RemoteCardreaderIdentifier?

  companion object {
    val DEFAULT_RPC_BRAN_IDENTIFIER =
      CardreaderIdentifier.RemoteCardreaderIdentifier("Remote Square Reader")
  }
}
