/*
 * Holds at most one tender builder being edited, plus a contact, and hands the builder out cast to
 * the kind each caller requests. editTender refuses to start while a tender is already held. The
 * require methods return the held builder and keep it, while the clear methods return it and then
 * reset both the tender and the contact. reset logs when it is called off the main thread but
 * clears either way.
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
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Preconditions;
import com.squareup.util.ThreadEnforcerExtensionsKt;

import javax.inject.Inject;

/**
 * Holds the tender builder currently being edited, along with its contact. Clearing the tender
 * logs if it happens off the main thread.
 */
public class LegacyTenderInEdit implements TenderInEdit {
  private final ThreadEnforcer mainThreadEnforcer;

  @Inject public LegacyTenderInEdit(@Main ThreadEnforcer mainThreadEnforcer) {
    this.mainThreadEnforcer = mainThreadEnforcer;
  }

  @Override public void reset() {
    ThreadEnforcerExtensionsKt.logIfNotThread(mainThreadEnforcer);
    tender = null;
    contact = null;
  }

  /**
   * editTender calls this, so a second tender cannot silently replace the first one.
   */
  @Override public void assertNoTenderInEdit() {
    if (tender != null) {
      throw new IllegalStateException("tenderInEdit when not expected!");
    }
  }

  @Override public void editTender(BaseTender.Builder tender) {
    Preconditions.nonNull(tender, "tender");
    // A caller must clear or reset before editing a new tender, otherwise this throws.
    assertNoTenderInEdit();
    this.tender = tender;
  }

  /**
   * The contact is independent of the tender and may be set before editTender. reset and every
   * clear method drop it as well.
   */
  @Override public void setContact(Contact contact) {
    this.contact = contact;
  }

  @Override public Contact getContact() {
    return contact;
  }

  /**
   * The tender is read without a check, so this throws a NullPointerException when no tender is
   * being edited.
   */
  @Override public Money getAmount() {
    return tender.getAmount();
  }

  @Override public boolean isEditingTender() {
    return tender != null;
  }

  /**
   * Returns null rather than throwing when there is no tender or when the tender does not accept
   * tips.
   */
  @Override public AcceptsTips asAcceptsTips() {
    return tender instanceof AcceptsTips ? (AcceptsTips) tender : null;
  }

  @Override public boolean isSmartCardTender() {
    return tender instanceof SmartCardTenderBuilder;
  }

  @Override public boolean isMagStripeTender() {
    return tender instanceof MagStripeTenderBuilder;
  }

  @Override public boolean isInstrumentTender() {
    return tender instanceof InstrumentTender.Builder;
  }

  /**
   * Each clear and require pair differs only in whether the held tender is removed; both go
   * through the same nonNull check first.
   */
  @Override public BaseTender.Builder clearBaseTender() {
    return clearTender();
  }

  @Override public CashTender.Builder clearCashTender() {
    return clearTender();
  }

  @Override public CashTender.Builder requireCashTender() {
    return requireTender();
  }

  @Override public OtherTender.Builder clearOtherTender() {
    return clearTender();
  }

  @Override public OtherTender.Builder requireOtherTender() {
    return requireTender();
  }

  @Override public MagStripeTenderBuilder clearMagStripeTender() {
    return clearTender();
  }

  @Override public MagStripeTenderBuilder requireMagStripeTender() {
    return requireTender();
  }

  @Override public InstrumentTender.Builder clearInstrumentTender() {
    return clearTender();
  }

  @Override public InstrumentTender.Builder requireInstrumentTender() {
    return requireTender();
  }

  @Override public SmartCardTenderBuilder clearSmartCardTender() {
    return clearTender();
  }

  @Override public SmartCardTenderBuilder requireSmartCardTender() {
    return requireTender();
  }

  @Override public BaseTender.Builder requireBaseTender() {
    return requireTender();
  }

  @Override public EmoneyTender.Builder clearEmoney() {
    return clearTender();
  }

  @Override public EmoneyTender.Builder requireEmoney() {
    return requireTender();
  }

  private BaseTender.Builder tender;
  private Contact contact;

  /**
   * The cast is unchecked. Asking for the wrong kind, for example requireCashTender while a smart
   * card builder is held, fails with a ClassCastException in the typed method rather than here.
   */
  private <T extends BaseTender.Builder> T requireTender() {
    return (T) Preconditions.nonNull(tender, "tender");
  }

  private <T extends BaseTender.Builder> T clearTender() {
    // The builder is fetched before reset, so the caller still gets it after the holder is
    // cleared. reset also discards the contact.
    T result = requireTender();
    reset();
    return result;
  }
}
