/*
 * Null-safe check that two id pairs share a client id or a server id; blank ids never match, and a
 * null on either side gives false.
 */
@file:JvmName("TransactionIdsKt")

package com.squareup.transactionhistory

fun TransactionIds?.atLeastOneIdIsEqual(other: TransactionIds?): Boolean {
  if (this == null || other == null) {
    return false
  }
  return clientId == other.clientId &&
      !clientId.isBlank() && !clientId.equals(EMPTY_ID) ||
      serverId == other.serverId &&
      !serverId.isBlank() && !serverId.equals(EMPTY_ID)
}
