/*
 * Supplies a fixed stack version of 4 to CardreaderStackVersionProvider users.
 */
package com.squareup.cardreaders

import javax.inject.Inject

class RealCardreaderStackVersionProvider @Inject constructor() : CardreaderStackVersionProvider {
  override val version: Int = 4
}
