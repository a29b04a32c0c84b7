/*
 * Dagger factory for RealRolodexMerchantLoader that needs only a connectivity monitor and a
 * RolodexServiceHelper, with no scheduler or thread enforcer, unlike the attachment, event and
 * group loader factories.
 */
package com.squareup.crm;

import com.squareup.connectivity.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealRolodexMerchantLoader_Factory implements Factory<RealRolodexMerchantLoader> {
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<RolodexServiceHelper> rolodexServiceHelperProvider;

  public RealRolodexMerchantLoader_Factory(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider) {
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.rolodexServiceHelperProvider = rolodexServiceHelperProvider;
  }

  @Override
  public RealRolodexMerchantLoader get() {
    // Resolves both providers on each call and builds a new loader from them.
    return newInstance(connectivityMonitorProvider.get(), rolodexServiceHelperProvider.get());
  }

  /**
   * Stores the two providers without resolving them.
   */
  public static RealRolodexMerchantLoader_Factory create(
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<RolodexServiceHelper> rolodexServiceHelperProvider) {
    return new RealRolodexMerchantLoader_Factory(connectivityMonitorProvider, rolodexServiceHelperProvider);
  }

  /**
   * The arguments go to the constructor in this order, monitor first and then helper.
   */
  public static RealRolodexMerchantLoader newInstance(ConnectivityMonitor connectivityMonitor,
      RolodexServiceHelper rolodexServiceHelper) {
    return new RealRolodexMerchantLoader(connectivityMonitor, rolodexServiceHelper);
  }
}
