// Stand-in for the Reader SDK's per-client class, which the SDK's maker generates for each
// application that embeds the SDK (its client id, its bin and the white-box key of that bin). This
// build has no such class: it names no bin, and no key material is written here.
package com.squareup.sdk.reader;

public final class Client {
  /** The client id: the Square application id this app is registered under (the app's Constants). */
  public static final String CLIENT_ID = com.dortalin.boxoffice.utils.Constants.APPLICATION_ID;

  /** The bin of the white-box key that this build carries: none. */
  public static final String BIN_ID = null;

  /**
   * The white-box key of that bin, in Base64: empty, as this stand-in holds no key material, so a
   * secure session can't be established with it.
   */
  public static final String WBID = "";

  private Client() {
  }
}
