package com.squareup.payment.offline;

import java.security.InvalidKeyException;

import javax.inject.Inject;

/**
 * The two keys a store-and-forward payment needs: the public key that encrypts the bill and the
 * merchant key that signs it. Offline mode is only offered while both are usable.
 */
public class StoreAndForwardKeys {
  private final QueueBertPublicKeyManager queueBertPublicKeyManager;
  private final MerchantKeyManager merchantKeyManager;

  @Inject StoreAndForwardKeys(QueueBertPublicKeyManager queueBertPublicKeyManager,
      MerchantKeyManager merchantKeyManager) {
    this.queueBertPublicKeyManager = queueBertPublicKeyManager;
    this.merchantKeyManager = merchantKeyManager;
  }

  public boolean hasAllKeys() {
    if (queueBertPublicKeyManager.getEncryptor() == null) {
      return false;
    }
    try {
      return merchantKeyManager.getAuthCodeGenerator() != null;
    } catch (InvalidKeyException e) {
      return false;
    }
  }
}
