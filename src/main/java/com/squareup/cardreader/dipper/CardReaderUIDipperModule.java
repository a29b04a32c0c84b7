/*
 * Dagger module that binds EmvDipScreenHandler to RealEmvDipScreenHandler, so injecting the
 * interface yields that implementation.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.ui.api.EmvDipScreenHandler;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CardReaderUIDipperModule {

  @Binds
  abstract EmvDipScreenHandler provideEmvDipScreenHandler(RealEmvDipScreenHandler realEmvDipScreenHandler);
}
