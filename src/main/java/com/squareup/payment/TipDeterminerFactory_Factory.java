/*
 * Supplies TipDeterminerFactory objects to dependency injection. The constructor or create()
 * captures the four providers, and each get() pulls a value from every provider and passes them to
 * newInstance(), which calls the TipDeterminerFactory constructor. newInstance() can also be
 * called directly with ready values, bypassing the providers.
 */
package com.squareup.payment;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipDeterminerFactory_Factory implements Factory<TipDeterminerFactory> {
  /**
   * Providers are held unresolved, so nothing is fetched until get() runs. Whether repeated get()
   * calls see the same Features, TenderInEdit, settings or Transaction depends on how each
   * provider is scoped, not on this class.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<TenderInEdit> tenderInEditProvider;

  private final Provider<PaperSignatureSettings> paperSignatureSettingsProvider;

  private final Provider<Transaction> transactionProvider;

  public TipDeterminerFactory_Factory(
      Provider<Features> featuresProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<Transaction> transactionProvider) {
    this.featuresProvider = featuresProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.paperSignatureSettingsProvider = paperSignatureSettingsProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public TipDeterminerFactory get() {
    // A new TipDeterminerFactory is built on every call, with arguments resolved in constructor
    // order. If any provider throws, the exception propagates and no object is returned.
    return newInstance(
        featuresProvider.get(),
        tenderInEditProvider.get(),
        paperSignatureSettingsProvider.get(),
        transactionProvider.get());
  }

  public static TipDeterminerFactory_Factory create(
      Provider<Features> featuresProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<PaperSignatureSettings> paperSignatureSettingsProvider,
      Provider<Transaction> transactionProvider) {
    return new TipDeterminerFactory_Factory(
        featuresProvider,
        tenderInEditProvider,
        paperSignatureSettingsProvider,
        transactionProvider);
  }

  public static TipDeterminerFactory newInstance(
      Features features,
      TenderInEdit tenderInEdit,
      PaperSignatureSettings paperSignatureSettings,
      Transaction transaction) {
    return new TipDeterminerFactory(features, tenderInEdit, paperSignatureSettings, transaction);
  }
}
