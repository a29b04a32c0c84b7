/*
 * Dagger factory for the CardReaderPauseAndResumer. get and the static cardReaderPauseAndResumer
 * both call the module's provider method, which returns the object held in the module's field.
 * checkNotNull throws with the given message if that call returns null.
 */
package com.squareup.cardreader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalCardReaderModule_CardReaderPauseAndResumerFactory
    implements Factory<CardReaderPauseAndResumer> {
  private final GlobalCardReaderModule module;

  public GlobalCardReaderModule_CardReaderPauseAndResumerFactory(
      GlobalCardReaderModule module) {
    this.module = module;
  }

  @Override
  public CardReaderPauseAndResumer get() {
    return cardReaderPauseAndResumer(module);
  }

  public static GlobalCardReaderModule_CardReaderPauseAndResumerFactory create(
      GlobalCardReaderModule module) {
    return new GlobalCardReaderModule_CardReaderPauseAndResumerFactory(module);
  }

  public static CardReaderPauseAndResumer cardReaderPauseAndResumer(GlobalCardReaderModule instance) {
    return Preconditions.checkNotNull(instance.cardReaderPauseAndResumer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
