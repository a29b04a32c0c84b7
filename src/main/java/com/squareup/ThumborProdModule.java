package com.squareup;

import dagger.Module;
import dagger.Provides;

import shadow.com.squareup.pollexor.Thumbor;

/**
 * The image server that merchant images are resized through. Its host is a setting: the system
 * property {@code boxoffice.thumbor.url}; unset, the payments servers' image host.
 */
@Module
public final class ThumborProdModule {
  @Provides static Thumbor provideThumbor() {
    return Thumbor.create(System.getProperty("boxoffice.thumbor.url", "https://images.payments.example"));
  }
}
