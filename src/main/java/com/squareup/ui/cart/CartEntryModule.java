/*
 * Dagger module that supplies cart-entry view model factories for several screens, told apart by
 * qualifier annotations. Each provider builds a RealCartEntryViewModelFactory from the same five
 * collaborators and a Config. A Config is a text size in pixels plus nine Style entries, each a
 * color and a font weight. The unqualified Config comes from provideTwoToneConfig and is consumed
 * by the TwoTone factory. The SplitTicket and Cart factories build their own Config inline. The
 * module also binds the cart-entry view inflater to its checkout implementation.
 */
package com.squareup.ui.cart;

import android.app.Application;

import com.squareup.quantity.PerUnitFormatter;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.durationformatter.DurationFormatter;
import com.squareup.text.durationformatter.LongDuration;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.cart.CartEntryViewsFactory.CartEntryViewInflater;
import com.squareup.ui.cart.CartEntryViewsFactory.CartEntryViewInflater.CheckoutCartEntryViewInflater;
import com.squareup.ui.cart.RealCartEntryViewModelFactory.Config;
import com.squareup.util.Res;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.lang.annotation.Target;

import javax.inject.Qualifier;

import static com.squareup.marketfont.MarketFont.Weight.MEDIUM;
import static com.squareup.marketfont.MarketFont.Weight.REGULAR;
import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;

@Module
public abstract class CartEntryModule {

  /**
   * Dagger qualifier that separates the two-tone CartEntryViewModelFactory from the other factory
   * bindings of the same type.
   */
  @Qualifier
  @Target({ METHOD, PARAMETER, FIELD })
  public @interface TwoTone {}

  /**
   * Qualifier for the split-ticket factory, whose Config uses the smaller help text size.
   */
  @Qualifier
  @Target({ METHOD, PARAMETER, FIELD })
  public @interface SplitTicket {}

  /**
   * Qualifier for the cart factory, whose styles all use medium weight at the default text size.
   */
  @Qualifier
  @Target({ METHOD, PARAMETER, FIELD })
  public @interface Cart {}

  @Qualifier
  @Target({ METHOD, PARAMETER, FIELD })
  public @interface Checkout {}

  /**
   * This Config is unqualified, so any injection point that asks for a plain Config gets this
   * two-tone setup. The size comes from marin_text_default. The styles mix dark gray and medium
   * gray in regular or medium weight, and the last one is cyan medium.
   */
  @Provides
  static RealCartEntryViewModelFactory.Config provideTwoToneConfig(Application application,
      PerUnitFormatter perUnitFormatter, VoidCompSettings voidCompSettings, Res res,
      @LongDuration DurationFormatter longDurationFormatter) {
    return new Config(
        res.getDimensionPixelSize(R.dimen.marin_text_default),
        new Config.Style(R.color.marin_dark_gray, REGULAR),
        new Config.Style(R.color.marin_dark_gray, REGULAR),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_medium_gray, REGULAR),
        new Config.Style(R.color.marin_medium_gray, REGULAR),
        new Config.Style(R.color.marin_medium_gray, REGULAR),
        new Config.Style(R.color.marin_medium_gray, REGULAR),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.noho_standard_cyan, MEDIUM)
    );
  }

  /**
   * The Config parameter has no qualifier, so Dagger fills it from provideTwoToneConfig above.
   */
  @Provides @TwoTone
  static CartEntryViewModelFactory provideTwoToneCartEntryViewModelFactory(Application application,
      PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings,
      Res res,
      @LongDuration DurationFormatter longDurationFormatter,
      RealCartEntryViewModelFactory.Config config) {
    return new RealCartEntryViewModelFactory(
        application,
        perUnitFormatter,
        voidCompSettings,
        res,
        config,
        longDurationFormatter);
  }

  @Provides @SplitTicket
  static CartEntryViewModelFactory provideSplitTicketCartEntryViewModelFactory(
      Application application,
      PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings,
      Res res,
      @LongDuration DurationFormatter longDurationFormatter
  ) {
    // Eight dark gray medium styles are followed by a cyan medium one, at the help text size. This
    // Config is built fresh on each call and is not shared through the graph.
    Config splitTicketConfig = new Config(
        res.getDimensionPixelSize(R.dimen.marin_text_help),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.noho_standard_cyan, MEDIUM)
    );
    return new RealCartEntryViewModelFactory(
        application,
        perUnitFormatter,
        voidCompSettings,
        res,
        splitTicketConfig,
        longDurationFormatter);
  }

  @Provides @Cart
  static CartEntryViewModelFactory provideCartCartEntryViewModelFactory(Application application,
      PerUnitFormatter perUnitFormatter,
      VoidCompSettings voidCompSettings,
      Res res,
      @LongDuration DurationFormatter longDurationFormatter
  ) {
    // The styles are the same as the split-ticket Config, but this one uses marin_text_default, so
    // only the text size differs between the two.
    Config cartConfig = new Config(
        res.getDimensionPixelSize(R.dimen.marin_text_default),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.marin_dark_gray, MEDIUM),
        new Config.Style(R.color.noho_standard_cyan, MEDIUM)
    );
    return new RealCartEntryViewModelFactory(
        application,
        perUnitFormatter,
        voidCompSettings,
        res,
        cartConfig,
        longDurationFormatter);
  }

  @Binds
  abstract CartEntryViewInflater provideCheckoutCartEntryViewInflater(
      CheckoutCartEntryViewInflater inflater);
}
