/*
 * Exposes one mutable, nullable slot that holds the current custom TMS.
 */
package com.squareup.cardreaders

internal interface EcrCustomTmsCache {
  var ecrCustomTms: EcrCustomTms?
}
