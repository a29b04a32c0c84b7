/*
 * Exposes payment settings by reading processing fees, limits, tender lists and flags from one
 * AccountStatusResponse and a Features instance. Limits always go through getLimits, which other
 * settings classes also call statically, so a response without limits yields a shared default
 * Limits object. Each fee getter has a matching has check, and each flag method maps to one
 * Features.Feature.
 */
package com.squareup.settings.server;

import com.squareup.calc.constants.RoundingType;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.Limits;
import com.squareup.server.account.status.OtherTenderType;
import com.squareup.server.account.status.ProcessingFee;
import com.squareup.server.account.status.features.FlagsAndPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes payment related settings from the server response.
 */
public class PaymentSettings {
  /**
   * Built once with no fields set and then filled by populateDefaults, so every response that
   * lacks limits shares this same object.
   */
  private static final Limits EMPTY_LIMITS = new Limits.Builder()
      .build()
      .populateDefaults();

  public static Limits getLimits(AccountStatusResponse statusResponse) {
    return statusResponse.limits != null ? statusResponse.limits : EMPTY_LIMITS;
  }

  private final AccountStatusResponse status;
  private final Features features;

  PaymentSettings(AccountStatusResponse status, Features features) {
    this.status = status;
    this.features = features;
  }

  /**
   * Each hasX checks both the fees block and the specific fee. The matching getX dereferences
   * status.fees without a check, so call hasX first or a missing fees block throws
   * NullPointerException.
   */
  public boolean hasCpFee() {
    return status.fees != null && status.fees.cp != null;
  }

  public boolean hasCnpFee() {
    return status.fees != null && status.fees.cnp != null;
  }

  public boolean hasCofFee() {
    return status.fees != null && status.fees.cof != null;
  }

  public boolean hasInteracFee() {
    return status.fees != null && status.fees.interac != null;
  }

  public boolean hasJCBFee() {
    return status.fees != null && status.fees.jcb_cp != null;
  }

  public ProcessingFee getCpFee() {
    return status.fees.cp;
  }

  public ProcessingFee getCnpFee() {
    return status.fees.cnp;
  }

  public ProcessingFee getCofFee() {
    return status.fees.cof;
  }

  public ProcessingFee getInteracFee() {
    return status.fees.interac;
  }

  public ProcessingFee getJCBFee() {
    return status.fees.jcb_cp;
  }

  public boolean canSkipSignaturesForSmallPayments() {
    return features.isEnabled(Features.Feature.SKIP_SIGNATURES_FOR_SMALL_PAYMENTS);
  }

  /**
   * Copies into a new list and returns an unmodifiable view, so callers cannot alter the
   * response's list through the result.
   */
  public List<OtherTenderType> getOtherTenderOptions() {
    List<OtherTenderType> results = new ArrayList<>();
    for (OtherTenderType tt : status.other_tenders) {
      results.add(tt);
    }
    return Collections.unmodifiableList(results);
  }

  /**
   * Keyed by tender_type. If two tenders share a type, the later one's name wins because
   * HashMap.put replaces the earlier entry. The map is built fresh on each call and is mutable.
   */
  public Map<Integer, String> getOtherTenderTypeNameMap() {
    Map<Integer, String> map = new HashMap<>();
    for (OtherTenderType otherTenderType : getOtherTenderOptions()) {
      map.put(otherTenderType.tender_type, otherTenderType.tender_name);
    }
    return map;
  }

  public boolean canEnableTipping() {
    return features.isEnabled(Features.Feature.CAN_ENABLE_TIPPING);
  }

  public boolean canOptInToStoreAndForwardPayments() {
    return features.isEnabled(Features.Feature.OPT_IN_TO_STORE_AND_FORWARD_PAYMENTS);
  }

  public boolean eligibleForThirdPartyCardProcessing() {
    return features.isEnabled(Features.Feature.ELIGIBLE_FOR_THIRD_PARTY_CARD_PROCESSING);
  }

  public boolean eligibleForSquareCardProcessing() {
    return features.isEnabled(Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING);
  }

  public boolean getCollectCnpPostalCode() {
    return features.isEnabled(Features.Feature.COLLECT_CNP_POSTAL_CODE);
  }

  public boolean requiresTrack2OnNonAmexSwipe() {
    return features.isEnabled(Features.Feature.REQUIRES_TRACK_2_IF_NOT_AMEX);
  }

  public long getTransactionMinimum() {
    return getLimits(status).transaction_min_cents;
  }

  public long getTransactionMaximum() {
    return getLimits(status).transaction_max_cents;
  }

  public long getEmoneyMin() {
    return getLimits(status).emoney_transaction_min_cents;
  }

  public long getSuicaMax() {
    return getLimits(status).suica_transaction_max_cents;
  }

  public boolean isEmoneyEnabled() {
    return features.isEnabled(Features.Feature.EMONEY);
  }

  public boolean supportsSms() {
    return features.isEnabled(Features.Feature.SMS);
  }

  /**
   * An absent or empty list means no restriction, so every brand is accepted. Otherwise the brand
   * must be equal to a list entry; e.g. a one-entry list accepts only that brand.
   */
  public boolean isSupportedCardBrandOffline(String brand) {
    List<String> supportedBrands = status.features.supported_card_brands_offline;
    return supportedBrands == null
        || supportedBrands.isEmpty()
        || supportedBrands.contains(brand);
  }

  /**
   * Maps the server enum onto the calc library's RoundingType; any value without a case falls out
   * of the switch to the exception.
   */
  public RoundingType getRoundingType() {
    FlagsAndPermissions.RoundingType roundingType = status.features.rounding_type;
    switch (roundingType) {
      case BANKERS:
        return RoundingType.BANKERS;
      case TRUNCATE:
        return RoundingType.TRUNCATE;
    }
    throw new RuntimeException("Unrecognized rounding type: " + roundingType);
  }

  public long getSkipSignatureMaxCents() {
    return getLimits(status).skip_receipt_max_cents;
  }

  public boolean isPaymentFlowAutoCaptureEnabled() {
    return features.isEnabled(Features.Feature.AUTO_CAPTURE);
  }

  public OtherTenderType getThirdPartyOtherTenderType() {
    return status.third_party_card_tender;
  }

  public boolean canUseSplitTender() {
    return features.isEnabled(Features.Feature.USE_SPLIT_TENDER);
  }

  public boolean canUseZeroAmountTender() {
    return features.isEnabled(Features.Feature.ZERO_TENDER);
  }
}
