/*
 * Props for the revocation workflow: the reader type that revocation notices are checked against.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType

data class SecureSessionRevocationInput(
  val cardreaderType: CardreaderType
)
