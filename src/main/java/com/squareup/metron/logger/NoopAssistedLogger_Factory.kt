/*
 * Constructs NoopAssistedLogger instances from a CdpClient; get and the static newInstance both
 * call the constructor directly, so each call yields a new logger.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient

public class NoopAssistedLogger_Factory {
  public fun get(unused: CdpClient): NoopAssistedLogger = newInstance(unused)

  public companion object {
    @JvmStatic
    public fun create(): NoopAssistedLogger_Factory = NoopAssistedLogger_Factory()

    @JvmStatic
    public fun newInstance(unused: CdpClient): NoopAssistedLogger = NoopAssistedLogger(unused)
  }
}
