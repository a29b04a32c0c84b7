/*
 * Fixes the generic log filter policy's event type to CDP message wrappers.
 */
package com.squareup.logdriver.filtering

import com.squareup.cdp.messages.CdpMessageWrapper

interface CdpLogFilterPolicy: LogFilterPolicy<CdpMessageWrapper>
