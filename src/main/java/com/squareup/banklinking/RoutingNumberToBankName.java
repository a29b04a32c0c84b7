package com.squareup.banklinking;

import java.util.Collections;
import java.util.Map;

/**
 * Routing transit numbers of the banks whose logo the app carries, each mapped to the bank's name
 * as it appears in the logo's drawable name ({@code bank_logo_<name>}, see
 * {@link RoutingNumberUtil#validateRoutingNumber}).
 *
 * <p>This tree carries no bank logo drawables, and the routing directory the table was made from
 * is not in it, so the table names no bank: every valid routing number is shown without a logo.
 */
final class RoutingNumberToBankName {
  static final Map<String, String> MAP = Collections.emptyMap();

  private RoutingNumberToBankName() {
  }
}
