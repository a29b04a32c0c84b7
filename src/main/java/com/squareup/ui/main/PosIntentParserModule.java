/*
 * Supplies the deferred deep-link Preference<String> that PosIntentParser reads, stored in
 * RxSharedPreferences under a fixed key, and declares a qualifier annotation.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.Provides;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import javax.inject.Qualifier;

@dagger.Module
public abstract class PosIntentParserModule {
  @Provides
  static Preference<String> provideDeferredDeepLink(RxSharedPreferences rxPrefs) {
    return rxPrefs.getString("deferredDeepLink_appsFlyer", "");
  }

  @Target({ ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD }) @Qualifier
  public @interface DeferredDeepLinkPreference {
  }
}
