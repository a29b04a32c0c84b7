/*
 * Groups the options of an API transaction request (allowed tender types, API version, timeout,
 * split-tender and delayed-capture flags) in public final fields that the constructor sets once.
 */
package com.squareup.api;

import java.util.Set;

public class ApiTransactionParams {
  public final Set<ApiTenderType> tenderTypes;
  public final ApiVersion apiVersion;
  public final long timeout;
  public final boolean allowSplitTender;
  public final boolean delayCapture;

  public ApiTransactionParams(Set<ApiTenderType> tenderTypes, ApiVersion apiVersion,
      long timeout, boolean allowSplitTender, boolean delayCapture) {
    this.tenderTypes = tenderTypes;
    this.apiVersion = apiVersion;
    this.timeout = timeout;
    this.allowSplitTender = allowSplitTender;
    this.delayCapture = delayCapture;
  }
}
