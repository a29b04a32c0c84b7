/*
 * Dagger module for non-Hodor builds. It binds MaybeX2SellerScreenRunner to NoOpForProd and
 * X2TicketRunner to NotX2TicketRunner, each a new unscoped instance per request, and aliases
 * ProfileAttachmentsVisibility to PosProfileAttachmentsVisibility.
 */
package com.squareup.x2;

import com.squareup.ui.crm.PosProfileAttachmentsVisibility;
import com.squareup.ui.crm.ProfileAttachmentsVisibility;
import com.squareup.ui.ticket.NotX2TicketRunner;
import com.squareup.ui.ticket.X2TicketRunner;

import dagger.Binds;
import dagger.Provides;

/**
 * A Dagger module providing no-op X2 runners for devices that are not Hodor devices.
 */
@dagger.Module @Deprecated
public abstract class NoX2MainActivityModule {
  @Provides static MaybeX2SellerScreenRunner provideHodorScreenRunner() {
    return new MaybeX2SellerScreenRunner.NoOpForProd();
  }

  @Provides
  static X2TicketRunner provideX2TicketSession() {
    return new NotX2TicketRunner();
  }

  @Binds
  abstract ProfileAttachmentsVisibility providesProfileAttachmentsVisibility(
      PosProfileAttachmentsVisibility posProfileAttachmentsVisibility);
}
