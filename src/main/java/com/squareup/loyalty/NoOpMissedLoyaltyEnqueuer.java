/*
 * MissedLoyaltyEnqueuer that ignores every reported missed loyalty opportunity, discarding both
 * the reason and the id pair, so nothing is ever queued.
 */
package com.squareup.loyalty;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.bills.Tender;

import javax.inject.Inject;

public class NoOpMissedLoyaltyEnqueuer implements MissedLoyaltyEnqueuer {

    @Inject
    public NoOpMissedLoyaltyEnqueuer() {
    }

    @Override
    public void enqueueMissedLoyaltyOpportunity(Tender.LoyaltyDetails.ReasonForNoStars bestReasonForNoStars, IdPair idPair) {
        // noop
    }
}
