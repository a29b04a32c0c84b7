/*
 * Dagger Factory that builds ReaderSdkIntentParser from providers of the API transaction parser,
 * the reader settings controller and the add-card-on-file controller. Each get() reads all three
 * providers and passes them to newInstance, so each call yields a new parser.
 */
package com.squareup.ui.main;

import com.squareup.api.ApiAddCardOnFileController;
import com.squareup.api.ApiReaderSettingsController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSdkIntentParser_Factory implements Factory<ReaderSdkIntentParser> {
  private final Provider<ApiTransactionFactory.Parser> apiTransactionFactoryParserProvider;

  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<ApiAddCardOnFileController> apiAddCustomerCardControllerProvider;

  public ReaderSdkIntentParser_Factory(
      Provider<ApiTransactionFactory.Parser> apiTransactionFactoryParserProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ApiAddCardOnFileController> apiAddCustomerCardControllerProvider) {
    this.apiTransactionFactoryParserProvider = apiTransactionFactoryParserProvider;
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.apiAddCustomerCardControllerProvider = apiAddCustomerCardControllerProvider;
  }

  @Override
  public ReaderSdkIntentParser get() {
    // Order is parser, settings controller, card controller, matching the constructor; the
    // provider fields are declared in that order too.
    return newInstance(
        apiTransactionFactoryParserProvider.get(),
        apiReaderSettingsControllerProvider.get(),
        apiAddCustomerCardControllerProvider.get());
  }

  public static ReaderSdkIntentParser_Factory create(
      Provider<ApiTransactionFactory.Parser> apiTransactionFactoryParserProvider,
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<ApiAddCardOnFileController> apiAddCustomerCardControllerProvider) {
    // Static equivalent of the constructor with the same three providers.
    return new ReaderSdkIntentParser_Factory(apiTransactionFactoryParserProvider, apiReaderSettingsControllerProvider, apiAddCustomerCardControllerProvider);
  }

  /**
   * The parser is typed Object and cast to ApiTransactionFactory.Parser, so any other type fails
   * with ClassCastException only when called; the two controllers are type-checked at compile
   * time.
   */
  public static ReaderSdkIntentParser newInstance(
      Object apiTransactionFactoryParser,
      ApiReaderSettingsController apiReaderSettingsController,
      ApiAddCardOnFileController apiAddCustomerCardController) {
    return new ReaderSdkIntentParser((ApiTransactionFactory.Parser) apiTransactionFactoryParser, apiReaderSettingsController, apiAddCustomerCardController);
  }
}
