/*
 * Declares the playback calls the brand audio player relies on; RealAudioPlayer meets them by
 * extending MediaPlayer and taking completion listeners as Kotlin lambdas.
 */
package com.squareup.brandaudio

import java.io.FileDescriptor

interface AudioPlayer {
  fun setAudioStreamType(streamType: Int)
  fun prepare()
  fun setLooping(setLooping: Boolean)
  fun start()
  fun isPlaying(): Boolean
  fun reset()
  fun setDataSource(
    fd: FileDescriptor,
    offset: Long,
    length: Long
  )
  fun setOnCompletionListener(completionListener: () -> Unit)
  fun clearOnCompletionListener()
  fun release()
}
