/*
 * Dagger factory for MediaPlayerFactory; being an object, create returns itself while get builds a
 * new instance each time.
 */
package com.squareup.brandaudio

import dagger.internal.Factory

public object MediaPlayerFactory_Factory : Factory<MediaPlayerFactory> {
  public override fun `get`(): MediaPlayerFactory = newInstance()

  @JvmStatic
  public fun create(): MediaPlayerFactory_Factory = this

  @JvmStatic
  public fun newInstance(): MediaPlayerFactory = MediaPlayerFactory()
}
