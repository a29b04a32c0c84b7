/*
 * Navigation callbacks that MainActivity implements by swapping fragments; onRequestPayment takes
 * the total in smallest currency units plus a currency value.
 */
package com.dortalin.boxoffice.stripe_terminal;

public interface NavigationListener {
    void onCancelDiscovery();

    void onRequestDiscovery(boolean isSimulated);

    void onRequestExitWorkflow();

    void onRequestPayment(int total, String currencyCode);

    void onSelectPaymentWorkflow();

    void onSelectReadReusableCardWorkflow();

    void onSelectUpdateWorkflow();

    void onCancelCollectPaymentMethod();

    void onConnectReader();

    void onDisconnectReader();
}
