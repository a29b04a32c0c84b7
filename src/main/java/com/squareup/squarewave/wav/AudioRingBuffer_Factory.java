/*
 * Lets Dagger build AudioRingBuffer through its package-private injectable constructor. create
 * returns one shared factory from the holder, and each get makes a new buffer.
 */
package com.squareup.squarewave.wav;

import dagger.internal.Factory;

public final class AudioRingBuffer_Factory implements Factory<AudioRingBuffer> {
  @Override
  public AudioRingBuffer get() {
    return newInstance();
  }

  public static AudioRingBuffer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioRingBuffer newInstance() {
    return new AudioRingBuffer();
  }

  private static final class InstanceHolder {
    private static final AudioRingBuffer_Factory INSTANCE = new AudioRingBuffer_Factory();
  }
}
