/*
 * Reader type, features, identifier and TCP BRAN switch that reader status starts from.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

data class ReaderStatusInitProp(
  val readerType: CardreaderType,
  val features: CardreaderFeatures,
  val cardreaderIdentifier: CardreaderIdentifier,
  val tcpBranEnabled: Boolean
)
