/*
 * Interface over one tender being edited. For each builder kind (cash, instrument, base, smart
 * card, mag stripe, e-money, other) it pairs a require method with a clear method. It also adds
 * checks for instrument, smart card and mag stripe tenders, and carries an amount and a contact.
 */
package com.squareup.payment;

import com.squareup.payment.tender.BaseTender;
import com.squareup.payment.tender.CashTender;
import com.squareup.payment.tender.EmoneyTender;
import com.squareup.payment.tender.InstrumentTender;
import com.squareup.payment.tender.MagStripeTenderBuilder;
import com.squareup.payment.tender.OtherTender;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.protos.client.rolodex.Contact;
import com.squareup.protos.common.Money;

/** Abstracts the tender-in-edit which is necessary prior to completing a tender. */
public interface TenderInEdit {
  /** @return True if currently editing a tender. False otherwise. */
  boolean isEditingTender();

  void assertNoTenderInEdit();

  /** Resets any state. */
  void reset();

  CashTender.Builder requireCashTender();

  CashTender.Builder clearCashTender();

  InstrumentTender.Builder requireInstrumentTender();

  InstrumentTender.Builder clearInstrumentTender();

  /**
   * TipDeterminerFactory calls this only after isEditingTender returns true, then builds the
   * returned builder to inspect the tender.
   */
  BaseTender.Builder requireBaseTender();

  BaseTender.Builder clearBaseTender();

  boolean isInstrumentTender();

  boolean isSmartCardTender();

  SmartCardTenderBuilder requireSmartCardTender();

  SmartCardTenderBuilder clearSmartCardTender();

  boolean isMagStripeTender();

  MagStripeTenderBuilder requireMagStripeTender();

  MagStripeTenderBuilder clearMagStripeTender();

  AcceptsTips asAcceptsTips();

  EmoneyTender.Builder requireEmoney();

  EmoneyTender.Builder clearEmoney();

  OtherTender.Builder requireOtherTender();

  OtherTender.Builder clearOtherTender();

  void editTender(BaseTender.Builder tender);

  Money getAmount();

  void setContact(Contact contact);

  Contact getContact();
}
