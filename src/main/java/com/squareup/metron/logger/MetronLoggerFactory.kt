/*
 * Creates a MetronLogger from a CdpClient; bound to NoopAssistedLogger.Factory.
 */
package com.squareup.metron.logger

import com.squareup.cdp.CdpClient

interface MetronLoggerFactory {
  fun create(cdpClient: CdpClient): MetronLogger
}
