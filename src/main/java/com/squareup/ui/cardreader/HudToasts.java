/*
 * Fixed catalogue of heads-up toast contents for card reading problems, exposed through
 * HudToaster.ToastBundle. Each constant pairs a glyph with a title string resource and, when there
 * is one, a message string resource. Consumers read these through glyph(), titleId() and
 * messageId(). Constants built with only a title report a message id of 0. Android never assigns 0
 * as a resource id, so 0 stands for "no message". Many constants share strings and differ only in
 * glyph, title or message, so check every use before you edit a shared string resource.
 */
package com.squareup.ui.cardreader;

import com.squareup.glyph.GlyphTypeface.Glyph;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.sdk.reader.api.R;

import static com.squareup.glyph.GlyphTypeface.Glyph.HUD_CHIP_CARD_NOT_USABLE;
import static com.squareup.glyph.GlyphTypeface.Glyph.HUD_CONTACTLESS;
import static com.squareup.glyph.GlyphTypeface.Glyph.HUD_SWIPE;
import static com.squareup.glyph.GlyphTypeface.Glyph.HUD_WARNING;

public enum HudToasts implements HudToaster.ToastBundle {
  /**
   * This constant and SWIPE_FAILED_SWIPE_STRAIGHT share a title and differ only in which swipe
   * message follows it.
   */
  SWIPE_FAILED_TRY_AGAIN(HUD_SWIPE,
      R.string.payment_failed_card_not_charged,
      R.string.swipe_failed_bad_swipe_message),

  SWIPE_FAILED_SWIPE_STRAIGHT(HUD_SWIPE,
      R.string.payment_failed_card_not_charged,
      R.string.swipe_failed_bad_swipe_message_swipe_straight),

  /**
   * These two sales-history constants reuse the same two messages as the payment swipe failures
   * but swap in a transactions-history title.
   */
  SWIPE_FAILED_SALES_HISTORY_TRY_AGAIN(HUD_SWIPE,
      R.string.swipe_failed_bad_swipe_title_transactions_history,
      R.string.swipe_failed_bad_swipe_message),

  SWIPE_FAILED_SALES_HISTORY_SWIPE_STRAIGHT(HUD_SWIPE,
      R.string.swipe_failed_bad_swipe_title_transactions_history,
      R.string.swipe_failed_bad_swipe_message_swipe_straight),

  SWIPE_FAILED_COF_CRM(HUD_SWIPE,
      R.string.crm_cardonfile_read_error,
      R.string.crm_cardonfile_swipe_retry),

  SWIPE_FAILED_SQUARE_CARD(HUD_SWIPE,
      R.string.swipe_failed_square_card_confirmation_title,
      R.string.swipe_failed_square_card_confirmation_message),

  /**
   * This constant shares its read-error title with SWIPE_FAILED_COF_CRM, but it uses the chip
   * glyph and asks for a dip retry instead of a swipe.
   */
  DIP_FAILED_COF_CRM(HUD_CHIP_CARD_NOT_USABLE,
      R.string.crm_cardonfile_read_error,
      R.string.crm_cardonfile_dip_retry),

  INVALID_CARD(HUD_SWIPE,
      R.string.swipe_failed_invalid_card_title,
      R.string.swipe_failed_invalid_card_message),

  ACTIVITY_SEARCH_CARD_ERROR(HUD_SWIPE,
      R.string.emv_fallback_title,
      R.string.emv_card_error_message),

  /**
   * Only a title is given here, so the two-argument constructor sets messageId to 0. The same is
   * true of the other reinsert and remove constants below.
   */
  ACTIVITY_SEARCH_MUST_REINSERT_CARD(HUD_CHIP_CARD_NOT_USABLE,
      R.string.hud_reinsert_chip_card_to_search),

  /**
   * This constant reuses the emv_card_error_message text that ACTIVITY_SEARCH_CARD_ERROR and
   * TRY_INSERTING_AGAIN also show.
   */
  ACTIVITY_SEARCH_NFC_INSERT_OR_SWIPE(HUD_WARNING,
      R.string.contactless_unable_to_process_title,
      R.string.emv_card_error_message),

  ACTIVITY_SEARCH_NFC_UNLOCK_PAYMENT_DEVICE(HUD_WARNING,
      R.string.contactless_unlock_phone_to_search_title,
      R.string.contactless_unlock_phone_and_try_again_message),

  ACTIVITY_SEARCH_NFC_CARD_TAP_AGAIN(HUD_CONTACTLESS,
      R.string.contactless_tap_again_title,
      R.string.contactless_tap_again_message),

  ACTIVITY_SEARCH_NFC_COLLISION(HUD_CONTACTLESS,
      R.string.contactless_one_card_title,
      R.string.contactless_one_card_message),

  ACTIVITY_SEARCH_REQUEST_TAP(HUD_CONTACTLESS,
      R.string.emv_request_tap_activity_search_title,
      R.string.emv_request_tap_activity_search_message),

  ACTIVITY_SEARCH_REQUEST_SWIPE(HUD_SWIPE,
      R.string.activity_search_request_swipe,
      R.string.emv_request_swipe_activity_search_message),

  MUST_REINSERT_CARD(HUD_CHIP_CARD_NOT_USABLE,
      R.string.hud_reinsert_chip_card),

  MUST_REINSERT_CARD_FOR_CHARGE(HUD_CHIP_CARD_NOT_USABLE,
      R.string.hud_reinsert_chip_card_to_charge),

  MUST_REMOVE_CARD(HUD_CHIP_CARD_NOT_USABLE,
      R.string.hud_remove_chip_card),

  TRY_INSERTING_AGAIN(HUD_CHIP_CARD_NOT_USABLE,
      R.string.emv_card_error_title,
      R.string.emv_card_error_message),
  ;

  /**
   * These fields are set only in the constructors and never change afterwards, so each constant's
   * bundle is fixed.
   */
  private Glyph myGlyph;
  private int myTitleId;
  private int myMessageId;

  /**
   * The message id is set to 0 explicitly, the no-resource value, so messageId() reports that
   * these constants have no message.
   */
  HudToasts(Glyph glyph, int titleId) {
    myGlyph = glyph;
    myTitleId = titleId;
    myMessageId = 0;
  }

  HudToasts(Glyph glyph, int titleId, int messageId) {
    myGlyph = glyph;
    myTitleId = titleId;
    myMessageId = messageId;
  }

  @Override public Glyph glyph() {
    return myGlyph;
  }

  @Override public int titleId() {
    return myTitleId;
  }

  @Override public int messageId() {
    return myMessageId;
  }

}
