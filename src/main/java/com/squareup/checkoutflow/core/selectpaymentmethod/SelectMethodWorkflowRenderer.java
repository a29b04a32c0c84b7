/*
 * Builds the view data for the payment method screen: the list of tender rows, the card reader
 * prompt, and an actionable prompt row for comped, contactless or offline states. tenderViewData
 * turns each tender option into a row, either from strategies looked up in TenderOptionMap or from
 * hand-written rules chosen by legacy tender type and connectivity. Each row's click Runnable
 * sends an Event through the given WorkflowInput, and the renderer keeps no mutable state of its
 * own. Connectivity comes partly from arguments and partly from OfflineModeMonitor and
 * store-and-forward settings. paymentPromptText reads the already built left and right row lists
 * to learn whether any tender is enabled, so those rows are built before it is called.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod;

import com.squareup.CountryCode;
import com.squareup.analytics.Analytics;
import com.squareup.cardreader.CardReaderHubUtils.ConnectedReaderCapabilities;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.AddGiftCardSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.CardOnFileSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.CardSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.CashSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.ContactlessSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.GiftCardSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.InvoiceSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.OtherTenderSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.RecordFullyCompedPayment;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.ReenableContactlessClicked;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.TenderOptionSelection;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.Event.ThirdPartyCardSelected;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData.LegacyTenderViewData;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TenderViewData.PrimaryActionTenderViewData;
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectMethod.TextData;
import com.squareup.checkoutflow.customercheckout.BuyerCheckoutTenderOptionFactory;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption.LegacyTenderOption;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption.TenderOptionKey;
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionMap;
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption;
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.DisplayData;
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderOptionValue;
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderOptionValue.TenderOptionActionValue;
import com.squareup.checkoutflow.selecttender.tenderoption.UpdatedTenderOption.TenderOptionValue.TenderOptionLabelValue;
import com.squareup.crm.CustomerManagementSettings;
import com.squareup.marketfont.MarketFont.Weight;
import com.squareup.money.MoneyMath;
import com.squareup.money.QuickCashCalculator;
import com.squareup.payment.OfflineModeMonitor;
import com.squareup.payment.SwedishRounding;
import com.squareup.protos.client.devicesettings.TenderSettings;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tenderpayment.TenderSettingsManager;
import com.squareup.tenderpayment.TenderSettingsManager.TenderAvailability;
import com.squareup.text.Formatter;
import com.squareup.util.Device;
import com.squareup.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import shadow.com.squareup.workflow.legacy.WorkflowInput;

/**
 * All fields are final and set once in the constructor, so nothing here changes between calls;
 * each render method builds fresh objects from its arguments.
 */
public class SelectMethodWorkflowRenderer {

  /**
   * Maximum number of quick cash amounts offered.
   */
  private static final int MAX_QUICKCASH_OPTIONS = 4;

  private final QuickCashCalculator quickCashCalculator;
  private final Formatter<Money> moneyFormatter;
  private final AccountStatusSettings settings;
  private final boolean isTablet;
  private final TenderOptionMap tenderOptionMap;
  private final Analytics analytics;
  private final OfflineModeMonitor offlineModeMonitor;
  private final BuyerCheckoutTenderOptionFactory buyerCheckoutTenderOptionFactory;
  private final CustomerManagementSettings customerManagementSettings;

  @Inject public SelectMethodWorkflowRenderer(
      QuickCashCalculator quickCashCalculator,
      Formatter<Money> moneyFormatter,
      AccountStatusSettings settings,
      Device device,
      TenderOptionMap tenderOptionMap,
      Analytics analytics,
      OfflineModeMonitor offlineModeMonitor,
      BuyerCheckoutTenderOptionFactory buyerCheckoutTenderOptionFactory,
      CustomerManagementSettings customerManagementSettings) {
    this.quickCashCalculator = quickCashCalculator;
    this.moneyFormatter = moneyFormatter;
    this.settings = settings;
    // The device form factor is read once here. On a non-tablet, getQuickCashAmounts always
    // returns an empty list, which makes the cash row carry its own CashSelected action.
    this.isTablet = device.isTablet();
    this.tenderOptionMap = tenderOptionMap;
    this.analytics = analytics;
    this.offlineModeMonitor = offlineModeMonitor;
    this.buyerCheckoutTenderOptionFactory = buyerCheckoutTenderOptionFactory;
    this.customerManagementSettings = customerManagementSettings;
  }

  /**
   * Produces one row per tender option, in the input order, and may prepend a contactless row. A
   * TenderOptionKey gets a PrimaryActionTenderViewData when its value strategy yields an action
   * value, otherwise a LegacyTenderViewData. Any other option is cast to LegacyTenderOption and
   * handled by the switch on its legacy tender type. Each row's Runnable captures input, so
   * tapping a row sends its event to the workflow that supplied input.
   */
  List<TenderViewData> tenderViewData(
      WorkflowInput<Event> input,
      List<TenderOption> tenderOptions,
      Money paymentTotal,
      boolean isOnline,
      boolean isContactlessEnabled,
      boolean isBillLinked,
      boolean isSplitTender,
      boolean isGiftCardRestricted,
      boolean offlineMode,
      boolean isBuyerCheckoutEnabled,
      String tenderChargableText,
      Money paymentAmountMaximum,
      Money paymentAmountMinimum) {
    // Sized for the tender options only; the optional contactless row added at the end may grow
    // the list by one.
    List<TenderViewData> tenderViews = new ArrayList<>(tenderOptions.size());
    tenderOptions.forEach(tenderOption -> {
      TextData headerTextData;
      Runnable tenderRunnable;
      boolean enableRow;
      // Declared inside the lambda so each option starts unlocked; only the bill-linked
      // card-on-file case sets it to true.
      boolean lockRow = false;
      if (tenderOption instanceof TenderOptionKey) {
        TenderOptionKey tenderOptionKey = (TenderOptionKey) tenderOption;
        // The map is expected to hold an entry for every key passed in, because its strategies are
        // used below without a null check.
        UpdatedTenderOption updateTenderOption = tenderOptionMap.getTenderOption(tenderOptionKey);
        // Calculate button's Data
        DisplayData data = new DisplayData(paymentTotal, isSplitTender, isOnline, offlineMode,
            isBuyerCheckoutEnabled, tenderChargableText,
            paymentAmountMaximum, paymentAmountMinimum);
        // Title, enabled state and value all come from strategies evaluated on the same
        // DisplayData, so they stay consistent with one another for this render.
        String titleText = updateTenderOption.getTitleStrategy().invoke(data);
        enableRow = updateTenderOption.isEnabledStrategy().invoke(data);
        int titleTextColor = enableRow ? R.color.title_color : R.color.title_color_disabled;
        // The literal title goes in the last argument with a resource id of 0, whereas legacy rows
        // pass a resource id instead.
        headerTextData = new TextData(0, null, null, titleTextColor, Weight.DEFAULT, 0, null,
            enableRow,
            titleText);
        // The Runnable is built even for a disabled row; whether a tap is accepted depends on the
        // enabled flag stored in the view data. The tap is logged before the event is sent.
        tenderRunnable = () -> {
          analytics.logTap(updateTenderOption.getTapName());
          input.sendEvent(new TenderOptionSelection(tenderOptionKey));
        };
        TenderOptionValue tenderOptionValue =
            updateTenderOption.getValueStrategy().invoke(data);
        if (tenderOptionValue instanceof TenderOptionActionValue) {
          // Render a big button
          String bigButtonTitleText =
              ((TenderOptionActionValue) tenderOptionValue).getText();
          tenderViews.add(new PrimaryActionTenderViewData(enableRow, headerTextData,
              bigButtonTitleText, tenderRunnable));
          // This return leaves only the current forEach lambda call, so processing moves on to the
          // next tender option rather than ending the method.
          return;
        }

        // Render a regular button
        TextData footerTextData = null;
        // Render a sub-title, if given
        if (tenderOptionValue instanceof TenderOptionLabelValue) {
          // The subtitle reuses the header's color, so a disabled option shows both lines in the
          // disabled color.
          String footerTitleText = ((TenderOptionLabelValue) tenderOptionValue).getText();
          footerTextData = new TextData(0, null, null, titleTextColor, Weight.DEFAULT, 0, null,
              enableRow, footerTitleText);
        }
        // Add custom header and footer into normal tender cell view.
        // Lock row and display note are off for these options.
        tenderViews.add(new LegacyTenderViewData(enableRow, headerTextData, footerTextData,
            tenderRunnable, false, false, false));
      } else {
        // Render legacy tenders.
        TenderSettings.Tender tenderType = ((LegacyTenderOption) tenderOption).getLegacyTender();
        // Maps the tender type to ALWAYS, OFFLINE or ONLINE_ONLY. For example, ONLINE_ONLY with
        // isOnline true but offlineMode forced gives a disabled row.
        TenderAvailability tenderAvailability =
            TenderSettingsManager.supportedConnectivityModes(tenderType);
        // Every case of the switch below overwrites this starting value, and any other
        // availability throws.
        boolean isTenderEnabled = true;
        switch (tenderAvailability) {
          case ALWAYS:
            // This is available when offline or online.
            isTenderEnabled = true;
            break;
          case OFFLINE:
            // Enabled when offline mode is forced or there is no network.
            isTenderEnabled = offlineMode || !isOnline;
            break;
          case ONLINE_ONLY:
            // Enabled only when online and offline mode is not forced.
            isTenderEnabled = !offlineMode && isOnline;
            break;
          default:
            throw new IllegalStateException(
                String.format("Unsupported tenderAvailability: %s", tenderAvailability.name()));
        }
        // A header id of 0 is left for non-third-party other tenders, whose displayed name travels
        // in footerText instead.
        int headerTextId = 0;
        String footerText = null;
        // These three flags reach LegacyTenderViewData unchanged; only the cash, gift card and
        // card-on-file cases set them.
        boolean hideLockRow = false;
        boolean showUnavailableTxt = false;
        // Title color follows this flag, which can differ from the row's enabled state.
        boolean isTitleEnabled = false;
        // Other tenders are told apart by legacy_other_tender_type_id rather than by tender_type.
        if (tenderType.tender_type == TenderSettingsManager.LEGACY_OTHER) {
          if (Objects.equal(tenderType.legacy_other_tender_type_id,
              TenderSettingsManager.THIRD_PARTY_CARD.legacy_other_tender_type_id)) {
            // Third Party Card is a special case
            headerTextId = R.string.record_card_payment;
            tenderRunnable = () -> {
              input.sendEvent(ThirdPartyCardSelected.INSTANCE);
            };
            isTitleEnabled = isTenderEnabled;
          } else {
            // A check tender with a zero total is disabled whatever the connectivity; every other
            // tender here keeps its connectivity result. For example, a check with total 0.00
            // online is disabled, while 5.00 stays enabled.
            isTenderEnabled = (Objects.equal(tenderType.legacy_other_tender_type_id,
                TenderSettingsManager.CHECK.legacy_other_tender_type_id)
                && MoneyMath.isZero(paymentTotal)) ? false : isTenderEnabled;
            isTitleEnabled = isTenderEnabled;
            // The display name is looked up by the same id, then both shown in the row and carried
            // in the OtherTenderSelected event.
            String otherTenderTypeName = settings.getPaymentSettings()
                                                 .getOtherTenderTypeNameMap()
                                                 .get(tenderType.legacy_other_tender_type_id);
            footerText = otherTenderTypeName;
            tenderRunnable = () -> {
              input.sendEvent(new OtherTenderSelected(tenderType, otherTenderTypeName));
            };
          }
        } else {
          switch (tenderType.tender_type) {
            // Checks run in a fixed order: offline first, then amount range, then split tender.
            // Only the final case enables the title and attaches an action. For example, online
            // with an in-range amount but a split tender shows the split-tender text on a disabled
            // row.
            case INVOICE:
              if (!isTenderEnabled) {
                headerTextId = R.string.invoice_offline_mode;
                tenderRunnable = null;
              } else if (!isPaymentInRange(paymentTotal, paymentAmountMaximum,
                  paymentAmountMinimum)) {
                headerTextId = R.string.invoice;
                isTenderEnabled = false;
                tenderRunnable = null;
              } else if (isSplitTender) {
                headerTextId = R.string.invoice_unavailable_for_split_tender;
                isTenderEnabled = false;
                tenderRunnable = null;
              } else {
                headerTextId = R.string.invoice;
                tenderRunnable = () -> {
                  input.sendEvent(InvoiceSelected.INSTANCE);
                };
                isTitleEnabled = isTenderEnabled;
              }
              break;
            case CASH:
              headerTextId = R.string.accept_cash;
              // On a tablet with quick cash amounts, the row has no action and its lock indicator
              // is hidden. Otherwise tapping sends CashSelected. The row's enabled state stays the
              // connectivity result in both cases.
              if (getQuickCashAmounts(paymentTotal).isEmpty()) {
                tenderRunnable = () -> input.sendEvent(CashSelected.INSTANCE);
              } else {
                // Quick cash amounts are available, so the row itself has no action.
                tenderRunnable = null;
                hideLockRow = true;
              }
              isTitleEnabled = isTenderEnabled;
              break;
            // The header text reflects only connectivity; the amount range check below can still
            // disable a row that shows the online text.
            case CARD:
              if (isTenderEnabled) {
                headerTextId = R.string.manual_credit_card_entry;
              } else {
                headerTextId = R.string.manual_credit_card_entry_offline_mode;
              }
              if (!isPaymentInRange(paymentTotal, paymentAmountMaximum, paymentAmountMinimum)) {
                isTenderEnabled = false;
                tenderRunnable = null;
              } else {
                tenderRunnable = () -> {
                  input.sendEvent(CardSelected.INSTANCE);
                };
                // When the account does not accept cards, the row can be enabled and tappable
                // while its title keeps the disabled color.
                if (settings.getOnboardingSettings().acceptsCards()) {
                  isTitleEnabled = isTenderEnabled;
                }
              }
              break;
            case GIFT_CARD:
              // A zero total disables the row even when online. The header still shows the online
              // text, because it was chosen before the total was checked.
              if (isTenderEnabled) {
                headerTextId = R.string.manual_gift_card_entry;
                if (MoneyMath.isZero(paymentTotal)) {
                  isTenderEnabled = false;
                }
              } else {
                headerTextId = R.string.manual_gift_card_entry_offline_mode;
              }
              // With a linked bill and card on file enabled, the row offers adding a gift card
              // instead of entering one, unless gift cards are restricted. In that case it has no
              // action and shows the unavailable text.
              if (isBillLinked && customerManagementSettings.isCardOnFileEnabled()) {
                if (isGiftCardRestricted) {
                  tenderRunnable = null;
                  showUnavailableTxt = true;
                } else {
                  tenderRunnable = () -> {
                    input.sendEvent(AddGiftCardSelected.INSTANCE);
                  };
                }
                isTitleEnabled = isTenderEnabled;
              } else if (!isTenderEnabled) {
                isTenderEnabled = false;
                tenderRunnable = null;
              } else {
                tenderRunnable = () -> {
                  input.sendEvent(GiftCardSelected.INSTANCE);
                };
                if (settings.getOnboardingSettings().acceptsCards()) {
                  isTitleEnabled = isTenderEnabled;
                }
              }
              break;
            // This first Runnable survives only when the bill is not linked and the tender is
            // offline-disabled; every other path replaces it or clears it.
            case CARD_ON_FILE:
              tenderRunnable = () -> {
                input.sendEvent(CardOnFileSelected.INSTANCE);
              };
              // A linked bill locks the row and removes its action; the header names the current
              // customer's cards, with an offline variant when the row is disabled.
              if (isBillLinked) {
                if (isTenderEnabled) {
                  headerTextId = R.string.current_customer_cards_on_file;
                } else {
                  headerTextId = R.string.current_customer_cards_on_file_offline_mode;
                }
                tenderRunnable = null;
                lockRow = true;
              } else {
                if (isTenderEnabled) {
                  headerTextId = R.string.customer_card_on_file;
                  tenderRunnable = () -> {
                    input.sendEvent(CardOnFileSelected.INSTANCE);
                  };
                } else {
                  headerTextId = R.string.customer_card_on_file_offline_mode;
                }
              }
              // Range is checked last, so it disables the row and drops the action whatever the
              // branches above chose.
              boolean inRange = isPaymentInRange(paymentTotal, paymentAmountMaximum,
                  paymentAmountMinimum);
              if (!inRange) {
                isTenderEnabled = false;
                tenderRunnable = null;
              }
              isTitleEnabled = isTenderEnabled;

              break;
            default:
              throw new IllegalStateException(
                  String.format("Unsupported tender type: %s", tenderType.tender_type.name()));
          }
        }
        // The title color follows isTitleEnabled rather than the row's enabled state. For example,
        // a card row online and in range for an account that does not accept cards is enabled but
        // has a disabled-colored title.
        int headerTextColor = isTitleEnabled ? R.color.title_color : R.color.title_color_disabled;
        TextData headerDataFrom = new TextData(headerTextId, null, null, headerTextColor,
            Weight.DEFAULT, 0, null, isTenderEnabled, footerText);
        // Legacy rows get no footer TextData; the other tender name is passed inside the header
        // data.
        tenderViews.add(new LegacyTenderViewData(isTenderEnabled, headerDataFrom, null,
            tenderRunnable, lockRow, hideLockRow, showUnavailableTxt));
      }
    });
    // The contactless row is inserted at index 0, so it appears before every tender row. Its
    // enabled color differs from the one legacy rows use.
    if (isContactlessEnabled) {
      // The contactless row is usable only when online and offline mode is off.
      boolean isContactlessRowEnabled = isOnline && !offlineMode;
      int titleTextColor =
          isContactlessRowEnabled ? R.color.noho_text_body : R.color.title_color_disabled;
      TextData headerTextData =
          new TextData(R.string.payment_type_contactless_row_phone, null, null, titleTextColor,
              Weight.DEFAULT, 0, null, isContactlessRowEnabled, null);
      Runnable tenderRunnable = () -> {
        input.sendEvent(ContactlessSelected.INSTANCE);
      };
      tenderViews.add(0,
          new LegacyTenderViewData(isContactlessRowEnabled, headerTextData, null, tenderRunnable,
              false, false, false));
    }
    return tenderViews;
  }

  /**
   * Both bounds are inclusive because the helpers use strict greater-than. For example, with a
   * minimum of 1.00 and a maximum of 500.00, amounts of exactly 1.00 or 500.00 are in range.
   */
  boolean isPaymentInRange(
      Money paymentAmount,
      Money paymentAmountMaximum,
      Money paymentAmountMinimum) {
    return !paymentIsBelowMinimum(paymentAmount, paymentAmountMinimum)
        && !paymentIsAboveMaximum(paymentAmount, paymentAmountMaximum);
  }

  /**
   * Swedish rounding is applied to the total before the options are built, so the amounts are
   * computed from the rounded total. The result is copied and made unmodifiable, so callers cannot
   * change it or the calculator's list.
   */
  List<Money> getQuickCashAmounts(Money transactionTotal) {
    if (isTablet) {
      transactionTotal = SwedishRounding.apply(transactionTotal);
      List<Money> options = quickCashCalculator.buildQuickCashOptions(transactionTotal);
      int count = Math.min(MAX_QUICKCASH_OPTIONS, options.size());
      return Collections.unmodifiableList(new ArrayList<>(options.subList(0, count)));
    } else {
      return Collections.emptyList();
    }
  }

  /**
   * Checks run in priority order: NFC disabled, then the card minimum and maximum, then the online
   * prompt, then store-and-forward prompts, and finally the no-internet text. The online prompt
   * needs both the isOnline argument and OfflineModeMonitor to agree. For example, a total of 0.50
   * against a minimum of 1.00 gives the below-minimum prompt, unless the country is JP, in which
   * case the later checks decide.
   */
  TextData paymentPromptText(
      boolean isNfcEnabled,
      boolean isOnline,
      Money transactionTotal,
      Money paymentAmountMaximum,
      Money paymentAmountMinimum,
      Set<ConnectedReaderCapabilities> connectedReaderCapabilities,
      List<TenderOption> tenderOptions,
      List<TenderViewData> tenderViewsLeft,
      List<TenderViewData> tenderViewsRight,
      boolean isSingleMessage,
      boolean isTapBlocked,
      boolean isTwoOptionLayout,
      CountryCode countryCode) {

    if (!isNfcEnabled) {
      return new TextData(
          R.string.payment_methods_prompt_nfc_not_enabled,
          null, null, R.color.title_color_disabled,
          Weight.DEFAULT, 0, null, false,
          null
      );
    }
    // Card amount limits are not checked in Japan.
    boolean enforceCardLimits = !countryCode.equals(CountryCode.JP);
    // The minimum is checked before the maximum, so an amount range where both tests fail reports
    // the minimum.
    if (enforceCardLimits && paymentIsBelowMinimum(transactionTotal, paymentAmountMinimum)) {
      return paymentBelowMinimum(moneyFormatter, paymentAmountMinimum);
    }
    if (enforceCardLimits && paymentIsAboveMaximum(transactionTotal, paymentAmountMaximum)) {
      return paymentAboveMaximum(moneyFormatter, paymentAmountMaximum);
    }
    // Online: prompt for what the connected readers support.
    if (isOnline && !isInOfflineMode()) {
      return supportedCardMethods(
          connectedReaderCapabilities,
          tenderOptions,
          tenderViewsLeft, tenderViewsRight,
          isSingleMessage,
          isTapBlocked,
          isTwoOptionLayout);
    }
    // Offline: store and forward prompts.
    if (isStoreAndForwardEnabled()) {
      // With no connected reader, the connect-reader instruction wins even when the total exceeds
      // the offline limit.
      if (connectedReaderCapabilities.isEmpty()) {
        return offlineConnectReaderInstruction();
      } else if (paymentIsAboveOfflineMaximum(transactionTotal)) {
        return paymentOverOfflineMax();
      } else {
        return paymentPromptOfflineMode();
      }
    }
    return paymentPromptNoInternet();
  }

  private boolean isStoreAndForwardEnabled() {
    return settings.getStoreAndForwardSettings().isStoreAndForwardEnabled();
  }

  private boolean isInOfflineMode() {
    return offlineModeMonitor.isInOfflineMode();
  }

  /**
   * Picks the card prompt from the reader capabilities and from whether any tender row is enabled.
   * The right list is scanned only when no row in the left list is enabled.
   */
  private TextData supportedCardMethods(
      Set<ConnectedReaderCapabilities> connectedReaderCapabilities,
      List<TenderOption> tenderOptions,
      List<TenderViewData> tenderViewsLeft,
      List<TenderViewData> tenderViewsRight,
      boolean isSingleMessage,
      boolean isTapBlocked,
      boolean isTwoOptionLayout) {
    boolean hasEnabledTenders = false;
    for (TenderViewData tenderViewData : tenderViewsLeft) {
      if (tenderViewData.getEnabled()) {
        hasEnabledTenders = true;
        break;
      }
    }
    if (!hasEnabledTenders) {
      for (TenderViewData tenderViewData : tenderViewsRight) {
        if (tenderViewData.getEnabled()) {
          hasEnabledTenders = true;
          break;
        }
      }
    }
    boolean supportsSwipe =
        connectedReaderCapabilities.contains(ConnectedReaderCapabilities.SUPPORTS_SWIPE);
    // Tap counts only when a reader reports it and tapping is not blocked, so a blocked tap can
    // turn a dip-and-tap reader's prompt into insert only.
    boolean supportsTap =
        connectedReaderCapabilities.contains(ConnectedReaderCapabilities.SUPPORTS_TAP_AND_HAS_SS)
            && !isTapBlocked;
    boolean supportsDip =
        connectedReaderCapabilities.contains(ConnectedReaderCapabilities.SUPPORTS_DIP_AND_HAS_SS);
    // With no reader capability, the text depends on whether any row is enabled: "no options" when
    // none are, "choose an option" when some are. A two-option layout uses the same text either
    // way.
    if (!supportsDip && !supportsTap && !supportsSwipe && !hasEnabledTenders) {
      int textId = isTwoOptionLayout ? R.string.payment_prompt_choose_option_x2
          : R.string.payment_prompt_no_payment_options;
      return new TextData(textId, null, null, R.color.title_color_disabled, Weight.DEFAULT, 0,
          null, false, null);
    }
    if (!supportsDip && !supportsTap && !supportsSwipe) {
      int textId = isTwoOptionLayout ? R.string.payment_prompt_choose_option_x2
          : R.string.payment_prompt_choose_option;
      return new TextData(textId, null, null, R.color.title_color_disabled, Weight.DEFAULT, 0,
          null, false, null);
    }
    // This is checked only after some reader capability is known to exist, so the buyer checkout
    // option hides the prompt only in that case.
    if (tenderOptions.contains(buyerCheckoutTenderOptionFactory.getTenderOptionKey())) {
      return TextData.empty();
    }
    if (supportsDip && supportsSwipe && supportsTap) {
      return new TextData(isSingleMessage ? R.string.payment_prompt_all_options_single_message
          : R.string.payment_prompt_all_options, null, null, R.color.noho_text_body,
          Weight.MEDIUM, 0, null, false, null);
    } else if (supportsSwipe && supportsDip) {
      return new TextData(R.string.payment_prompt_swipe_and_insert, null, null,
          R.color.noho_text_body, Weight.MEDIUM, 0, null, false, null);
    } else if (supportsDip && supportsTap) {
      return new TextData(R.string.payment_prompt_insert_and_tap, null, null,
          R.color.noho_text_body, Weight.MEDIUM, 0, null, false, null);
    } else if (supportsDip) {
      return new TextData(
          isSingleMessage ? R.string.payment_prompt_insert_single_message :
              R.string.payment_prompt_insert, null, null, R.color.noho_text_body,
          Weight.MEDIUM, 0, null, false, null);
    } else {
      // Reached only without dip support: swipe alone, tap alone, and swipe plus tap all get the
      // swipe prompt.
      return new TextData(R.string.payment_prompt_swipe, null, null, R.color.noho_text_body,
          Weight.MEDIUM, 0, null, false, null);
    }
  }

  private TextData paymentPromptNoInternet() {
    return new TextData(
        R.string.payment_methods_prompt_offline_mode_help_text, null, null,
        R.color.title_color_disabled,
        Weight.DEFAULT, 0, null, false,
        null
    );
  }

  /**
   * Formats the store-and-forward single transaction limit into the "amount" token. It is called
   * only after paymentIsAboveOfflineMaximum returned true, so the limit is non-null here.
   */
  private TextData paymentOverOfflineMax() {
    return new TextData(
        R.string.payment_type_above_maximum_card_offline,
        moneyFormatter.format(getTransactionOfflineMaximum()).toString(),
        "amount",
        R.color.title_color_disabled,
        Weight.DEFAULT, 0, null, false,
        null
    );
  }

  private TextData offlineConnectReaderInstruction() {
    return new TextData(
        R.string.connect_reader_offline_instruction, null, null, R.color.title_color_disabled,
        Weight.DEFAULT, 0, null, false,
        null
    );
  }

  private TextData paymentPromptOfflineMode() {
    return new TextData(
        R.string.payment_methods_prompt_offline_mode, null, null,
        R.color.noho_text_body,
        Weight.MEDIUM, 0, null, false,
        null
    );
  }

  /**
   * The formatted minimum fills the "amount" token in the text; callers pass the renderer's own
   * formatter.
   */
  private TextData paymentBelowMinimum(Formatter<Money> formatter, Money paymentAmountMinimum) {
    return new TextData(
        R.string.payment_type_below_minimum_card,
        formatter.format(paymentAmountMinimum).toString(),
        "amount",
        R.color.title_color_disabled,
        Weight.DEFAULT, 0, null, false,
        null
    );
  }

  /**
   * Same layout as the below-minimum prompt, with the formatted maximum in the "amount" token.
   */
  private TextData paymentAboveMaximum(Formatter<Money> formatter, Money paymentAmountMaximum) {
    return new TextData(
        R.string.payment_type_above_maximum_card,
        formatter.format(paymentAmountMaximum).toString(),
        "amount",
        R.color.title_color_disabled,
        Weight.DEFAULT, 0, null, false,
        null
    );
  }

  // Prompt row for fully comped payments, contactless state and offline mode.
  TextData actionablePromptText(WorkflowInput<Event> input, NfcState cardPaymentState,
      boolean isContactlessEnabledInSettings,
      Money paymentAmount,
      Money paymentAmountMaximum,
      Money paymentAmountMinimum,
      boolean fullyComped,
      boolean showContactlessRow, boolean isSplitTender) {
    // Defaults describe a shown, disabled row with no text; the branches below overwrite only what
    // their state needs.
    int titleTextId = 0;
    String titleTextAmount = null;
    String titleTextToken = null;
    int titleTextColor = 0;
    Runnable runnable = null;
    Weight titleTextWeight = Weight.DEFAULT;
    boolean rowShow = true;
    boolean rowEnable = false;

    // Full comping takes priority over contactless and offline states; it is the only branch that
    // formats the amount into the text.
    if (fullyComped) {
      // Prompt for no payment needed
      titleTextId = R.string.record_payment_amount;
      titleTextAmount = moneyFormatter.format(paymentAmount).toString();
      titleTextColor = R.color.noho_text_button_secondary_enabled;
      titleTextWeight = Weight.MEDIUM;
      runnable = () -> {
        input.sendEvent(RecordFullyCompedPayment.INSTANCE);
      };
      titleTextToken = "amount";
      rowEnable = true;
    } else {
      // When contactless is off in settings but the device is online, control still reaches the
      // else branch, so the store-and-forward help text can appear while online.
      if (isContactlessEnabledInSettings && !isInOfflineMode()) {
        // An out-of-range amount or a split tender hides the row, whatever the NFC state.
        if (isPaymentInRange(paymentAmount, paymentAmountMaximum, paymentAmountMinimum)
            && !isSplitTender) {
          switch (cardPaymentState) {
            case AVAILABLE:
            case AVAILABLE_WITHOUT_TAP:
              // Both ready states show the same non-clickable text, and showContactlessRow chooses
              // which variant.
              titleTextId = showContactlessRow ? R.string.contactless_payment_methods_ready_show_contactless_row : R.string.contactless_payment_methods_ready;
              titleTextColor = R.color.title_color_disabled;
              break;
            case DISABLED:
              rowShow = false;
              break;
            // A timed-out state is the only NFC case that makes the row clickable; tapping it asks
            // the workflow to re-enable contactless.
            case TIMED_OUT:
              //  Timeout
              titleTextId = R.string.contactless_payment_methods_not_ready;
              titleTextColor = R.color.noho_text_button_secondary_enabled;
              titleTextWeight = Weight.MEDIUM;
              runnable = () -> {
                input.sendEvent(ReenableContactlessClicked.INSTANCE);
              };
              rowEnable = true;
              break;
          }
        } else {
          rowShow = false;
        }
      } else {
        if (isStoreAndForwardEnabled()) {
          titleTextId = R.string.payment_methods_prompt_offline_mode_help_text;
          titleTextColor = R.color.title_color_disabled;
          titleTextWeight = Weight.REGULAR;
        } else {
          rowShow = false;
        }
      }
    }

    // Row visibility: 0 shows the row, 8 hides it.
    return new TextData(titleTextId, titleTextAmount, titleTextToken, titleTextColor,
        titleTextWeight, rowShow ? 0 : 8, runnable, rowEnable, null);
  }

  /**
   * Strict comparison, so an amount equal to the maximum is not above it.
   */
  private boolean paymentIsAboveMaximum(Money transactionAmount, Money paymentAmountMaximum) {
    return MoneyMath.greaterThan(transactionAmount, paymentAmountMaximum);
  }

  private boolean paymentIsBelowMinimum(Money transactionAmount, Money paymentAmountMinimum) {
    // The arguments are swapped to test minimum greater than amount, so an amount equal to the
    // minimum is not below it.
    return MoneyMath.greaterThan(paymentAmountMinimum, transactionAmount);
  }

  private Money getTransactionOfflineMaximum() {
    return settings.getStoreAndForwardSettings().getSingleTransactionLimit();
  }

  /**
   * A missing limit means no amount is ever above it. With a limit of 100.00, a tender of exactly
   * 100.00 is not above, while 100.01 is.
   */
  private boolean paymentIsAboveOfflineMaximum(Money tenderAmount) {
    Money maxOfflineAmount = getTransactionOfflineMaximum();
    return (maxOfflineAmount != null)
        && MoneyMath.greaterThan(tenderAmount, maxOfflineAmount);
  }
}
