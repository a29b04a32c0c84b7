/*
 * Drives the payment-method selection screen from a stream of workflow screens, each carrying a
 * key, display data and a workflow that receives events. On attach it binds the fixed views, posts
 * a tutorial string once, and then, on every emitted screen, rewires the back actions and rebuilds
 * the list of tender rows: primary tenders plus an optional "More" row, or only the secondary
 * tenders, depending on the key. Each row is a LineRow wrapped in a bordered container. Cash,
 * card-on-file and primary-action rows get embedded option views whose clicks become workflow
 * events. Subscriptions are tied to the root view or to each row, so they end when that view
 * detaches.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.AddGiftCardSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.BackPressed;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.CardOnFileSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.CashSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.GiftCardSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.SecondaryTendersSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.ScreenData;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData.LegacyTenderViewData;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData.PrimaryActionTenderViewData;
import com.squareup.debounce.Debouncers;
import com.squareup.marin.widgets.BorderedLinearLayout;
import com.squareup.marketfont.MarketTextView;
import com.squareup.phrase.Phrase;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.text.Formatter;
import com.squareup.tutorialv2.TutorialCore;
import com.squareup.ui.account.view.LineRow;
import com.squareup.ui.account.view.LineRow.Builder;
import com.squareup.util.Res;
import com.squareup.widgets.InteractiveScrollView;
import com.squareup.widgets.PreservedLabelView;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import shadow.com.squareup.coordinators.Coordinator;
import shadow.com.squareup.workflow.legacy.Screen;

import static com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethodScreenKeys.isPrimaryScreenKey;
import static com.squareup.marin.widgets.ChevronVisibility.GONE;
import static com.squareup.marin.widgets.ChevronVisibility.IF_ENABLED;
import static com.squareup.marin.widgets.ChevronVisibility.VISIBLE;
import static com.squareup.marketfont.MarketFont.Weight.MEDIUM;
import static com.squareup.util.Views.findById;
import static com.squareup.util.Views.waitForMeasure;
import static com.squareup.util.rx2.Rx2Views.disposeOnDetach;
import static shadow.com.squareup.workflow.ui.HandlesBack.Helper.setBackHandler;

public class SelectMethodCoordinator extends Coordinator {
	/**
	 * Each emission fully redraws the screen, so the latest screen's data and workflow are the
	 * ones every listener uses.
	 */
	private final Observable<Screen<SelectMethod.ScreenData, SelectMethod.Event>> screens;
	private final Formatter<Money> moneyFormatter;
	/**
	 * Used only for the quick cash amount buttons; moneyFormatter formats totals and the
	 * card-on-file charge amount.
	 */
	private final Formatter<Money> shortMoneyFormatter;
	private final Res res;
	private final TutorialCore tutorialCore;

	private SelectMethodCoordinator(Observable<Screen<SelectMethod.ScreenData, SelectMethod.Event>> screens, Formatter<Money> moneyFormatter,
			Formatter<Money> shortMoneyFormatter, Res res, TutorialCore tutorialCore) {
		this.screens = screens;
		this.moneyFormatter = moneyFormatter;
		this.shortMoneyFormatter = shortMoneyFormatter;
		this.res = res;
		this.tutorialCore = tutorialCore;
	}

	/**
	 * These references are bound in bindViews on each attach and are reused by every later
	 * emission.
	 */
	private View upGlyph;
	private TextView transactionTotal;
	private TextView splitTenderTransactionTotal;
	private ViewGroup selectPaymentContainer;
	private Button splitTenderButton;
	private ColorStateList splitTenderDefaultTextColors;

	@Override public void attach(View view) {
		super.attach(view);
		bindViews(view);

		// take(1) runs before filter, so only the first emitted screen is checked: if it is not a
		// primary screen, the tutorial string is never posted for this attach, even if a primary
		// screen comes later.
		disposeOnDetach(view, () -> screens
				.take(1)
				.filter(screen -> isPrimaryScreenKey(screen.key))
				.subscribe(screen -> tutorialCore.post(screen.data.primaryTutorialString)));

		// Listeners are reassigned on every emission so back presses reach the workflow of the
		// current screen rather than that of an earlier one.
		disposeOnDetach(view, () -> screens.subscribe(screen -> {
			upGlyph.setOnClickListener(
					Debouncers.debounce(
							$ -> screen.workflow.sendEvent(BackPressed.INSTANCE)));

			setBackHandler(view, () -> screen.workflow.sendEvent(BackPressed.INSTANCE));

			if (SelectMethodScreenKeys.isPrimaryScreenKey(screen.key)) {
				initializeSplitTenderButton(view, screen.data);
				splitTenderTransactionTotal = findById(view, R.id.split_tender_transaction_total);
				if (screen.data.isSplitTenderPayment) {
					// Fills the subtitle placeholders; for example, split 2 of 3 puts "2" into
					// current_payment and "3" into num_payments, next to the formatted overall
					// total.
					String splitTenderTransactionTotalText = Phrase.from(view, R.string.split_tender_total_subtitle)
							.put("total", moneyFormatter.format(screen.data.totalAmountDue))
							.put("current_payment", String.valueOf(screen.data.currentSplitNumber))
							.put("num_payments", String.valueOf(screen.data.totalSplits))
							.format().toString();
					splitTenderTransactionTotal.setText(splitTenderTransactionTotalText);
					splitTenderTransactionTotal.setVisibility(View.VISIBLE);
				}
				transactionTotal.setText(moneyFormatter.format(screen.data.amountDue));

				// Rows from the previous emission are removed first; without this, every screen
				// update would append a duplicate list.
				clearPaymentMethodLineRows();

				for (TenderViewData data : screen.data.primaryTenderViewData) {
					addLineRowToPaymentSelectionList(getLineRowForData(view, data, screen));
				}

				// The "More" row appears only when there is at least one secondary tender, and it
				// is always added after all primary rows.
				if (!screen.data.secondaryTenderViewData.isEmpty()) {
					addMoreOption(view, screen);
				}

				updateContactlessPrompt(view, screen.data);

				InteractiveScrollView paymentOptionsScrollView = findById(view, R.id.payment_type_options_scroll_view);
				// Shows a light border background while the list is scrolled away from the top and
				// removes it at the top; the null check keeps repeated scroll callbacks from
				// resetting the same drawable.
				paymentOptionsScrollView.setListener(new InteractiveScrollView.ScrollViewListener() {
					@Override public void onScrollTopReached() {
						paymentOptionsScrollView.setBackgroundResource(0);
						paymentOptionsScrollView.invalidate();
					}

					@Override public void onScrollTopNotReached() {
						if (paymentOptionsScrollView.getBackground() == null) {
							paymentOptionsScrollView.setBackgroundResource(R.drawable.noho_border_light);
							paymentOptionsScrollView.invalidate();
						}
					}
				});
			} else if (SelectMethodScreenKeys.isSecondaryScreenKey(screen.key)) {
				transactionTotal.setText(
						res.phrase(R.string.secondary_payment_title_amount)
								.put("amount", moneyFormatter.format(screen.data.amountDue))
								.format()
				);

				clearPaymentMethodLineRows();

				for (TenderViewData data : screen.data.secondaryTenderViewData) {
					addLineRowToPaymentSelectionList(getLineRowForData(view, data, screen));
				}
			} else {
				// Any key that is neither primary nor secondary fails fast here, inside the
				// subscriber.
				throw new IllegalStateException("Unrecognized select method key.");
			}
		}));
	}

	/**
	 * Returns true at the first enabled tender; an empty list yields false, which leaves the
	 * "More" row disabled.
	 */
	private boolean hasEnabledTenders(List<TenderViewData> tenderViews) {
		for (TenderViewData data : tenderViews) {
			if (data.getEnabled()) {
				return true;
			}
		}
		return false;
	}

	private void initializeSplitTenderButton(View view, ScreenData data) {
		splitTenderButton = findById(view, R.id.split_tender_button);
		// The button's original colors are captured once per attach (bindViews clears them), so a
		// later NORMAL state can restore them after DISABLED has painted the text gray.
		if (splitTenderDefaultTextColors == null) {
			splitTenderDefaultTextColors = splitTenderButton.getTextColors();
		}

		switch (data.splitTenderState) {
			case NORMAL:
				splitTenderButton.setVisibility(View.VISIBLE);
				splitTenderButton.setEnabled(true);
				splitTenderButton.setTextColor(splitTenderDefaultTextColors);
				if (data.splitTenderButtonLabel.action != null) {
					splitTenderButton.setOnClickListener(Debouncers.debounce($ -> data.splitTenderButtonLabel.action.run()));
				}
			break;
			case DISABLED:
				splitTenderButton.setVisibility(View.VISIBLE);
				splitTenderButton.setEnabled(false);
				splitTenderButton.setTextColor(res.getColor(R.color.marin_light_gray));
			break;
			case HIDDEN:
				splitTenderButton.setVisibility(View.GONE);
			break;
		}

		// The label is set in every state, including HIDDEN.
		splitTenderButton.setText(data.splitTenderButtonLabel.string(res));
	}

	private void updateContactlessPrompt(View view, ScreenData data) {
		MarketTextView nfcPrompt = findById(view, R.id.nfc_prompt);
		MarketTextView swipeInsertTapPrompt = findById(view, R.id.swipe_insert_tap_prompt);

		// When the swipe/insert/tap prompt is GONE, its text, color and weight are left as they
		// were; they are only updated when it will be shown.
		if (data.paymentPromptText.visibility == View.GONE) {
			swipeInsertTapPrompt.setVisibility(View.GONE);
		} else {
			swipeInsertTapPrompt.setVisibility(data.paymentPromptText.visibility);
			swipeInsertTapPrompt.setText(data.paymentPromptText.string(res));
			swipeInsertTapPrompt.setTextColor(res.getColor(data.paymentPromptText.color));
			swipeInsertTapPrompt.setWeight(data.paymentPromptText.weight);
		}

		// Visibility is applied first in every case, and the text and click behavior are set only
		// when the prompt is not GONE.
		nfcPrompt.setVisibility(data.actionablePromptText.visibility);
		if (data.actionablePromptText.visibility != View.GONE) {
			nfcPrompt.setText(data.actionablePromptText.string(res));
			nfcPrompt.setTextColor(res.getColor(data.actionablePromptText.color));
			nfcPrompt.setWeight(data.actionablePromptText.weight);
			nfcPrompt.setEnabled(data.actionablePromptText.enabled);
			if (data.actionablePromptText.action != null) {
				nfcPrompt.setOnClickListener(Debouncers.debounce($ -> data.actionablePromptText.action.run()));
			}
		}
	}

	private void clearPaymentMethodLineRows() {
		selectPaymentContainer.removeAllViews();
	}

	/**
	 * Every row gets a title and title color. Legacy tenders may add a value, a click action and
	 * embedded quick-cash or card-on-file views, and primary-action tenders get an action button.
	 * Any other subtype ends up as a title-only row.
	 */
	private View getLineRowForData(View view, TenderViewData data, Screen<ScreenData, Event> screen) {
		LineRow row = createLineRow(view, data.getEnabled());

		row.setTitle(data.getTitle().string(res));
		row.setPreservedLabelTextColor(res.getColor(data.getTitle().color));

		if (data instanceof LegacyTenderViewData) {
			LegacyTenderViewData legacyTenderViewData = (LegacyTenderViewData) data;

			if (legacyTenderViewData.value != null) {
				row.setValue(legacyTenderViewData.value.string(res));
				row.setValueColor(res.getColor(legacyTenderViewData.value.color));
			}

			if (legacyTenderViewData.action != null) {
				row.setOnClickListener(Debouncers.debounce($ -> legacyTenderViewData.action.run()));
			}

			if (legacyTenderViewData.quickCashTender) {
				row.setBackgroundResource(R.drawable.transparent_selector);
				row.setChevronVisibility(GONE);

				// The cash options need the row's measured width.
				waitForMeasure(row, (measuredView, width, height) -> {
					LinearLayout.LayoutParams quickCashLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
					row.addView(initializeQuickCashRow(row, screen), quickCashLayoutParams);
				});
			}

			if (legacyTenderViewData.creditCardOnFileTender) {
				initializeQuickSelectCreditCardOnFile(view, screen, row, data.getEnabled());
			}

			if (legacyTenderViewData.giftCardsOnFileTender) {
				initializeQuickSelectGiftCardOnFile(view, screen, row, data.getEnabled());
			}
		} else if (data instanceof PrimaryActionTenderViewData) {
			initializePrimaryActionRow(row, (PrimaryActionTenderViewData) data);
		}

		row.setPadding(0, 0, 0, 0);
		return row;
	}

	private void initializePrimaryActionRow(LineRow row, PrimaryActionTenderViewData data) {
		TenderOptionsView tenderOptionsView = new TenderOptionsView(row.getContext());
		tenderOptionsView
				.setActionButton(data.actionString, data.getEnabled(), () -> {
					data.action.run();
					return Unit.INSTANCE;
				});

		row.setChevronVisibility(GONE);
		row.addView(tenderOptionsView);
	}

	private View initializeQuickCashRow(LineRow row, Screen<ScreenData, Event> screen) {
		CashOptionsView cashOptionsView = new CashOptionsView(row.getContext());

		// The space for the cash buttons is the row width minus the drawn width of the title; for
		// example, a 600 px row with a title measuring 150 px leaves 450 px.
		CharSequence rowTitle = row.getPreservedTitle();
		PreservedLabelView preservedLabel = row.findViewById(R.id.preserved_label);
		int textWidth = (int) preservedLabel.getTitleView().getPaint().measureText(rowTitle, 0, rowTitle.length());
		int cashOptionsWidth = row.getWidth() - textWidth;

		cashOptionsView.setCashOptions(cashOptionsWidth, screen.data.quickCashOptions,
				shortMoneyFormatter, screen.data.disableQuickCashOptions, screen.data.amountDue);
		// Subscriptions are bound to the row's lifetime, so removing rows in
		// clearPaymentMethodLineRows also ends the listeners of the old cash options.
		disposeOnDetach(row,
				() -> cashOptionsView.onCashAmountSelected().subscribe(tenderedAmount -> {
					// A chosen quick amount is sent with its amount, while the custom option below
					// sends the plain cash-selected event.
					Event quickCashSelectedEvent = new Event.QuickCashTenderReceived(tenderedAmount);
					screen.workflow.sendEvent(quickCashSelectedEvent);
				}));
		disposeOnDetach(row, () -> cashOptionsView
				.onCustomCashOptionClicked().subscribe($ -> screen.workflow.sendEvent(CashSelected.INSTANCE)));

		return cashOptionsView;
	}

	private void initializeQuickSelectCreditCardOnFile(View view, Screen<ScreenData, Event> screen, LineRow row, boolean isRowEnabled) {
		CardsOnFileView cardsOnFileView;
		// The cards are interactive only when the amount is within the card range and the row
		// itself is enabled.
		cardsOnFileView = new CardsOnFileView(view.getContext(), screen.data.creditCardOptions,
				getNumberOfCardsTitle(view, screen.data.creditCardOptions),
				screen.data.isPaymentInCardRange && isRowEnabled,
				/* isGiftCard= */ false,
				screen.data.isTablet);

		// Outside the card range no selection events are wired, so the view is shown but none of
		// its clicks reach the workflow.
		if (screen.data.isPaymentInCardRange) {
			disposeOnDetach(row, () -> cardsOnFileView.onCardOnFileSelected().subscribe(tokenAndName -> {
				// Charging a stored card carries the current amount due together with the selected
				// card's token and display name.
				Event chargeCardSelectedEvent = new Event.ConfirmChargeCardOnFile(screen.data.amountDue,
						tokenAndName.instrumentToken, tokenAndName.cardNameAndNumber);
				screen.workflow.sendEvent(chargeCardSelectedEvent);
			}));

			disposeOnDetach(row, () -> cardsOnFileView
					.onNumberOfCardsClicked().subscribe($ -> screen.workflow.sendEvent(CardOnFileSelected.INSTANCE)));
		}
		row.addView(cardsOnFileView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		row.setChevronVisibility(GONE);
	}

	private void initializeQuickSelectGiftCardOnFile(View view, Screen<ScreenData, Event> screen, LineRow row, boolean isRowEnabled) {
		CardsOnFileView cardsOnFileView;
		cardsOnFileView = new CardsOnFileView(view.getContext(), screen.data.giftCardOptions,
				getNumberOfCardsTitle(view, screen.data.giftCardOptions),
				screen.data.isPaymentInGiftCardRange && isRowEnabled,
				/* isGiftCard= */ true,
				screen.data.isTablet);

		// Unlike the credit card path, gift card events are wired regardless of the gift card
		// range, and adding a new gift card is also offered.
		disposeOnDetach(row, () -> cardsOnFileView.onCardOnFileSelected().subscribe(tokenAndName -> {
			Event chargeCardSelectedEvent = new Event.ConfirmChargeCardOnFile(screen.data.amountDue,
					tokenAndName.instrumentToken, tokenAndName.cardNameAndNumber);
			screen.workflow.sendEvent(chargeCardSelectedEvent);
		}));

		disposeOnDetach(row, () -> cardsOnFileView
				.onNumberOfCardsClicked().subscribe($ -> screen.workflow.sendEvent(GiftCardSelected.INSTANCE)));

		disposeOnDetach(row, () -> cardsOnFileView
				.onAddNewCardClicked().subscribe($ -> screen.workflow.sendEvent(AddGiftCardSelected.INSTANCE)));
		row.addView(cardsOnFileView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		row.setChevronVisibility(GONE);
	}

	/**
	 * Picks the plural string only for more than one card; a list of 0 or 1 cards uses the
	 * singular string, with the count filled into "number".
	 */
	private String getNumberOfCardsTitle(View view, List<CardOnFileSummary> cardsOnFile) {
		return Phrase.from(view,
				cardsOnFile.size() > 1
						? R.string.customer_number_of_cards_on_file_many
						: R.string.customer_number_of_cards_on_file_one)
				.put("number", cardsOnFile.size())
				.format().toString();
	}

	/**
	 * The row is enabled if any secondary tender is enabled. The disabled title color overrides
	 * the body color that was set just before it.
	 */
	private void addMoreOption(View view, Screen<ScreenData, Event> screen) {
		boolean enabled = hasEnabledTenders(screen.data.secondaryTenderViewData);
		LineRow lineRow = createLineRow(view, enabled);
		lineRow.setTitle(res.getString(R.string.more));
		lineRow.setChevronVisibility(VISIBLE);
		lineRow.setPreservedLabelTextColor(res.getColor(R.color.noho_text_body));
		if (!enabled) {
			lineRow.setPreservedLabelTextColor(res.getColor(R.color.title_color_disabled));
		}
		lineRow.setPadding(0, 0, 0, 0);
		lineRow.setOnClickListener(Debouncers.debounce($ -> screen.workflow.sendEvent(SecondaryTendersSelected.INSTANCE)));
		addLineRowToPaymentSelectionList(lineRow);
	}

	/**
	 * Rows are given the selector background only when enabled, and with IF_ENABLED the chevron
	 * follows the enabled state unless a caller changes it later.
	 */
	private LineRow createLineRow(View view, boolean rowEnabled) {
		LineRow row = new Builder(view.getContext())
				.setWeight(MEDIUM)
				.setChevronVisibility(IF_ENABLED)
				.setTitleTextSize(R.dimen.noho_text_size_body)
				.build();
		row.setMinimumHeight(res.getDimensionPixelSize(R.dimen.payment_options_row_height));
		row.setEnabled(rowEnabled);
		if (rowEnabled) {
			row.setBackgroundResource(R.drawable.noho_selector_row_background);
		}
		return row;
	}

	/**
	 * Each row is wrapped in a container with top and bottom borders and appended at the current
	 * end, so rows appear in the order they are added.
	 */
	private void addLineRowToPaymentSelectionList(View row) {
		BorderedLinearLayout borderedContainerView = new BorderedLinearLayout(row.getContext());
		borderedContainerView.setHorizontalBorders(true, true);
		borderedContainerView.addView(row);

		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		int index = selectPaymentContainer.getChildCount();
		borderedContainerView.setGravity(Gravity.CENTER_VERTICAL);
		selectPaymentContainer.addView(borderedContainerView, index, linearLayoutParams);
	}

	/**
	 * Runs on every attach; clearing the saved colors makes initializeSplitTenderButton capture
	 * them again from the newly bound button.
	 */
	private void bindViews(View view) {
		upGlyph = findById(view, R.id.select_payment_up_button);
		transactionTotal = findById(view, R.id.select_method_transaction_total);
		selectPaymentContainer = findById(view, R.id.select_payment_container);
		splitTenderDefaultTextColors = null;
	}

	/**
	 * The coordinator's constructor is private, so this injected factory is the way to create one:
	 * it holds the shared dependencies and accepts the screen stream for each build.
	 */
	public static class Factory {
		private final Formatter<Money> moneyFormatter;
		private final Formatter<Money> shortMoneyFormatter;
		private final Res res;
		private final TutorialCore tutorialCore;

		@Inject public Factory(Formatter<Money> moneyFormatter,
                		Formatter<Money> shortMoneyFormatter,
                		Res res, TutorialCore tutorialCore) {
			this.moneyFormatter = moneyFormatter;
			this.shortMoneyFormatter = shortMoneyFormatter;
			this.res = res;
			this.tutorialCore = tutorialCore;
		}

		SelectMethodCoordinator build(Observable<Screen<ScreenData, Event>> screens) {
			return new SelectMethodCoordinator(screens, moneyFormatter, shortMoneyFormatter, res, tutorialCore);
		}
	}

}
