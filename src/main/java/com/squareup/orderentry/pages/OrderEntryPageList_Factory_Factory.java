/*
 * Builds an OrderEntryPageList.Factory from a Device, a Res and a CatalogIntegrationController.
 * Each get() asks all three providers again and returns a new Factory instance. create() only
 * stores the providers, while newInstance() skips them for callers that already hold the three
 * values.
 */
package com.squareup.orderentry.pages;

import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.util.Device;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderEntryPageList_Factory_Factory implements Factory<OrderEntryPageList.Factory> {
  /**
   * The three providers are held without being called, so their lookups happen lazily on each
   * get().
   */
  private final Provider<Device> deviceProvider;

  private final Provider<Res> resProvider;

  private final Provider<CatalogIntegrationController> catalogIntegrationControllerProvider;

  public OrderEntryPageList_Factory_Factory(Provider<Device> deviceProvider,
      Provider<Res> resProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider) {
    this.deviceProvider = deviceProvider;
    this.resProvider = resProvider;
    this.catalogIntegrationControllerProvider = catalogIntegrationControllerProvider;
  }

  @Override
  public OrderEntryPageList.Factory get() {
    // The provider calls happen in argument order, device first, then res, then catalog
    // controller.
    return newInstance(deviceProvider.get(), resProvider.get(), catalogIntegrationControllerProvider.get());
  }

  public static OrderEntryPageList_Factory_Factory create(Provider<Device> deviceProvider,
      Provider<Res> resProvider,
      Provider<CatalogIntegrationController> catalogIntegrationControllerProvider) {
    return new OrderEntryPageList_Factory_Factory(deviceProvider, resProvider, catalogIntegrationControllerProvider);
  }

  public static OrderEntryPageList.Factory newInstance(Device device, Res res,
      CatalogIntegrationController catalogIntegrationController) {
    return new OrderEntryPageList.Factory(device, res, catalogIntegrationController);
  }
}
