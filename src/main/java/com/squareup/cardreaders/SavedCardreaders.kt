/*
 * Wraps the saved readers as a set, so equal entries collapse; NULL is the shared empty instance.
 */
package com.squareup.cardreaders

data class SavedCardreaders(
  val cardreaders: Set<SavedCardreader>
) {

  companion object {
    @JvmField
    val NULL = SavedCardreaders(cardreaders = setOf())
  }

}
