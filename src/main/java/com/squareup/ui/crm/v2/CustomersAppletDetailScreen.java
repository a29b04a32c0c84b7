package com.squareup.ui.crm.v2;

/**
 * Marks the customers applet's detail screens (a customer's profile), so a flow can go back past
 * whichever of them is showing.
 */
public interface CustomersAppletDetailScreen {
}
