package com.squareup.tenderpayment;

import com.squareup.onlinestore.restrictions.OnlineStoreRestrictions;
import com.squareup.protos.client.bills.OtherTender;
import com.squareup.protos.client.devicesettings.TenderSettings;
import com.squareup.protos.client.devicesettings.TenderSettings.Builder;
import com.squareup.protos.client.devicesettings.TenderSettings.Tender;
import com.squareup.protos.client.devicesettings.TenderSettings.TenderType;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import shadow.okio.Buffer;

import static com.squareup.settings.server.Features.Feature.CAN_USE_EMONEY_WITH_POS_API;
import static com.squareup.settings.server.Features.Feature.EMONEY;
import static com.squareup.settings.server.Features.Feature.ENABLE_PAY_WITH_SQUARE_CASH;

public class TenderSettingsManager {
  private final AccountStatusSettings settings;
  private final Features features;
  private final OnlineStoreRestrictions onlineStoreRestrictions;

  /**
   * These three maps are filled by filterUnavailableTenders and read by addFilteredTenderBackIn. A
   * save restores only what the most recent load removed, so a load must come before a save.
   */
  private final Map<Tender, Integer> removedPrimaryTenderSettingMap = new LinkedHashMap<>();
  private final Map<Tender, Integer> removedSecondaryTenderSettingMap = new LinkedHashMap<>();
  private final Map<Tender, Integer> removedDisabledTenderSettingMap = new LinkedHashMap<>();

  @Inject public TenderSettingsManager(AccountStatusSettings settings,
      Features features, OnlineStoreRestrictions onlineStoreRestrictions) {
    this.settings = settings;
    this.features = features;
    this.onlineStoreRestrictions = onlineStoreRestrictions;
  }

  /**
   * Serializes the given TenderSettings, and returns the serialized data array
   * prepended by a 32-bit integer representing the size of the TenderSettings array.
   */
  public static Buffer writeTenderSettingsBytesWithLength(Buffer out, TenderSettings settings) {
    byte[] settingsArray = TenderSettings.ADAPTER.encode(settings);
    // The length is written as a 4-byte big-endian int ahead of the payload. Reading it back needs
    // the exact length to know where this record ends in a shared buffer.
    out.writeInt(settingsArray.length);
    out.write(settingsArray);
    return out;
  }

  /**
   * Reads a TenderSettings from the given buffer. This works with {@link #writeTenderSettingsBytesWithLength(Buffer, TenderSettings)}.
   */
  public static TenderSettings readTenderSettingsBytesWithLength(Buffer out) throws IOException {
    // This must consume exactly what writeTenderSettingsBytesWithLength produced. A length prefix
    // of 12 reads the next 12 bytes and leaves any following data in the buffer.
    int length = out.readInt();
    return TenderSettings.ADAPTER.decode(out.readByteArray(length));
  }

  /** Indicates some position within some category. Used when moving tender around. */
  public static class TenderSettingsIndex {
    public final TenderSettingsCategory cat;
    public final int pos;

    public TenderSettingsIndex(TenderSettingsCategory cat, int pos) {
      this.cat = cat;
      this.pos = pos;
    }
  }

  /** Represents an update to the tender settings. */
  public static class TenderSettingsUpdate {
    public final TenderSettings settings;
    public final Tender tender;
    public final TenderSettingsCategory destCat;
    public final TenderSettingsCategory srcCat;
    public final boolean isDragUpdate;

    public TenderSettingsUpdate(TenderSettings settings, Tender tender,
        TenderSettingsCategory destCat, TenderSettingsCategory srcCat, boolean isDragUpdate) {
      this.settings = settings;
      this.tender = tender;
      this.destCat = destCat;
      this.srcCat = srcCat;
      this.isDragUpdate = isDragUpdate;
    }
  }

  // Known tenders, identified either by a legacy other tender type id or by a tender type.
  public static final Tender CHECK = new Tender(null /* tender_type */,
      OtherTender.OtherTenderType.CHECK.getValue() /* other_tender_type_id */);
  public static final Tender OTHER = new Tender(null /* tender_type */,
      OtherTender.OtherTenderType.CUSTOM.getValue() /* other_tender_type_id */);
  public static final Tender OTHER_GIFT_CARD = new Tender(null /* tender_type */,
      OtherTender.OtherTenderType.MERCHANT_GIFT_CARD.getValue() /* other_tender_type_id */);
  public static final Tender THIRD_PARTY_CARD = new Tender(null /* tender_type */,
      OtherTender.OtherTenderType.THIRD_PARTY_CARD.getValue() /* other_tender_type_id */);

  public static final Tender CASH = new Tender(TenderType.CASH, null /* other_tender_type_id */);
  public static final Tender CARD = new Tender(TenderType.CARD, null /* other_tender_type_id */);
  public static final Tender CARD_ON_FILE =
      new Tender(TenderType.CARD_ON_FILE, null /* other_tender_type_id */);
  public static final Tender E_MONEY = new Tender(TenderType.E_MONEY, null /* other_tender_type_id */);
  public static final Tender GIFT_CARD =
      new Tender(TenderType.GIFT_CARD, null /* other_tender_type_id */);
  public static final Tender INVOICE = new Tender(TenderType.INVOICE, null /* other_tender_type_id */);
  public static final Tender PUSH = new Tender(TenderType.PUSH, null /* other_tender_type_id */);
  public static final Tender CHECKOUT_LINK =
      new Tender(TenderType.CHECKOUT_LINK, null /* other_tender_type_id */);

  // Legacy type. The absence of a tender type in a tender will be interpreted as a legacy other.
  public static final TenderType LEGACY_OTHER = null;

  // Used to indicate which category a tender belongs to.
  public enum TenderSettingsCategory {
    PRIMARY, SECONDARY, DISABLED
  }

  // Used to decide when a Tender is available for use at the moment.
  public enum TenderAvailability {
    ALWAYS, // Indicates Tender's availability does not depend on connectivity.
    OFFLINE, // Indicates Tender can be used offline.
    ONLINE_ONLY // Indicates Tender can ONLY be used online.
  }

  /**
   * With exactly one primary tender this returns false, which is the condition
   * moveTenderToCategory uses to refuse removing that last one.
   */
  public static boolean moreThanOnePrimaryPaymentMethodEnabled(TenderSettings tenderSettings) {
    return tenderSettings.primary_tender.size() > 1;
  }

  // Adds the account's other tender options, placed before OTHER if present, otherwise at the end.
  public List<Tender> addOtherTenders(List<Tender> tenderList) {
    for (OtherTenderType otherTenderOption : settings.getPaymentSettings().getOtherTenderOptions()) {
      Tender otherTender = new Tender(LEGACY_OTHER, otherTenderOption.tender_type);
      // Skipping tenders already present keeps repeated calls from inserting duplicates. For
      // [CHECK, OTHER], a new option is inserted at index 1, just before OTHER.
      if (!tenderList.contains(otherTender)) {
        tenderList.add(tenderList.contains(OTHER) ? tenderList.indexOf(OTHER) : tenderList.size(),
            otherTender);
      }
    }

    return tenderList;
  }

  /* Pos API */

  // Returns a TenderSettings from the list of PosApiTenders by doing a set intersection between
  // the given PosApiTenders and the current set of available tenders.
  public TenderSettings createFromPosApiTenders(List<Tender> posApiTenders, boolean cardOnFileEnabled,
      boolean invoiceEnabled) {
    Builder ourTenderSettings = new Builder();
    TenderSettingsMasterList tenderSettingsMasterList =
        generateMasterList(cardOnFileEnabled, invoiceEnabled,
            features.isEnabled(EMONEY) && features.isEnabled(CAN_USE_EMONEY_WITH_POS_API));

    // The output follows master-list order, not the caller's order, and tenders outside the master
    // list are dropped.
    for (Tender tender : tenderSettingsMasterList.primaryTenders) {
      if (posApiTenders.contains(tender)) {
        ourTenderSettings.primary_tender.add(tender);
      }
    }

    for (Tender tender : tenderSettingsMasterList.secondaryTenders) {
      if (posApiTenders.contains(tender)) {
        ourTenderSettings.secondary_tender.add(tender);
      }
    }

    // Disabled tenders are not carried over.
    return ourTenderSettings.build();
  }

  /* Tender Settings Management */

  // Returns the tender associated with this category in the passed in TenderSettings.
  public static List<Tender> getTenderForCategory(TenderSettings tenderSettingsToChange,
      TenderSettingsCategory srcCat) {
    switch (srcCat) {
      case PRIMARY:
        return tenderSettingsToChange.primary_tender;
      case SECONDARY:
        return tenderSettingsToChange.secondary_tender;
      case DISABLED:
        return tenderSettingsToChange.disabled_tender;
      default:
        throw new IllegalArgumentException("Invalid category");
    }
  }

  // Moves a Tender to a given category. Will do nothing if already in the given category.
  // @param enforcePrimary If true, an exception will be thrown if the very last primary tender
  // is removed from the primary category. If false, the check will be suppressed. Suppression is
  // only for use when a large number of tenders are being changed and the caller is sure that
  // moving the tender won't result in an invalid TenderSettings.
  public static TenderSettings moveTenderToCategory(Tender tender, TenderSettings currentSettings,
      TenderSettingsCategory destCat, boolean enforcePrimary) {

    // A tender absent from every category is returned unchanged instead of reaching
    // getTenderCategory, which would throw.
    if (!currentSettings.primary_tender.contains(tender)
        && !currentSettings.secondary_tender.contains(tender)
        && !currentSettings.disabled_tender.contains(tender)) {
      return currentSettings;
    }
    if (getTenderCategory(tender, currentSettings).equals(destCat)) {
      return currentSettings;
    }

    // This check runs only after the same-category early return, so moving the last primary tender
    // to PRIMARY is a no-op rather than an error.
    if (currentSettings.primary_tender.contains(tender)
        && !moreThanOnePrimaryPaymentMethodEnabled(currentSettings)
        && enforcePrimary) {
      throw new IllegalStateException("Can't remove the last primary tender "
          + "from the primary tender category. There must always be at least one primary tender.");
    }

    // The lists are copied because the lists on TenderSettings are not modified in place here. The
    // result is always a new TenderSettings.
    List<Tender> oldPrimary = new ArrayList<>(
        getTenderForCategory(currentSettings, TenderSettingsCategory.PRIMARY));
    List<Tender> oldSecondary = new ArrayList<>(
        getTenderForCategory(currentSettings, TenderSettingsCategory.SECONDARY));
    List<Tender> oldDisabled = new ArrayList<>(
        getTenderForCategory(currentSettings, TenderSettingsCategory.DISABLED));

    // Remove from old categories and add to new category.
    oldPrimary.remove(tender);
    oldSecondary.remove(tender);
    oldDisabled.remove(tender);

    switch (destCat) {
      case PRIMARY:
        oldPrimary.add(tender);
        break;
      case SECONDARY:
        oldSecondary.add(tender);
        break;
      case DISABLED:
        oldDisabled.add(tender);
        break;
    }

    return new TenderSettings.Builder()
        .primary_tender(oldPrimary)
        .secondary_tender(oldSecondary)
        .disabled_tender(oldDisabled)
        .build();
  }

  // Moves a tender to the given position in the given category. If the tender does not currently
  // exist in the given tender settings it will be added.
  public static TenderSettings moveTenderToPosition(Tender tender,
      TenderSettings currentSettings, TenderSettingsIndex dest) {
    List<Tender> oldPrimary = new ArrayList<>(
        getTenderForCategory(currentSettings, TenderSettingsCategory.PRIMARY));
    List<Tender> oldSecondary = new ArrayList<>(
        getTenderForCategory(currentSettings, TenderSettingsCategory.SECONDARY));
    List<Tender> oldDisabled = new ArrayList<>(
        getTenderForCategory(currentSettings, TenderSettingsCategory.DISABLED));

    // Remove tender from its old position.
    oldPrimary.remove(tender);
    oldSecondary.remove(tender);
    oldDisabled.remove(tender);

    // Add at the target position.
    List<Tender> targetList = null;
    switch (dest.cat) {
      case PRIMARY:
        targetList = oldPrimary;
        break;
      case SECONDARY:
        targetList = oldSecondary;
        break;
      case DISABLED:
        targetList = oldDisabled;
        break;
    }
    // pos is an index into the list after removal. A value greater than that list's size throws
    // IndexOutOfBoundsException. Moving within the same list shifts later indices down by one
    // first.
    targetList.add(dest.pos, tender);

    return new TenderSettings.Builder()
        .primary_tender(oldPrimary)
        .secondary_tender(oldSecondary)
        .disabled_tender(oldDisabled)
        .build();
  }

  // Returns a TenderSettingsIndex pointing at the given tender in the given tender settings.
  // Throws IllegalArgumentException if the tender is not in the given TenderSettings.
  public static TenderSettingsIndex getTenderIndex(Tender tender,
      TenderSettings currentSettings) {
    // Categories are searched in the order primary, secondary, disabled, so if a tender appears in
    // more than one, the earliest category wins.
    if (currentSettings.primary_tender.contains(tender)) {
      return new TenderSettingsIndex(TenderSettingsCategory.PRIMARY,
          currentSettings.primary_tender.indexOf(tender));
    }
    if (currentSettings.secondary_tender.contains(tender)) {
      return new TenderSettingsIndex(TenderSettingsCategory.SECONDARY,
          currentSettings.secondary_tender.indexOf(tender));
    }
    if (currentSettings.disabled_tender.contains(tender)) {
      return new TenderSettingsIndex(TenderSettingsCategory.DISABLED,
          currentSettings.disabled_tender.indexOf(tender));
    }
    throw new IllegalArgumentException("Tender is not in given TenderSettings.");
  }

  // Returns the category of the tender in the given TenderSettings.
  // Throws IllegalArgumentException if the tender is not in the given TenderSettings.
  public static TenderSettingsCategory getTenderCategory(Tender tender,
      TenderSettings currentSettings) {
    return getTenderIndex(tender, currentSettings).cat;
  }

  /* Tender Settings Retrieval */

  // Returns a TenderSettings that can be displayed or reordered. Enumerates the available tenders
  // and finds their positions in the account's TenderSettings. Available tenders are added
  // if they don't exist.
  public TenderSettings getTenderSettings(boolean cardOnFileEnabled,
      boolean invoiceEnabled) {
    TenderSettings tenderSettings = settings.getTenderSettings();
    return processTenderSettings(tenderSettings, cardOnFileEnabled, invoiceEnabled);
  }
  // Adds the previously filtered-out tenders back into the given TenderSettings and saves the
  // result to the account.
  public void setTenderSettings(TenderSettings newTenderSettings) {
    settings.setTenderSettings(addFilteredTenderBackIn(newTenderSettings));
  }

  private TenderSettings processTenderSettings(TenderSettings tenderSettings,
      boolean cardOnFileEnabled, boolean invoiceEnabled) {
    // Filter out all unsupported tenders, and add all tenders known to be supported.
    // This will give us a list of the tenders that this merchant supports.
    if (tenderSettings == null) {
      tenderSettings = new Builder().build();
    }

    TenderSettingsMasterList masterTenderList =
        generateMasterList(cardOnFileEnabled, invoiceEnabled, features.isEnabled(EMONEY));
    // Order matters: filtering records the removed positions before missing tenders are appended,
    // and duplicates are dropped last.
    TenderSettings filteredSettings = filterUnavailableTenders(tenderSettings, masterTenderList);
    TenderSettings settingsWithMissingTenders = addMissingTenders(filteredSettings, masterTenderList);
    return removeDuplicates(settingsWithMissingTenders);
  }

  // Builds the list of tenders this account should have available, given its capabilities:
  // tender types go to the primary list, gift card and other tender options to the secondary list.
  private TenderSettingsMasterList generateMasterList(boolean cardOnFileEnabled, boolean invoiceEnabled, boolean emoneyEnabled) {
    // Only CASH is unconditional. Order of the adds below sets the default order for newly
    // appended tenders.
    List<Tender> primaryTenders = new ArrayList<>(Arrays.asList(CASH));
    List<Tender> secondaryTenders = new ArrayList<>();
    if (emoneyEnabled) {
      primaryTenders.add(E_MONEY);
    }

    if (settings.getPaymentSettings().eligibleForSquareCardProcessing()) {
      primaryTenders.add(CARD);
    }

    if (settings.getPaymentSettings().eligibleForSquareCardProcessing()
        && settings.getGiftCardSettings().canUseGiftCards()) {
      primaryTenders.add(GIFT_CARD);
    }
    if (settings.getPaymentSettings().eligibleForSquareCardProcessing() && cardOnFileEnabled) {
      primaryTenders.add(CARD_ON_FILE);
    }
    if (invoiceEnabled) {
      primaryTenders.add(INVOICE);
    }
    if (features.isEnabled(ENABLE_PAY_WITH_SQUARE_CASH)) {
      primaryTenders.add(PUSH);
    }
    if (onlineStoreRestrictions.isOnlineCheckoutTenderOptionEnabled()) {
      primaryTenders.add(CHECKOUT_LINK);
    }

    if (settings.getPaymentSettings().eligibleForThirdPartyCardProcessing()) {
      primaryTenders.add(THIRD_PARTY_CARD);
    }

    if (settings.getGiftCardSettings().canAcceptThirdPartyGiftCards()) {
      secondaryTenders.add(OTHER_GIFT_CARD);
    }

    addOtherTenders(secondaryTenders);

    return new TenderSettingsMasterList(primaryTenders, secondaryTenders);
  }

  private TenderSettings removeDuplicates(TenderSettings currentSettings) {
    Set<Tender> tenderSet = new HashSet<>();

    Builder noDuplicatesSettingsBuilder = new TenderSettings.Builder();
    for (Tender tender : currentSettings.primary_tender) {
      // Set.add returns false for a repeat, so the first occurrence wins. A tender present in
      // primary and disabled stays in primary only.
      if (tenderSet.add(tender)) {
        noDuplicatesSettingsBuilder.primary_tender.add(tender);
      }
    }
    for (Tender tender : currentSettings.secondary_tender) {
      if (tenderSet.add(tender)) {
        noDuplicatesSettingsBuilder.secondary_tender.add(tender);
      }
    }
    for (Tender tender : currentSettings.disabled_tender) {
      if (tenderSet.add(tender)) {
        noDuplicatesSettingsBuilder.disabled_tender.add(tender);
      }
    }
    return noDuplicatesSettingsBuilder.build();
  }

  // Appends master list tenders that are missing from every category of the current settings:
  // primary tenders to the primary list and secondary tenders to the secondary list.
  private TenderSettings addMissingTenders(TenderSettings currentTenderSettings,
      TenderSettingsMasterList masterTenderSettings) {
    TenderSettings.Builder newSettingsBuilder = new Builder();
    newSettingsBuilder.primary_tender.addAll(currentTenderSettings.primary_tender);
    newSettingsBuilder.secondary_tender.addAll(currentTenderSettings.secondary_tender);
    newSettingsBuilder.disabled_tender.addAll(currentTenderSettings.disabled_tender);

    addTendersToCategory(newSettingsBuilder, masterTenderSettings.primaryTenders,
        TenderSettingsCategory.PRIMARY);
    addTendersToCategory(newSettingsBuilder, masterTenderSettings.secondaryTenders,
        TenderSettingsCategory.SECONDARY);

    return newSettingsBuilder.build();
  }

  private void addTendersToCategory(Builder newSettingsBuilder,
      List<Tender> tenders, TenderSettingsCategory category) {
    List<Tender> tenderListToModify;
    // Only add tenders that do not already exist in the persisted settings.
    switch (category) {
      case PRIMARY:
        tenderListToModify = newSettingsBuilder.primary_tender;
        break;
      case SECONDARY:
        tenderListToModify = newSettingsBuilder.secondary_tender;
        break;
      case DISABLED:
        tenderListToModify = newSettingsBuilder.disabled_tender;
        break;
      default:
        tenderListToModify = newSettingsBuilder.secondary_tender;
      break;
    }

    for (Tender suggestedTender : tenders) {
      // The check covers all three lists, so a tender the merchant put in DISABLED is not re-added
      // as primary or secondary.
      if (!newSettingsBuilder.primary_tender.contains(suggestedTender)
          && !newSettingsBuilder.secondary_tender.contains(suggestedTender)
          && !newSettingsBuilder.disabled_tender.contains(suggestedTender)) {
        tenderListToModify.add(suggestedTender);
      }
    }
  }

  // Adds the tenders removed by filterUnavailableTenders back into the given TenderSettings.
  // The tenders are inserted back at their original positions, so that saving is not lossy.
  private TenderSettings addFilteredTenderBackIn(TenderSettings incompleteTenderSettings) {
    Builder newSettings = new TenderSettings.Builder();
    newSettings.primary_tender.addAll(incompleteTenderSettings.primary_tender);
    newSettings.secondary_tender.addAll(incompleteTenderSettings.secondary_tender);
    newSettings.disabled_tender.addAll(incompleteTenderSettings.disabled_tender);

    addRemovedTender(newSettings.primary_tender, removedPrimaryTenderSettingMap);
    addRemovedTender(newSettings.secondary_tender, removedSecondaryTenderSettingMap);
    addRemovedTender(newSettings.disabled_tender, removedDisabledTenderSettingMap);

    return newSettings.build();
  }

  // Adds back in the tenders that are unavailable to this merchant.
  private void addRemovedTender(List<Tender> tenders, Map<Tender, Integer> tenderSettingsMap) {
    // Iteration follows insertion order, which is ascending position order, so each tender returns
    // to its recorded index.
    for (Tender tender : tenderSettingsMap.keySet()) {
      int position = tenderSettingsMap.get(tender);

      // A recorded position past the current end falls back to appending, so a shorter list never
      // throws.
      if (tenders.size() > position) {
        tenders.add(position, tender);
      } else {
        tenders.add(tender);
      }
    }
  }

  // Filters unavailable tenders under this business context. Does not add missing tenders back in.
  private TenderSettings filterUnavailableTenders(TenderSettings freshTenderSettings,
      TenderSettingsMasterList masterTenderSettings) {
    // Remember each removed tender's position so it can be restored on save.
    removedPrimaryTenderSettingMap.clear();
    removedSecondaryTenderSettingMap.clear();
    removedDisabledTenderSettingMap.clear();

    Builder builder = new TenderSettings.Builder();
    builder.primary_tender.addAll(freshTenderSettings.primary_tender);
    builder.secondary_tender.addAll(freshTenderSettings.secondary_tender);
    builder.disabled_tender.addAll(freshTenderSettings.disabled_tender);
    for (Tender tender : freshTenderSettings.primary_tender) {
      if (!masterTenderSettings.contains(tender)) {
        // The index is taken from the original list, not the shrinking builder list. For [A, X, Y]
        // with X and Y removed, X records 1 and Y records 2.
        removedPrimaryTenderSettingMap.put(tender,
            freshTenderSettings.primary_tender.indexOf(tender));
        builder.primary_tender.remove(tender);
      }
    }
    for (Tender tender : freshTenderSettings.secondary_tender) {
      if (!masterTenderSettings.contains(tender)) {
        removedSecondaryTenderSettingMap.put(tender,
            freshTenderSettings.secondary_tender.indexOf(tender));
        builder.secondary_tender.remove(tender);
      }
    }
    for (Tender tender : freshTenderSettings.disabled_tender) {
      if (!masterTenderSettings.contains(tender)) {
        removedDisabledTenderSettingMap.put(tender,
            freshTenderSettings.disabled_tender.indexOf(tender));
        builder.disabled_tender.remove(tender);
      }
    }
    return builder.build();
  }

  // A Tender is a (tender_type, legacy_other_tender_type_id) tuple: either (tender_type, null)
  // or (null, legacy_other_tender_type_id).
  // This class holds the authoritative list of supported tenders, answering the question
  // "is X one of the tenders we support?"
  static class TenderSettingsMasterList {
    final List<Tender> primaryTenders;
    final List<Tender> secondaryTenders;
    private final List<Tender> completeTenderList;

    TenderSettingsMasterList(List<Tender> primaryTenders, List<Tender> secondaryTenders) {
      this.primaryTenders = primaryTenders;
      this.secondaryTenders = secondaryTenders;

      this.completeTenderList = new ArrayList<>();
      this.completeTenderList.addAll(primaryTenders);
      this.completeTenderList.addAll(secondaryTenders);
    }

    public boolean contains(Tender candidate) {
      return completeTenderList.contains(candidate);
    }
  }

  /**
   * Returns a TenderAvailability value that tells whether the given Tender depends on connectivity.
   */
  public static TenderAvailability supportedConnectivityModes(Tender tender) {
    // LEGACY_OTHER is null, so this is a null check on tender_type that routes to the other-tender
    // id.
    if (tender.tender_type == LEGACY_OTHER) {
      OtherTender.OtherTenderType otherTenderType =
          OtherTender.OtherTenderType.fromValue(tender.legacy_other_tender_type_id);
      // An id the enum does not know gives null; it is online-only like the default below.
      if (otherTenderType == null) {
        return TenderAvailability.ONLINE_ONLY;
      }
      switch (otherTenderType) {
        case CHECK:
        case CUSTOM:
        case MERCHANT_GIFT_CARD:
          return TenderAvailability.ALWAYS;
        default:
          return TenderAvailability.ONLINE_ONLY;
      }
    } else {
      switch (tender.tender_type) {
        case CASH:
          return TenderAvailability.ALWAYS;
        case INVOICE:
        case CARD:
        case GIFT_CARD:
        case CARD_ON_FILE:
        case E_MONEY:
        case CHECKOUT_LINK:
          return TenderAvailability.ONLINE_ONLY;
        // UNKNOWN and any future tender type default to online-only.
        default:
          return TenderAvailability.ONLINE_ONLY;
      }
    }
  }
}
