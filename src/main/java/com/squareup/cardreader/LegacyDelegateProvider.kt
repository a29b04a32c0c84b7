/*
 * Looks up legacy delegates for a card reader identifier, returning null when there are none.
 */
package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderIdentifier

interface LegacyDelegateProvider {
  fun delegate(cardreaderIdentifier: CardreaderIdentifier): LegacyDelegates?
}
