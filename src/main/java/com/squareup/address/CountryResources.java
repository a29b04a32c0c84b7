/*
 * Maps a CountryCode to the Android resource ids for country-specific address hints, billing
 * prompts, legal text, receipt disclaimers and bank-number labels, and builds country lists sorted
 * by localized name. Every method is static and keeps no state; most switch on the code and send
 * unlisted countries to one shared fallback resource. Country names and flags come from
 * CountryFlagsAndNames, while payment support comes from CountryCode itself. Callers resolve the
 * returned ids against their own resources, and the two secondary institution methods may return
 * NO_SECONDARY_INSTITUTION_NUMBER instead of an id.
 */
package com.squareup.address;

import android.content.res.Resources;

import com.squareup.CountryCode;
import com.squareup.sdk.reader.api.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CountryResources {
  /**
   * Returned by secondaryInstitutionNumber and invalidSecondaryInstitutionNumberMessage for
   * countries with no second bank number; it sits where a resource id would, so callers compare
   * against it before resolving anything.
   */
  public static final int NO_SECONDARY_INSTITUTION_NUMBER = -1;

  /**
   * Both this and flagId read a field of the CountryFlagsAndNames entry found for the code.
   */
  public static int countryName(CountryCode code) {
    return CountryFlagsAndNames.forCountryCode(code).countryName;
  }

  public static int flagId(CountryCode code) {
    return CountryFlagsAndNames.forCountryCode(code).flagId;
  }

  /**
   * @return an array of CountryCode ordered by country names, localized according to provided
   * resources.
   */
  public static CountryCode[] countryCodesOrderedByNameWithPaymentFirst(Resources resources) {
    // The comparator compares country names resolved through the given Resources, so the order
    // follows the locale of those resources; a TreeSet keeps only one of any entries the
    // comparator calls equal.
    final Set<CountryFlagsAndNames> ordered =
        new TreeSet<>(new CountryFlagsAndNames.CountryByNameComparator(resources));

    ordered.addAll(Arrays.asList(CountryFlagsAndNames.values()));

    // Sized from the set rather than from values(), because entries merged by the comparator would
    // leave null slots.
    final CountryCode[] array = new CountryCode[ordered.size()];
    int i = 0;
    // TreeSet iteration follows comparator order, so the array comes out sorted.
    for (CountryFlagsAndNames country : ordered) {
      array[i++] = country.countryCode;
    }
    return array;
  }

  /**
   * @return an array of CountryCode ordered by country names, localized according to the provided
   * resources. Only countries with payment support will be returned.
   */
  public static CountryCode[] countryCodesWithPayments(Resources resources) {
    final Set<CountryFlagsAndNames> ordered =
        new TreeSet<>(new CountryFlagsAndNames.CountryByNameComparator(resources));

    ordered.addAll(Arrays.asList(CountryFlagsAndNames.values()));

    // Filtering after sorting keeps the name order; any country whose CountryCode reports no
    // payments is dropped.
    final List<CountryCode> withPayments = new ArrayList<>();
    for (CountryFlagsAndNames country : ordered) {
      if (country.countryCode.getHasPayments()) {
        withPayments.add(country.countryCode);
      }
    }

    return withPayments.toArray(new CountryCode[withPayments.size()]);
  }

  public static int apartmentHint(CountryCode code) {
    // Switching on a null code throws NullPointerException, as in every other switch-based lookup
    // here.
    switch (code) {
      // JP and CA share the unit wording; every other country gets the suite wording.
      case JP:
      case CA:
        return R.string.apartment_unit_hint;
      default:
        return R.string.apartment_suite_hint;
    }
  }

  public static int postalHint(CountryCode code) {
    switch (code) {
      case GB:
      case AU:
        return R.string.postcode_hint;
      case US:
        return R.string.zip_code_hint;
      default:
        return R.string.postal_hint;
    }
  }

  /**
   * Differs from postalHint only for US, which gets the shorter zip string here.
   */
  public static int postalCardHint(CountryCode code) {
    switch (code) {
      case GB:
      case AU:
        return R.string.postcode_hint;
      case US:
        return R.string.zip;
      default:
        return R.string.postal_hint;
    }
  }

  public static int billingMessage(CountryCode code) {
    // GB and AU get separate messages here, although billingTitle gives them one shared title.
    switch (code) {
      case GB:
        return R.string.crm_cardonfile_verifypostcode_message_uk;
      case AU:
        return R.string.crm_cardonfile_verifypostcode_message;
      case US:
        return R.string.crm_cardonfile_verifyzip_message;
      default:
        return R.string.crm_cardonfile_verifypostal_message;
    }
  }

  /**
   * Same country branches as billingMessage, selecting the variants with no card name.
   */
  public static int billingMessageNoCardName(CountryCode code) {
    switch (code) {
      case GB:
        return R.string.crm_cardonfile_verifypostcode_message_uk_no_card_name;
      case AU:
        return R.string.crm_cardonfile_verifypostcode_message_no_card_name;
      case US:
        return R.string.crm_cardonfile_verifyzip_message_no_card_name;
      default:
        return R.string.crm_cardonfile_verifypostal_message_no_card_name;
    }
  }

  public static int billingTitle(CountryCode code) {
    switch (code) {
      case AU:
      case GB:
        return R.string.crm_cardonfile_verifypostcode_title;
      case US:
        return R.string.crm_cardonfile_verifyzip_title;
      default:
        return R.string.crm_cardonfile_verifypostal_title;
    }
  }

  /**
   * Example: FR has no case, so it falls to the default and gets province_hint.
   */
  public static int stateHint(CountryCode code) {
    switch (code) {
      case US:
        return R.string.state_hint;
      case AU:
        return R.string.state_or_territory_hint;
      case GB:
        return R.string.county_hint;
      default:
        return R.string.province_hint;
    }
  }

  /**
   * The return after the switch acts as the default branch for every code without a case.
   */
  public static int legalDocuments(CountryCode code) {
    switch (code) {
      case US:
        return R.string.activation_legal_documents_us;
      case CA:
        return R.string.activation_legal_documents_ca;
      case JP:
        return R.string.activation_legal_documents_jp;
    }
    return R.string.activation_legal_documents_other;
  }

  public static int legalDocumentsForHelperAndPrompt(CountryCode code) {
    switch (code) {
      case US:
        return R.string.activation_legal_documents_helper_prompt_us;
      case CA:
        return R.string.activation_legal_documents_helper_prompt_ca;
      case JP:
        return R.string.activation_legal_documents_helper_prompt_jp;
    }
    return R.string.activation_legal_documents_helper_prompt_other;
  }

  /**
   * JP has no case here and gets the _other URL array, while legalUrlNamesId does have a JP entry.
   */
  public static int legalUrlsId(CountryCode code) {
    switch (code) {
      case US:
        return R.array.activation_legal_urls_us;
      case CA:
        return R.array.activation_legal_urls_ca;
    }
    return R.array.activation_legal_urls_other;
  }

  public static int legalUrlNamesId(CountryCode code) {
    switch (code) {
      case US:
        return R.array.activation_legal_url_names_us;
      case CA:
        return R.array.activation_legal_url_names_ca;
      case JP:
        return R.array.activation_legal_url_names_jp;
    }
    return R.array.activation_legal_url_names_other;
  }

  public static int noReceiptId(CountryCode currentCountry) {
    // An equality test rather than a switch, so a null country gets the non-US string instead of
    // throwing.
    if (currentCountry == CountryCode.US) {
      return R.string.buyer_no_thanks;
    } else {
      return R.string.buyer_receipt_no_receipt;
    }
  }

  /**
   * AU and JP share one SMS disclaimer, though emailReceiptDisclaimerId gives each its own.
   */
  public static int smsReceiptDisclaimerId(CountryCode currentCountry) {
    switch (currentCountry) {
      case US:
        return R.string.checkout_flow_sms_receipt_disclaimer_us;
      case GB:
        return R.string.checkout_flow_sms_receipt_disclaimer_uk;
      case AU:
      case JP:
        return R.string.checkout_flow_sms_receipt_disclaimer_au_japan;
      case CA:
        return R.string.checkout_flow_sms_receipt_disclaimer_canada;
      default:
        return R.string.checkout_flow_sms_receipt_disclaimer_default;
    }
  }

  public static int emailReceiptDisclaimerId(CountryCode currentCountry) {
    switch (currentCountry) {
      case US:
        return R.string.checkout_flow_email_receipt_disclaimer_us;
      case GB:
        return R.string.checkout_flow_email_receipt_disclaimer_uk;
      case AU:
        return R.string.checkout_flow_email_receipt_disclaimer_au;
      case JP:
        return R.string.checkout_flow_email_receipt_disclaimer_jp;
      case CA:
        return R.string.checkout_flow_email_receipt_disclaimer_canada;
      default:
        return R.string.checkout_flow_email_receipt_disclaimer_default;
    }
  }

  public static int generalReceiptDisclaimerId(CountryCode currentCountry) {
    switch (currentCountry) {
      case CA:
        return R.string.checkout_flow_receipt_disclaimer_ca;
      case AU:
        return R.string.checkout_flow_receipt_disclaimer_au;
      case GB:
        return R.string.checkout_flow_receipt_disclaimer_gb;
      // Countries other than CA, AU and GB get the R.string.empty resource rather than a
      // disclaimer.
      default:
        return R.string.empty;
    }
  }

  public static int cardOnFileLinkEmailDisclaimer(CountryCode currentCountry) {
    switch (currentCountry) {
      case GB:
        return R.string.crm_cardonfile_customer_email_disclaimer_uk;
      default:
        return R.string.crm_cardonfile_customer_email_disclaimer;
    }
  }

  /**
   * FR has its own label here but no case in invalidPrimaryInstitutionNumberMessage, so its error
   * falls to the routing message.
   */
  public static int primaryInstitutionNumber(CountryCode code) {
    switch (code) {
      case JP:
        return R.string.bank_code;
      case CA:
        return R.string.institution_number;
      case AU:
        return R.string.bsb_number;
      case GB:
        return R.string.sort_code;
      case FR:
        return R.string.bic;
      default:
        return R.string.routing_number;
    }
  }

  /**
   * Only JP and CA have a second number; invalidSecondaryInstitutionNumberMessage returns the
   * sentinel for exactly the same countries.
   */
  public static int secondaryInstitutionNumber(CountryCode code) {
    switch (code) {
      case JP:
        return R.string.branch_code;
      case CA:
        return R.string.transit_number;
      default:
        return NO_SECONDARY_INSTITUTION_NUMBER;
    }
  }

  public static int invalidPrimaryInstitutionNumberMessage(CountryCode code) {
    switch (code) {
      case JP:
        return R.string.invalid_bank_message;
      case CA:
        return R.string.invalid_institution_number_message;
      case AU:
        return R.string.invalid_bsb_number_message;
      case GB:
        return R.string.invalid_sort_code_message;
      default:
        return R.string.invalid_routing_message;
    }
  }

  public static int invalidSecondaryInstitutionNumberMessage(CountryCode code) {
    switch (code) {
      case JP:
        return R.string.invalid_branch_message;
      case CA:
        return R.string.invalid_transit_number_message;
      default:
        return NO_SECONDARY_INSTITUTION_NUMBER;
    }
  }

  /**
   * Some postal codes are entirely numeric. No point showing the user an alphanumeric keyboard.
   *
   * @return whether to present an alphanumeric keyboard when asking the user for a postal code.
   */
  public static boolean prefersAlphanumericKeyboardForPostal(CountryCode code) {
    switch (code) {
      case US: // zip codes are numeric; even ZIP+4 codes
      case JP: // zip codes are numeric; but hyphenated
      case AU: // postcodes are numeric
        return false;
      // Every other country, including GB and CA, gets the alphanumeric keyboard.
      default:
        return true;
    }
  }
}
