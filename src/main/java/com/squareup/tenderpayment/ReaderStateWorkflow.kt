/*
 * Declares the reader state workflow and derives connected reader capabilities from the card
 * reader oracle. For each new reader list, capabilities are computed once right away and again
 * whenever any reader's isInPaymentChanged stream emits. Because of switchMap, the streams of the
 * previous list are dropped.
 */
package com.squareup.tenderpayment

import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.settings.server.Features
import com.squareup.ui.settings.paymentdevices.CardReaderOracle
import com.squareup.ui.settings.paymentdevices.CardReaderOracleFilters
import io.reactivex.Observable
import shadow.com.squareup.workflow.Workflow

interface ReaderStateWorkflow : Workflow<Unit, Nothing,
    RealReaderStateWorkflow.ReaderState>

fun CardReaderOracle.readerCapabilities(features: Features): Observable<Set<CardReaderHubUtils.ConnectedReaderCapabilities>> {
  return readerStates().switchMap { readers ->
    Observable.merge(
        readers
            .mapNotNull {
              it.cardReaderInfo?.isInPaymentChanged
            }
    )
        // We want to read out the capabilities even if no readers have reported
        // a change yet.
        .startWith(Unit)
        .map { readers }
        .compose(CardReaderOracleFilters.asCapabilities(features))
  }
}
