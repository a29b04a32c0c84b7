/*
 * Dagger component for an audio card reader context. It depends on NonX2CardReaderContextParent
 * and combines the shared card-reader modules with the Android audio module and the production
 * decoder module. SharedModule gathers those includes and binds AudioGraphInitializer as the
 * CardReaderGraphInitializer, so the card reader factory gets the audio graph setup.
 */
package com.squareup.cardreader.audio;

import com.squareup.cardreader.CardReaderContextComponent;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderModule;
import com.squareup.cardreader.LocalCardReaderModule;
import com.squareup.cardreader.NonX2CardReaderContextParent;
import com.squareup.wavpool.swipe.AndroidAudioModule;
import com.squareup.wavpool.swipe.AudioGraphInitializer;
import com.squareup.wavpool.swipe.DecoderModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;

/**
 * Declares the dagger-specific requirements for a CardReaderContext with a CardReaderModule
 * plugged in.
 */
@Component(
    dependencies = NonX2CardReaderContextParent.class,
    modules = {
      AudioCardReaderContextComponent.SharedModule.class,
      DecoderModule.Prod.class,
    }
)
public interface AudioCardReaderContextComponent extends CardReaderContextComponent {
  @Module(
      includes = {
        AndroidAudioModule.class,
        CardReaderModule.class,
        CardReaderModule.AllExceptDipper.class,
        CardReaderModule.Prod.class,
        LocalCardReaderModule.class,
      }
  )
  abstract class SharedModule {

    // @Binds resolves any request for CardReaderGraphInitializer to AudioGraphInitializer without
    // a method body, so Dagger must be able to construct AudioGraphInitializer itself.
    @Binds
    abstract CardReaderFactory.CardReaderGraphInitializer provideCardReaderGraphInitializer(
        AudioGraphInitializer audioReaderGraphInitializer);
  }
}
