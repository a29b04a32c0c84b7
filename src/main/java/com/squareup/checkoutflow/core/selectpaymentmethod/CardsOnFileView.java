package com.squareup.checkoutflow.core.selectpaymentmethod;

import android.content.Context;
import android.widget.LinearLayout;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.debounce.Debouncers;
import com.squareup.marketfont.MarketTextView;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Views;
import com.squareup.util.rx2.Rx2Views;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Unit;

/**
 * Horizontal row showing cards on file inline, a single count button, or a no-cards message,
 * depending on how many cards there are and whether the view is enabled.
 */
public class CardsOnFileView extends LinearLayout {
  private static final int MAX_VISIBLE_CARDS_ON_FILE_TABLET = 3;

  // For gift cards, show 2 instead of 3 cards on the tablet.
  private static final int MAX_VISIBLE_GIFT_CARDS_ON_FILE_TABLET = 2;
  private static final int MAX_VISIBLE_CARDS_ON_FILE_PHONE = 1;
  private final int maxVisible;
  private final boolean isEnabled;

  private final PublishRelay<CardOnFile> onCardOnFileSelected = PublishRelay.create();
  /**
   * Left null for credit cards; only the gift-card path assigns it.
   */
  private Observable<Unit> onAddNewCardClicked;

  /**
   * Produced by {@link #onCardOnFileSelected}, identifies the card on file that was selected.
   */
  public static class CardOnFile {
    public final String instrumentToken;
    public final String cardNameAndNumber;

    CardOnFile(
        String instrumentToken,
        String cardNameAndNumber) {
      this.instrumentToken = instrumentToken;
      this.cardNameAndNumber = cardNameAndNumber;
    }
  }

  public CardsOnFileView(
      Context context,
      List<CardOnFileSummary> cardsOnFile,
      String cardsOnFileCount,
      boolean isEnabled,
      boolean isGiftCard,
      boolean isTablet) {
    super(context, null);

    this.isEnabled = isEnabled;
    // Phones show at most 1 card inline. Tablets show 3, or 2 for gift cards, leaving room for the
    // add-gift-card button.
    if (isTablet) {
      maxVisible = isGiftCard ? MAX_VISIBLE_GIFT_CARDS_ON_FILE_TABLET : MAX_VISIBLE_CARDS_ON_FILE_TABLET;
    } else {
      maxVisible = MAX_VISIBLE_CARDS_ON_FILE_PHONE;
    }
    // maxVisible and isEnabled must already be set, because both setters read them.
    if (isGiftCard) {
      this.onNumberOfCardsClicked = setGiftCardsOnFile(cardsOnFile, cardsOnFileCount);
    } else {
      this.onNumberOfCardsClicked = setCreditCardsOnFile(cardsOnFile, cardsOnFileCount);
    }

    setOrientation(LinearLayout.HORIZONTAL);
  }

  public Observable<CardOnFile> onCardOnFileSelected() {
    return onCardOnFileSelected;
  }

  /**
   * Clicks produced here mean "show the list of cards on file".
   *
   * Won't be produced if there are no cards on file or if there are few enough cards on file to
   * list them inline.
   */
  private final Observable<Unit> onNumberOfCardsClicked;
  public Observable<Unit> onNumberOfCardsClicked() {
    return onNumberOfCardsClicked;
  }

  public Observable<Unit> onAddNewCardClicked() {
    return onAddNewCardClicked;
  }

  private Observable<Unit> setGiftCardsOnFile(
      List<CardOnFileSummary> cardsOnFile, String cardsOnFileCount) {
    // If there are no cards on file, replace the existing add new card button
    // with a message saying there are none.
    if (cardsOnFile.isEmpty()) {
      addNoCardsOnFile();
      this.onAddNewCardClicked = addAddGiftCard();
      // Nothing to click.
      return Observable.empty();
    }

    // If there are fewer cards than will fit in the space we have, show all the cards.
    if (isEnabled && cardsOnFile.size() <= maxVisible) {
      // Clears the existing children so only the inline card options remain before the add button
      // is appended.
      removeAllViews();
      for (int i = 0; i < cardsOnFile.size(); i++) {
        addCardOnFileOption(i, cardsOnFile.get(i));
      }
      this.onAddNewCardClicked = addAddGiftCard();
      return Observable.empty();
    }

    // Card on file button behavior is disabled, show disabled number of cards view.
    // If there are too many cards to list, show a number indicating how many there are.
    Observable<Unit> onNumberOfCardsClicked = addNumberOfCardsOnFile(cardsOnFileCount);
    // Added after the count view so the add button sits to its right. addNumberOfCardsOnFile
    // clears all views, so adding it first would remove it.
    this.onAddNewCardClicked = addAddGiftCard();
    return onNumberOfCardsClicked;
  }

  /**
   * Appends an 'add new card' button that follows isEnabled and returns its debounced clicks.
   */
  private Observable<Unit> addAddGiftCard() {
    // for now we fake a gift card on file button, but we pull the 'Add new Card' string
    MarketTextView newCardView =
        Views.inflate(R.layout.customer_card_on_file, this);
    newCardView.setText(R.string.new_card);
    newCardView.setEnabled(isEnabled);
    addView(newCardView);
    return Rx2Views.debouncedOnClicked(newCardView);
  }

  /**
   * Populates this view with interactive elements for some or all of the cards on file, and
   * returns an observable that emits when clicked if there are "too many" to display all at once.
   */
  private Observable<Unit> setCreditCardsOnFile(
      List<CardOnFileSummary> cardsOnFile, String cardsOnFileCount) {
    // If there are no cards on file, replace the existing add new card button
    // with a message saying there are none.
    if (cardsOnFile.isEmpty()) {
      addNoCardsOnFile();
      // Nothing to click.
      return Observable.empty();
    }
    // If there are fewer cards than will fit in the space we have, show all the cards.
    if (isEnabled && cardsOnFile.size() <= maxVisible) {
      removeAllViews();
      for (int i = 0; i < cardsOnFile.size(); i++) {
        addCardOnFileOption(i, cardsOnFile.get(i));
      }
      // Nothing to click.
      return Observable.empty();
    }

    // Card on file button behavior is disabled, show disabled number of cards view.
    // If there are too many cards to list, show a number indicating how many there are.
    return addNumberOfCardsOnFile(cardsOnFileCount);
  }

  /**
   * The list index is stored as the view's tag. Expired cards are disabled and get no click
   * listener, so they never emit a selection.
   */
  private void addCardOnFileOption(int index, CardOnFileSummary cardOnFile) {
    MarketTextView cardOption = Views.inflate(R.layout.customer_card_on_file, this);
    if (cardOnFile.isExpired) {
      cardOption.setEnabled(false);
    } else {
      cardOption.setOnClickListener(Debouncers.debounce(
          v -> onCardOnFileSelected.accept(
              new CardOnFile(cardOnFile.instrumentToken, cardOnFile.cardNameAndNumber))));
    }
    cardOption.setText(cardOnFile.cardNameAndNumber);
    cardOption.setTag(index);
    addView(cardOption);
  }

  private Observable<Unit> addNumberOfCardsOnFile(String cardsOnFileCount) {
    MarketTextView cardOption = Views.inflate(R.layout.customer_card_on_file, this);
    cardOption.setText(cardsOnFileCount);
    cardOption.setEnabled(isEnabled);
    // Clears existing views after inflating, leaving the count button as the only child.
    removeAllViews();
    addView(cardOption);
    // Clicks are emitted only when enabled; otherwise the stream completes without emitting.
    if (isEnabled) {
      return Rx2Views.debouncedOnClicked(cardOption);
    } else {
      return Observable.empty();
    }
  }

  private void addNoCardsOnFile() {
    // Replace the add-a-card button with a textview that says there are no cards on file.
    removeAllViews();
    inflate(getContext(), R.layout.customer_no_cards_on_file, this);
  }
}
