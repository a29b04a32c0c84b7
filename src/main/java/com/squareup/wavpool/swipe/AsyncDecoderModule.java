/*
 * Supplies the swipe decoder's thread and implementation: a single-thread executor whose thread is
 * named Sq-decoder, so decoder tasks run one at a time in submission order, and SignalDecoder
 * bound to ClassifyingDecoder.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.ClassifyingDecoder;
import com.squareup.squarewave.SignalDecoder;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Module(includes = DecoderModule.class)
public abstract class AsyncDecoderModule {
  @Provides static ExecutorService provideDecoderExecutor() {
    return Executors.newSingleThreadExecutor((r) -> new Thread(r, "Sq-decoder"));
  }
  @Binds abstract SignalDecoder provideDecoder(ClassifyingDecoder classifyingDecoder);
}
