/*
 * Maps each card-reader standard payment message to the glyph and the title and message strings
 * shown to the user when a payment ends with that message. A static EnumMap is filled once when
 * the class is initialized. forMessage looks messages up in it and falls back to the NONE entry
 * for any message without its own entry. MessageResources holds either Android string resource
 * ids, resolved through a Res when shown, or ready-made localized strings, which take priority
 * over the ids.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CrPaymentStandardMessage;
import com.squareup.glyph.GlyphTypeface;
import com.squareup.sdk.reader.api.R;
import com.squareup.util.Res;

import java.util.EnumMap;
import java.util.Map;

import shadow.timber.log.Timber;

public class StandardMessageResources {
  /**
   * Filled only by the static block below; no method writes to it after class initialization.
   */
  private static Map<CrPaymentStandardMessage, MessageResources> messages;
  static {
    // NONE is put first so that the fallback in forMessage is always present, including for the
    // forMessage call inside this block.
    messages = new EnumMap<>(CrPaymentStandardMessage.class);
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NONE,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING, R.string.payment_failed,
            R.string.card_not_supported_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_CALL_YOUR_BANK,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING, R.string.call_your_bank_title,
            R.string.call_your_bank_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_DECLINED,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING, R.string.emv_declined,
            R.string.call_your_bank_message));
    // forMessage runs while the map is still being built, so DECLINED must already be in the map
    // above this line; otherwise this entry would silently get the NONE fallback. PROCESSING_ERROR
    // shares the same MessageResources instance as DECLINED.
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_PROCESSING_ERROR,
        forMessage(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_DECLINED));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NOT_ACCEPTED,
        new MessageResources(GlyphTypeface.Glyph.HUD_CHIP_CARD_NOT_USABLE, R.string.payment_failed,
            R.string.card_not_supported_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_SEE_PHONE_FOR_INSTRUCTIONS,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING,
            R.string.contactless_action_required_title,
            R.string.contactless_action_required_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_UNLOCK_PHONE_TO_PAY,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING,
            R.string.contactless_unlock_phone_to_pay_title,
            R.string.contactless_unlock_phone_and_try_again_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_TRY_AGAIN,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING, R.string.emv_std_msg_try_again_title,
            R.string.emv_std_msg_try_again_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_TOO_MANY_TAP,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING, R.string.payment_failed,
            R.string.contactless_too_many_taps_message));
    messages.put(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
        new MessageResources(GlyphTypeface.Glyph.CIRCLE_WARNING,
            R.string.contactless_interface_unavailable_title,
            R.string.contactless_interface_unavailable_message));
  }

  /**
   * Private constructor: the class is only used through its static members.
   */
  private StandardMessageResources() {
    //do nothing.
  }

  /** Get the {@link MessageResources} for a given {@link CrPaymentStandardMessage}. */
  public static MessageResources forMessage(CrPaymentStandardMessage message) {
    // EnumMap.get returns null for a null key instead of throwing, so a null message also takes
    // the fallback path.
    MessageResources messageResources = messages.get(message);
    if (messageResources == null) {
      Timber.d("No particular message for %s. Defaulting to plain old 'Payment Failed'.", message);
      // The NONE entry is always put into the map, so the value returned is never null.
      messageResources = messages.get(CrPaymentStandardMessage.CR_PAYMENT_STD_MSG_NONE);
    }
    return messageResources;
  }

  /** Contains the data required to display information to the user about an error. */
  public static class MessageResources {
    public final GlyphTypeface.Glyph glyph;
    public final int titleId;
    public final int messageId;
    /**
     * Only one representation is filled in: the id constructor leaves both strings null, and the
     * string constructor sets both ids to 0. 0 is used as the "no resource" marker.
     */
    public final String localizedTitle;
    public final String localizedMessage;

    public MessageResources(GlyphTypeface.Glyph glyph, int title, int message) {
      this.glyph = glyph;
      this.titleId = title;
      this.messageId = message;
      this.localizedTitle = null;
      this.localizedMessage = null;
    }

    public MessageResources(GlyphTypeface.Glyph glyph, String localizedTitle,
        String localizedMessage) {
      this.glyph = glyph;
      this.titleId = 0;
      this.messageId = 0;
      this.localizedTitle = localizedTitle;
      this.localizedMessage = localizedMessage;
    }

    /** Returns the {@link GlyphTypeface.Glyph} that represents this error. */
    public GlyphTypeface.Glyph getGlyph() {
      return glyph;
    }

    /** Returns the title of this error */
    public String getTitle(Res res) {
      // Precedence is localized string first, then resource id. If the string constructor was
      // given a null title, both are unset and this throws; for example, new
      // MessageResources(glyph, null, "x").getTitle(res) throws IllegalStateException.
      if (localizedTitle != null) {
        return localizedTitle;
      } else if (titleId == 0) {
        throw new IllegalStateException("MessageResources must have a title!");
      }
      return res.getString(titleId);
    }

    /** Returns the message of this error, which may be null */
    public String getMessage(Res res) {
      // Unlike the title, the message is optional: with a null localized message and a messageId
      // of 0, null is returned and nothing is thrown.
      if (localizedMessage != null) {
        return localizedMessage;
      } else if (messageId == 0) {
        return null;
      }
      return res.getString(messageId);
    }
  }
}
