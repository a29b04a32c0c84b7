package com.squareup.screenhintmap

/**
 * Whether screens are looked up through the screen hint map (the UseScreenHintMap flag).
 */
interface UseScreenHintMapProvider {
  val useScreenHintMap: Boolean
}
