/*
 * Builds ConfigureItemScopeRunner instances for Dagger from eleven providers that cover currency,
 * two bundle keys, account and void-comp settings, the host, navigator, container, order-entry
 * state, discounts and the event notifier. The providers are stored when the factory is built and
 * resolved again on every get, so each runner receives whatever the bindings yield at that time.
 * create wraps the providers without resolving them, and newInstance constructs a runner directly
 * from values already in hand.
 */
package com.squareup.configure.item;

import com.squareup.BundleKey;
import com.squareup.checkout.CartItem;
import com.squareup.orderentry.OrderEntryScreenState;
import com.squareup.payment.AvailableDiscountsStore;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tickets.voidcomp.VoidCompSettings;
import com.squareup.ui.main.PosContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureItemScopeRunner_Factory implements Factory<ConfigureItemScopeRunner> {
  private final Provider<CurrencyCode> currencyProvider;

  /**
   * Holds the key for the cart item, which is a separate binding from the working-item key below.
   * The two differ only in their type argument.
   */
  private final Provider<BundleKey<CartItem>> orderItemBundleKeyProvider;

  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ConfigureItemHost> hostProvider;

  private final Provider<VoidCompSettings> voidCompSettingsProvider;

  /**
   * Holds the key for the working item.
   */
  private final Provider<BundleKey<WorkingItem>> workingItemBundleKeyProvider;

  private final Provider<ConfigureItemNavigator> navigatorProvider;

  private final Provider<PosContainer> posContainerProvider;

  private final Provider<OrderEntryScreenState> orderEntryScreenStateProvider;

  private final Provider<AvailableDiscountsStore> availableDiscountsStoreProvider;

  private final Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider;

  /**
   * Only stores the providers, and the parameter order here is what create passes through.
   */
  public ConfigureItemScopeRunner_Factory(
      Provider<CurrencyCode> currencyProvider,
      Provider<BundleKey<CartItem>> orderItemBundleKeyProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ConfigureItemHost> hostProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BundleKey<WorkingItem>> workingItemBundleKeyProvider,
      Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider,
      Provider<AvailableDiscountsStore> availableDiscountsStoreProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider) {
    this.currencyProvider = currencyProvider;
    this.orderItemBundleKeyProvider = orderItemBundleKeyProvider;
    this.settingsProvider = settingsProvider;
    this.hostProvider = hostProvider;
    this.voidCompSettingsProvider = voidCompSettingsProvider;
    this.workingItemBundleKeyProvider = workingItemBundleKeyProvider;
    this.navigatorProvider = navigatorProvider;
    this.posContainerProvider = posContainerProvider;
    this.orderEntryScreenStateProvider = orderEntryScreenStateProvider;
    this.availableDiscountsStoreProvider = availableDiscountsStoreProvider;
    this.configureItemScreenEventNotifierProvider = configureItemScreenEventNotifierProvider;
  }

  /**
   * Each call resolves all eleven providers once and builds a new runner. Nothing is cached
   * between calls.
   */
  @Override
  public ConfigureItemScopeRunner get() {
    return newInstance(
        currencyProvider.get(),
        orderItemBundleKeyProvider.get(),
        settingsProvider.get(),
        hostProvider.get(),
        voidCompSettingsProvider.get(),
        workingItemBundleKeyProvider.get(),
        navigatorProvider.get(),
        posContainerProvider.get(),
        orderEntryScreenStateProvider.get(),
        availableDiscountsStoreProvider.get(),
        configureItemScreenEventNotifierProvider.get());
  }

  /**
   * Used by a component to build this factory. It resolves no providers.
   */
  public static ConfigureItemScopeRunner_Factory create(
      Provider<CurrencyCode> currencyProvider,
      Provider<BundleKey<CartItem>> orderItemBundleKeyProvider,
      Provider<AccountStatusSettings> settingsProvider,
      Provider<ConfigureItemHost> hostProvider,
      Provider<VoidCompSettings> voidCompSettingsProvider,
      Provider<BundleKey<WorkingItem>> workingItemBundleKeyProvider,
      Provider<ConfigureItemNavigator> navigatorProvider,
      Provider<PosContainer> posContainerProvider,
      Provider<OrderEntryScreenState> orderEntryScreenStateProvider,
      Provider<AvailableDiscountsStore> availableDiscountsStoreProvider,
      Provider<ConfigureItemScreenEventNotifier> configureItemScreenEventNotifierProvider) {
    return new ConfigureItemScopeRunner_Factory(
        currencyProvider,
        orderItemBundleKeyProvider,
        settingsProvider,
        hostProvider,
        voidCompSettingsProvider,
        workingItemBundleKeyProvider,
        navigatorProvider,
        posContainerProvider,
        orderEntryScreenStateProvider,
        availableDiscountsStoreProvider,
        configureItemScreenEventNotifierProvider);
  }

  /**
   * The arguments are positional and must match the runner constructor. Two of them are BundleKey
   * values that differ only by type argument, and hostProvider and workingItemBundleKeyProvider
   * arrive here as configureItemHost and itemBundleKey. Swapping like-typed arguments would not
   * compile when the type arguments differ, but reordering the other parameters must be mirrored
   * in get.
   */
  public static ConfigureItemScopeRunner newInstance(
      CurrencyCode currencyCode,
      BundleKey<CartItem> orderItemBundleKey,
      AccountStatusSettings settings,
      ConfigureItemHost configureItemHost,
      VoidCompSettings voidCompSettings,
      BundleKey<WorkingItem> itemBundleKey,
      ConfigureItemNavigator navigator,
      PosContainer posContainer,
      OrderEntryScreenState orderEntryScreenState,
      AvailableDiscountsStore availableDiscountsStore,
      ConfigureItemScreenEventNotifier configureItemScreenEventNotifier) {
    return new ConfigureItemScopeRunner(
        currencyCode,
        orderItemBundleKey,
        settings,
        configureItemHost,
        voidCompSettings,
        itemBundleKey,
        navigator,
        posContainer,
        orderEntryScreenState,
        availableDiscountsStore,
        configureItemScreenEventNotifier);
  }
}
