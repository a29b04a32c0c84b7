/*
 * Declares an empty public class that holds no state and defines no methods.
 */
package com.squareup.cardreader;

public class EmvPaymentInteraction_$$ExternalSynthetic0 {
}
