/*
 * Dagger factory that builds a CustomersShowAddCardConfiguration from two injected providers.
 * get() reads the customer-management settings and the offline-mode monitor from those providers
 * on every call and passes both to newInstance, which calls the configuration's constructor
 * directly.
 */
package com.squareup.ui.buyer.addcard;

import com.squareup.crm.CustomerManagementSettings;
import com.squareup.payment.OfflineModeMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A fresh configuration is built on each get(); any sharing of the two dependencies is decided by
 * whatever bound the providers, not here.
 */
public final class CustomersShowAddCardConfiguration_Factory implements Factory<CustomersShowAddCardConfiguration> {
    private final Provider<CustomerManagementSettings> customerManagementSettingsProvider;

    private final Provider<com.squareup.payment.OfflineModeMonitor> offlineModeMonitorProvider;

    public CustomersShowAddCardConfiguration_Factory(
            Provider<CustomerManagementSettings> customerManagementSettingsProvider,
            Provider<com.squareup.payment.OfflineModeMonitor> offlineModeMonitorProvider) {
        this.customerManagementSettingsProvider = customerManagementSettingsProvider;
        this.offlineModeMonitorProvider = offlineModeMonitorProvider;
    }

    @Override
    public CustomersShowAddCardConfiguration get() {
        // The settings argument is read before the monitor, matching the order of the constructor
        // parameters.
        return newInstance(customerManagementSettingsProvider.get(), offlineModeMonitorProvider
                .get());
    }

    /**
     * Static entry point the generated component uses to wrap its providers; it only stores them
     * and reads no values yet.
     */
    public static CustomersShowAddCardConfiguration_Factory create(
            javax.inject.Provider<CustomerManagementSettings> customerManagementSettingsProvider,
            javax.inject.Provider<com.squareup.payment.OfflineModeMonitor> offlineModeMonitorProvider) {
        return new CustomersShowAddCardConfiguration_Factory(customerManagementSettingsProvider,
                offlineModeMonitorProvider);
    }

    /**
     * Builds the configuration from already-resolved values, so callers outside injection can
     * construct one with the same argument order.
     */
    public static CustomersShowAddCardConfiguration newInstance(
            CustomerManagementSettings customerManagementSettings,
            OfflineModeMonitor offlineModeMonitor) {
        return new CustomersShowAddCardConfiguration(customerManagementSettings,
                offlineModeMonitor);
    }
}
