/*
 * Transaction lock mode default; its one implementation, DoNotLockAfterEachSale, always returns
 * false from value().
 */
package com.squareup.settings.server.passcode;

import javax.inject.Inject;

public interface TransactionLockModeDefault {
  boolean value();

  class DoNotLockAfterEachSale implements TransactionLockModeDefault {
    @Inject DoNotLockAfterEachSale() {
    }

    @Override public boolean value() {
      return false;
    }
  }
}
