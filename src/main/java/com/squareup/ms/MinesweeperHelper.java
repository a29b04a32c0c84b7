/*
 * Sends each frame from the Minesweeper library to the server along with any stored ticket, then
 * feeds the server's reply frame back into the library and stores the renewed ticket. Replies are
 * handled on one single-thread scheduler, so passing frames back and saving tickets happen one at
 * a time.
 */
package com.squareup.ms;

import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterErrorName;
import com.squareup.dagger.AppScope;
import com.squareup.dagger.SingleIn;
import com.squareup.protos.client.flipper.GetTicketRequest;
import com.squareup.protos.client.flipper.SealedTicket;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.thread.executor.Executors;
import com.squareup.util.Clock;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okio.ByteString;

@SingleIn(AppScope.class) public class MinesweeperHelper implements Minesweeper.DataListener {
  private final MinesweeperService minesweeperService;
  private final MinesweeperTicket minesweeperTicket;
  private final Analytics analytics;
  private final Clock clock;
  private final Scheduler singleThreadedScheduler;

  /**
   * Takes the scheduler directly; the injected constructor below supplies a new single-thread
   * executor for it.
   */
  public MinesweeperHelper(MinesweeperService minesweeperService, MinesweeperTicket minesweeperTicket,
      Analytics analytics, Clock clock, Scheduler singleThreadedScheduler) {
    this.minesweeperService = minesweeperService;
    this.minesweeperTicket = minesweeperTicket;
    this.analytics = analytics;
    this.clock = clock;
    this.singleThreadedScheduler = singleThreadedScheduler;
  }

  @Inject public MinesweeperHelper(
      MinesweeperService minesweeperService,
      MinesweeperTicket minesweeperTicket,
      Analytics analytics, Clock clock) {
    this(minesweeperService, minesweeperTicket, analytics, clock,
        Schedulers.from(Executors.newSingleThreadExecutor("Ms frame response")));
  }

  @Override public void passDataToServer(byte[] data, Minesweeper minesweeper) {
    final GetTicketRequest.Builder requestBuilder = new GetTicketRequest.Builder();
    requestBuilder.ms_frame(ByteString.of(data));

    final SealedTicket existingSealedTicket = minesweeperTicket.getTicket();
    if (existingSealedTicket != null) {
      // A stored ticket without ciphertext is logged as an error and left out, so the request goes
      // without a current ticket.
      if (existingSealedTicket.ciphertext == null) {
        analytics.logError(RegisterErrorName.FLIPPER_INVALID_SAVED_TICKET);
      } else {
        requestBuilder.current_ticket(existingSealedTicket);
      }
    }

    // The call is asynchronous and this method returns at once; a failed request is only logged
    // and leaves the stored ticket unchanged.
    minesweeperService.sendMinesweeperFrame(requestBuilder.build())
        .successOrFailure()
        .observeOn(singleThreadedScheduler)
        .subscribe(successOrFailure -> successOrFailure.handle(response -> {

          // Pass the response data to Minesweeper
          if (response.ms_frame != null) {
            minesweeper.passDataToMinesweeper(response.ms_frame.toByteArray());
          }

          // Read after the reply frame has been passed in, and stored with the new ticket.
          final long nonce = minesweeper.getNonce();
          final SealedTicket sealedTicket = response.new_ticket;
          if (sealedTicket != null) {
            // The server ticket's lifetime is kept but rebased on the local clock: creation 1,000
            // and expiration 61,000 give a span of 60,000, so with the clock at 500,000 the stored
            // ticket runs from 500,000 to 560,000.
            final long previousTicketLength = sealedTicket.expiration - sealedTicket.creation;
            final long currentTime = clock.getCurrentTimeMillis();

            final SealedTicket newSealedTicket = new SealedTicket.Builder()
                .creation(currentTime)
                .expiration(currentTime + previousTicketLength)
                .ciphertext(response.new_ticket.ciphertext)
                .key_index(response.new_ticket.key_index)
                .build();

            final TicketWithNonce ticketWithNonce = new TicketWithNonce(newSealedTicket, nonce);
            minesweeperTicket.setTicket(ticketWithNonce);
          }
        }, failure -> SuccessOrFailureLogger.logFailure(failure, "PassData")));
  }
}
