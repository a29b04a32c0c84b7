/*
 * Dagger module that supplies JSON-backed BundleKey instances, each using the injected Gson to
 * store one kind of order, tip, tax, discount or cart item state. It also binds several interfaces
 * to their concrete classes. Keys for single classes are named after the class, while keys for
 * collections use fixed string names.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.checkout.CartItem;
import com.squareup.checkout.Tax;
import com.squareup.checkoutflow.datamodels.payment.DanglingAuth;
import com.squareup.checkoutflow.datamodels.payment.DanglingMiryo;
import com.squareup.checkoutflow.datamodels.payment.MiryoDanglingAuth;
import com.squareup.payment.pending.PendingTransactionsStore;
import com.squareup.payment.pending.RealPendingTransactionsStore;
import com.squareup.settings.server.TipSettings;
import com.squareup.shared.catalog.models.CatalogDiscount;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import shadow.com.google.gson.Gson;
import shadow.com.google.gson.reflect.TypeToken;

@Module
public abstract class PaymentModule {

  @Provides static BundleKey<Order> provideOrderBundleKey(Gson gson) {
    return BundleKey.json(gson, Order.class.getName(), Order.class);
  }

  @Provides static BundleKey<TipSettings> provideTipSettingsBundleKey(Gson gson) {
    return BundleKey.json(gson, TipSettings.class.getName(), TipSettings.class);
  }

  @Provides static BundleKey<Map<String, Tax>> provideFeeListBundleKey(Gson gson) {
    // The anonymous TypeToken subclass keeps the full generic type Map<String, Tax>, so Gson can
    // rebuild the map with Tax values rather than untyped objects; the two list keys below rely on
    // the same technique.
    Type tax = new TypeToken<Map<String, Tax>>() {
    }.getType();
    return BundleKey.json(gson, "map-of-fees", tax);
  }

  @Provides static BundleKey<List<OrderTaxRule>> provideTaxRuleListBundleKey(Gson gson) {
    Type type = new TypeToken<List<OrderTaxRule>>() {
    }.getType();
    return BundleKey.json(gson, "list-of-tax-rules", type);
  }

  @Provides static BundleKey<List<CatalogDiscount>> provideCatalogDiscountBundleKey(Gson gson) {
    Type type = new TypeToken<List<CatalogDiscount>>() {
    }.getType();
    return BundleKey.json(gson, "list-of-discounts", type);
  }

  @Provides static BundleKey<CartItem> provideOrderItemKey(Gson gson) {
    return BundleKey.json(gson, CartItem.class.getName(), CartItem.class);
  }

  @Binds abstract OfflineModeMonitor provideOfflineModeMonitor(
      RealOfflineModeMonitor offlineModeMonitor);

  @Binds abstract PendingTransactionsStore providePendingTransactionsStore(
      RealPendingTransactionsStore store);

  @Binds abstract PaymentReceipt.Factory provideReceiptfactory(PaymentReceipt.RealFactory factory);

  @DanglingPayment @Binds abstract DanglingAuth provideDanglingAuth(RealDanglingAuth impl);

  @DanglingMiryo @Binds abstract DanglingAuth provideDanglingMiryo(MiryoDanglingAuth impl);
}
