/*
 * Dagger factory that produces LibraryListAdapter.Factory objects from seven dependencies: item
 * photo factory, per-unit price formatter, percentage formatter, duration formatter, currency
 * code, tile appearance settings and resources. The constructor only stores providers; get
 * resolves all of them and passes the values to newInstance, which calls the adapter factory's
 * constructor in the same order. Each get returns a new adapter factory.
 */
package com.squareup.librarylist;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.quantity.PerUnitFormatter;
import com.squareup.text.Formatter;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.ui.photo.ItemPhoto;
import com.squareup.ui.settings.tiles.TileAppearanceSettings;
import com.squareup.util.Percentage;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The outer Factory is Dagger's provider interface, while LibraryListAdapter.Factory is the
 * adapter's own factory type being produced; the two are distinct.
 */
public final class LibraryListAdapter_Factory_Factory implements Factory<LibraryListAdapter.Factory> {
  private final Provider<ItemPhoto.Factory> itemPhotosProvider;

  private final Provider<PerUnitFormatter> priceFormatterProvider;

  private final Provider<Formatter<Percentage>> percentageFormatterProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<TileAppearanceSettings> tileAppearanceSettingsProvider;

  private final Provider<Res> resProvider;

  /**
   * Only stores the providers; none is called here, so building this object creates none of the
   * adapter dependencies.
   */
  public LibraryListAdapter_Factory_Factory(
      Provider<ItemPhoto.Factory> itemPhotosProvider,
      Provider<PerUnitFormatter> priceFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<TileAppearanceSettings> tileAppearanceSettingsProvider, Provider<Res> resProvider) {
    this.itemPhotosProvider = itemPhotosProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.percentageFormatterProvider = percentageFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.tileAppearanceSettingsProvider = tileAppearanceSettingsProvider;
    this.resProvider = resProvider;
  }

  @Override
  public LibraryListAdapter.Factory get() {
    // Resolves every provider once per call, in the same order as newInstance's parameters, so get
    // and direct newInstance callers build the adapter factory identically.
    return newInstance(
        itemPhotosProvider.get(),
        priceFormatterProvider.get(),
        percentageFormatterProvider.get(),
        durationFormatterProvider.get(),
        currencyCodeProvider.get(),
        tileAppearanceSettingsProvider.get(),
        resProvider.get());
  }

  /**
   * Static creation hook for wiring code, equal in effect to calling the constructor.
   */
  public static LibraryListAdapter_Factory_Factory create(
      Provider<ItemPhoto.Factory> itemPhotosProvider,
      Provider<PerUnitFormatter> priceFormatterProvider,
      Provider<Formatter<Percentage>> percentageFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<TileAppearanceSettings> tileAppearanceSettingsProvider, Provider<Res> resProvider) {
    return new LibraryListAdapter_Factory_Factory(itemPhotosProvider, priceFormatterProvider,
        percentageFormatterProvider, durationFormatterProvider, currencyCodeProvider,
        tileAppearanceSettingsProvider, resProvider);
  }

  /**
   * Passes already-resolved values through unchanged to the adapter factory's constructor.
   */
  public static LibraryListAdapter.Factory newInstance(ItemPhoto.Factory itemPhotos,
      PerUnitFormatter priceFormatter, Formatter<Percentage> percentageFormatter,
      DurationFormatter durationFormatter, CurrencyCode currencyCode,
      TileAppearanceSettings tileAppearanceSettings, Res res) {
    return new LibraryListAdapter.Factory(itemPhotos, priceFormatter, percentageFormatter,
        durationFormatter, currencyCode, tileAppearanceSettings, res);
  }
}
