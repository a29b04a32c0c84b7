package com.squareup.accountstatus;

import com.squareup.server.account.status.AccountStatusResponse;

/**
 * Interface for a cache holding {@link AccountStatusResponse} objects.
 */
interface AccountStatusResponseCache {
  /**
   * get takes no key, so the cache holds a single current response.
   */
  void put(AccountStatusResponse accountStatusResponse);

  AccountStatusResponse get();

  void clear();
}
