/*
 * Defines how a dipped chip card is read: callers register with a Mortar scope, watch
 * onCardInserted, call processDip, and take the outcome from onDipResult as a DipResult. DipResult
 * holds card info, encrypted data and reader type only on success, and its failure and canceled
 * results carry nulls. NoOpCofDippedCardInfoProcessor is an injectable implementation that throws
 * IllegalStateException on every call.
 */
package com.squareup.ui.crm.emv;

import com.squareup.cardreader.CardInfo;
import com.squareup.protos.client.bills.CardData;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.mortar.MortarScope;

/**
 * Encapsulates the process of reading the card data of a dipped card.
 */
public interface CofDippedCardInfoProcessor {
  /**
   * Emitted when a dip finishes, fails or is canceled.
   */
  Observable<DipResult> onDipResult();

  /**
   * Emitted when a card is inserted.
   */
  Observable<Unit> onCardInserted();

  /**
   * Sets up the card reader listeners and starts reading the inserted card.
   */
  void processDip();

  /**
   * Ends any dip in progress. The implementation in this package also emits a canceled DipResult,
   * even when nothing was running.
   */
  void cancel();

  /**
   * Ties the processor's lifetime to a Mortar scope. In the implementation in this package, insert
   * and remove handling is hooked up only on entering the scope.
   */
  void register(MortarScope scope);

  class NoOpCofDippedCardInfoProcessor implements CofDippedCardInfoProcessor {
    @Inject NoOpCofDippedCardInfoProcessor() {
    }

    @Override public Observable<DipResult> onDipResult() {
      throw new IllegalStateException("Unexpected call to CofDippedCardInfoProcessor method");
    }

    @Override public Observable<Unit> onCardInserted() {
      throw new IllegalStateException("Unexpected call to CofDippedCardInfoProcessor method");
    }

    @Override public void processDip() {
      throw new IllegalStateException("Unexpected call to CofDippedCardInfoProcessor method");
    }

    @Override public void cancel() {
      throw new IllegalStateException("Unexpected call to CofDippedCardInfoProcessor method");
    }

    @Override public void register(MortarScope scope) {
      throw new IllegalStateException("Unexpected call to CofDippedCardInfoProcessor method");
    }
  }

  /**
   * Represents the result of dipping a card, and contains the card information on success.
   */
  class DipResult {
    public final CardInfo cardInfo;
    /**
     * Set only by success. It is null in failure and canceled results, as are cardInfo and
     * readerType.
     */
    public final byte[] encyptedCardData;
    public final CardData.ReaderType readerType;
    public final DipResult.State state;

    /**
     * Private, so results are made only through success, failure and canceled, which always pair a
     * state with a matching payload.
     */
    private DipResult(CardInfo cardInfo, byte[] encyptedCardData, CardData.ReaderType readerType,
        DipResult.State state) {
      this.cardInfo = cardInfo;
      this.encyptedCardData = encyptedCardData;
      this.readerType = readerType;
      this.state = state;
    }

    /**
     * Exactly one of isSuccess, isFailure and isCancel is true for any result, because each
     * factory sets one state.
     */
    public boolean isSuccess() {
      return state == DipResult.State.SUCCESS;
    }

    public boolean isFailure() {
      return state == DipResult.State.FAILURE;
    }

    public boolean isCancel() {
      return state == State.CANCELED;
    }

    public static DipResult success(CardInfo cardInfo, byte[] encryptedCardData,
        CardData.ReaderType readerType) {
      return new DipResult(cardInfo, encryptedCardData, readerType, DipResult.State.SUCCESS);
    }

    public static DipResult failure() {
      return new DipResult(null, null, null, DipResult.State.FAILURE);
    }

    public static DipResult canceled() {
      return new DipResult(null, null, null, DipResult.State.CANCELED);
    }

    public enum State {
      CANCELED, SUCCESS, FAILURE
    }
  }
}
