/*
 * Holds the mcc-based default rules for the customer-management settings. It has only static
 * methods, and its constructor throws to stop anyone creating an instance.
 */
package com.squareup.crm;

import com.squareup.settings.server.AccountStatusSettings;

class CustomerManagementSettingHelper {

    private final static int MCC_RETAIL_SHOPS = 5399;
    private final static int MCC_MEDICAL_SERVICES = 8099;
    private final static int MCC_MEDICAL_PRACTITIONERS = 8011;
    private final static int MCC_DENTISTRY = 8021;

    private CustomerManagementSettingHelper() {
        throw new AssertionError("Constructor should not be called.");
    }

    /**
     * Example: mcc 5399 gives false; 8011 or any other value gives true.
     */
    static boolean getDefaultForBeforeCheckoutSetting(AccountStatusSettings settings) {
        // The mcc is read from getUserSettings() on each call, so the result follows the settings'
        // current mcc.
        int mcc = settings.getUserSettings().getMcc();

        // Allow before-checkout collection except for retail shops
        return mcc != MCC_RETAIL_SHOPS;
    }

    /**
     * Example: 8021, 8011 or 8099 give false; 5399 gives true.
     */
    static boolean getDefaultForAfterCheckoutSetting(AccountStatusSettings settings) {
        int mcc = settings.getUserSettings().getMcc();

        // Allow after-checkout collection, except for specific categories
        return ! (
                mcc == MCC_DENTISTRY
                || mcc == MCC_MEDICAL_PRACTITIONERS
                || mcc == MCC_MEDICAL_SERVICES
        );

    }
}
