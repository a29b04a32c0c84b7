/*
 * Declares two shim operations: init, taking a Cardreaders instance, and destroy.
 */
package com.squareup.cardreaders

interface V2ApiShim {
  fun init(v2Cardreaders: Cardreaders)
  fun destroy()
}
