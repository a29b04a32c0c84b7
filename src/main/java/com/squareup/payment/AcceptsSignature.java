/*
 * Declares what a payment able to take a signature reports about signing, and how it receives a
 * captured vector signature.
 */
package com.squareup.payment;

import com.squareup.protos.common.Money;
import com.squareup.signature.SignatureAsJson;

public interface AcceptsSignature {
  boolean askForSignature();

  boolean signOnPrintedReceipt();

  @Deprecated Money getSignatureRequiredThreshold();

  void setVectorSignature(SignatureAsJson vectorSignature);
}
