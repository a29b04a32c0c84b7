/*
 * Supplies a TenderInEdit whose every method throws UnsupportedOperationException, so any attempt
 * to start, query, clear or reset a tender edit fails at the call instead of going on. Even
 * read-only queries such as isEditingTender and getContact throw. Callers therefore cannot probe
 * it to learn whether editing is allowed. Wherever it is bound, no code path may touch
 * tender-in-edit at all. The injectable no-argument constructor lets the injector create it with
 * no dependencies.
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

import javax.inject.Inject;

/** A stub {@link TenderInEdit} that prevents any use of tender-in-edit. */
public class AlwaysTenderInEdit implements TenderInEdit {

  /**
   * Holds no state, so every instance behaves the same and the injector needs nothing to build
   * one.
   */
  @Inject public AlwaysTenderInEdit() {}

  /**
   * Even reset throws, so lifecycle code that resets tender-in-edit unconditionally fails while
   * this class is bound.
   */
  @Override public void reset() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  /**
   * Throws instead of passing quietly, so it cannot serve as a guard check that returns normally.
   */
  @Override public void assertNoTenderInEdit() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public void editTender(BaseTender.Builder builder) {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public void setContact(Contact c) {
    throw new UnsupportedOperationException("Not implemented.");
  }

  /**
   * getContact and getAmount throw as well, so no contact or amount can be read, not even as a
   * default.
   */
  @Override public Contact getContact() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public Money getAmount() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  /**
   * Throws instead of returning false, so callers cannot use it to test whether an edit is in
   * progress.
   */
  @Override public boolean isEditingTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public AcceptsTips asAcceptsTips() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public boolean isSmartCardTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public boolean isMagStripeTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public boolean isInstrumentTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  /**
   * The clear and require methods for each tender kind all throw, so no tender builder of any kind
   * can be obtained here.
   */
  @Override public BaseTender.Builder clearBaseTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public CashTender.Builder clearCashTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public CashTender.Builder requireCashTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public OtherTender.Builder clearOtherTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public OtherTender.Builder requireOtherTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public MagStripeTenderBuilder clearMagStripeTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public MagStripeTenderBuilder requireMagStripeTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public InstrumentTender.Builder clearInstrumentTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public InstrumentTender.Builder requireInstrumentTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public SmartCardTenderBuilder clearSmartCardTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public SmartCardTenderBuilder requireSmartCardTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public BaseTender.Builder requireBaseTender() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public EmoneyTender.Builder clearEmoney() {
    throw new UnsupportedOperationException("Not implemented.");
  }

  @Override public EmoneyTender.Builder requireEmoney() {
    throw new UnsupportedOperationException("Not implemented.");
  }
}
