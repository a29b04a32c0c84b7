package com.squareup.cdp

import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.logdriver.LogObserver

/**
 * Log observer for CDP events.
 */
interface CdpLogObserver : LogObserver<CdpMessageWrapper>
