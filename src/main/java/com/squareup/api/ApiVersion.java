/*
 * Orders the supported API versions and converts intents between them: requests are upgraded
 * forward to the newest format, and responses are downgraded back to the format the caller asked
 * for. Declaration order is the version order, so isAtLeast, latest and upgradeIntent depend on
 * it, and the three marker constants sort below V1_0. upgradeIntent copies a request, then runs
 * the upgrade step of the starting constant and of each later one. Native responses go through
 * downgradeResponseIntent; web responses, whose data travel in the URI query, go through
 * downgradeWebResponseIntent. Both paths rename extras through replaceIntentKeys, which asks
 * getNewIntentKey for each new name.
 */
package com.squareup.api;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public enum ApiVersion {
  /**
   * The first three constants are markers, not versions: an unrecognised version string, a request
   * without a version, and a legacy-key request claiming V2_0 or later. Their upgrade steps do
   * nothing.
   */
  UNSUPPORTED_VERSION("UNSUPPORTED_VERSION") {
    @Override void upgrade(Intent intent) {
    }
  },
  NO_VERSION("NO_API_VERSION") {
    @Override void upgrade(Intent intent) {
    }
  },
  INVALID_VERSION("INVALID_API_VERSION") {
    @Override void upgrade(Intent intent) {
    }
  },
  V1_0("1.0") {
    @Override void upgrade(Intent intent) {
      // The customer id extra is dropped here, before later steps would copy it under a new name.
      intent.removeExtra("com.squareup.pos.CUSTOMER_ID");
      // CARD ON FILE is not supported in V1
      Set<ApiTenderType> tenderTypes = ApiTenderType.extractTenderTypes(intent);
      if (tenderTypes.contains(ApiTenderType.CARD_ON_FILE)) {
        // The change is made on a copy, so the set returned by extractTenderTypes is left as it
        // was; the filtered set is then written back to the intent.
        tenderTypes = EnumSet.copyOf(tenderTypes);
        tenderTypes.remove(ApiTenderType.CARD_ON_FILE);
        ApiTenderType.putTenderTypes(intent, tenderTypes);
      }
    }
  },
  V1_1("v1.1") {
    @Override void upgrade(Intent intent) {
    }
  },
  V1_2("v1.2") {
    @Override void upgrade(Intent intent) {
    }
  },
  V1_3("v1.3") {
    @Override void upgrade(Intent intent) {
      // The legacy charge action is renamed to the pos action before the keys are translated.
      if (intent.getAction().equals("com.squareup.register.action.CHARGE")) {
        intent.setAction("com.squareup.pos.action.CHARGE");
      }
      // replaceIntentKeys returns a renamed copy, and putExtras only adds or overwrites on this
      // intent, so a name that exists only under the old prefix stays here as well.
      Intent translated = replaceIntentKeys(intent, V1_3, V2_0, false);
      intent.putExtras(translated.getExtras());
    }
  },
  V2_0("v2.0") {
    @Override void upgrade(Intent intent) {
      // The browser application id marks a web request; it selects the web key names for both the
      // flag and the V3 translation.
      boolean useWebo = intent.hasExtra("com.android.browser.application_id");
      // The auto-return flag is derived from the timeout: a timeout of 3000 ms gives true, and a
      // missing timeout reads as 0 and gives false.
      intent.putExtra(useWebo ? "auto_return" : "com.squareup.pos.AUTO_RETURN",
          intent.getLongExtra("com.squareup.pos.AUTO_RETURN_TIMEOUT_MS", 0) != 0);
      Intent translated = replaceIntentKeys(intent, V2_0, V3_0, useWebo);
      intent.putExtras(translated.getExtras());
    }
  },
  V3_0("v3.0") {
    @Override void upgrade(Intent intent) {
      // Current version is always up to date.
    }
  };

  /**
   * parse matches this string exactly and case-sensitively; V1_0 has no leading v, while the later
   * versions do.
   */
  public final String versionString;

  ApiVersion(String versionString) {
    this.versionString = versionString;
  }

  /**
   * Compares declaration positions, so V2_0.isAtLeast(V1_3) is true, and every marker constant is
   * below V1_0.
   */
  public boolean isAtLeast(ApiVersion version) {
    return ordinal() >= version.ordinal();
  }

  /**
   * Upgrade an intent that uses an old version of our bindings to a new one. This method returns a
   * new instance and does not mutate the original.
   *
   * Starting with the given version, the upgrade of every version up to the latest one is applied
   * in order.
   */
  public static Intent upgradeIntent(Intent intent, ApiVersion apiVersion) {
    // A null version returns the same instance untouched, not a copy.
    if (apiVersion == null) return intent;
    // The copy is made first because the steps below mutate in place, which leaves the caller's
    // intent alone.
    intent = new Intent(intent);
    ApiVersion[] versions = ApiVersion.values();
    int ordinal = apiVersion.ordinal();
    // From V1_3, the steps of V1_3, V2_0 and V3_0 run in turn. From NO_VERSION every step runs,
    // V1_0's included.
    for (int i = ordinal; i < versions.length; ++i) {
      versions[i].upgrade(intent);
    }
    return intent;
  }

  public static ApiVersion parse(String string) {
    for (ApiVersion v : ApiVersion.values()) {
      if (v.versionString.equals(string)) {
        return v;
      }
    }
    // A null or unknown string matches no constant and falls through to here.
    return UNSUPPORTED_VERSION;
  }

  public static ApiVersion latest() {
    ApiVersion[] versions = ApiVersion.values();
    // Relies on the newest version being declared last.
    return versions[versions.length - 1];
  }

  public static ApiVersion getVersion(Intent intent) {
    ApiVersion version;
    // The first key present wins, in this order, even when later keys are also set.
    if (intent.hasExtra("api_version")) {
      version = parse(intent.getStringExtra("api_version"));
    } else if (intent.hasExtra("com.squareup.pos.API_VERSION")) {
      version = parse(intent.getStringExtra("com.squareup.pos.API_VERSION"));
    } else if (intent.hasExtra("com.squareup.register.API_VERSION")) {
      version = parse(intent.getStringExtra("com.squareup.register.API_VERSION"));
      // UNSUPPORTED_VERSION sorts below V2_0, so an unparseable legacy value is returned as
      // unsupported, not invalid.
      if (version.isAtLeast(V2_0)) {
        // if we see legacy keys in the request but return a version above V1_3 we should
        // direct them to V2+ keys by treating the version as invalid
        return INVALID_VERSION;
      }
    } else {
      version = NO_VERSION;
    }

    return version;
  }

  /**
   * getNewIntentKey and the V1 response conversion swap these prefixes to move keys between the
   * register and pos forms.
   */
  static final String COM_SQUAREUP_REGISTER = "com.squareup.register.";
  static final String COM_SQUAREUP_POS = "com.squareup.pos.";

  public static Intent downgradeResponseIntent(Intent data, ApiVersion requestVersion) {
    Intent versionedIntent;

    // A null version or V3_0 passes data through unchanged. Any earlier version, the markers
    // included, first gets the V2 extras.
    if (requestVersion == null || requestVersion.ordinal() >= V3_0.ordinal()) {
      versionedIntent = data;
    } else {
      versionedIntent = downgradeNativeResponseIntentToV2(data);
    }

    // Versions below V2_0, the markers included, also get keys moved to the register prefix. V1_3
    // gets both steps, while V2_0 gets only the first.
    if (requestVersion != null && requestVersion.ordinal() < V2_0.ordinal()) {
      versionedIntent = replaceIntentKeys(versionedIntent, V2_0, V1_3, false);
    }

    return versionedIntent;
  }

  private static Intent downgradeNativeResponseIntentToV2(Intent data) {
    // Works on a copy. Only the STATE extra is renamed to REQUEST_METADATA, and everything else is
    // kept.
    Intent sanitized = new Intent(data);
    String metadata = data.getStringExtra("com.squareup.pos.STATE");
    if (metadata != null) {
      sanitized.removeExtra("com.squareup.pos.STATE");
      sanitized.putExtra("com.squareup.pos.REQUEST_METADATA", metadata);
    }
    return sanitized;
  }

  public static Intent downgradeWebResponseIntent(Intent intent, ApiVersion requestVersion) {
    Intent update = intent;
    // Uses the same thresholds as the native path: below V3_0 the query is rewritten to V2 names,
    // and below V2_0 it is also converted to V1. A null version leaves the intent as it is.
    if (requestVersion != null && requestVersion.ordinal() < V3_0.ordinal()) {
      update = downgradeWebResponseToV2(update);
    }

    if (requestVersion != null && requestVersion.ordinal() < V2_0.ordinal()) {
      update = downgradeResponseQueryParametersToV1(update);
    }

    return update;
  }

  public static Intent downgradeWebResponseToV2(Intent intent) {
    intent = new Intent(intent); // we don't want to mutate the original Intent
    Uri uri = intent.getData();
    // The query is rebuilt from scratch, so only the parameters the loop appends survive.
    Uri.Builder uriBuilder = uri.buildUpon().clearQuery();

    // Names and values are read from the original uri, not from the builder.
    for (String key : uri.getQueryParameterNames()) {
      String v2Key = WebApiStrings.WEB_RESPONSE_KEYS_V3_TO_V2.get(key);

      if (v2Key == null) {
        // this parameter is not valid in V2 so won't appear in the v2 response
        continue;
      }

      String value = uri.getQueryParameter(key);
      if (value == null) {
        // no value, so the parameter is skipped
        continue;
      }

      if (key.equals("error_code")) {
        // v2 response used v2 keys for error code
        String errorCode = uri.getQueryParameter(key);
        // The error code's value is itself looked up in the key map, so a V3 code is turned into
        // its V2 form.
        value = WebApiStrings.WEB_RESPONSE_KEYS_V3_TO_V2.get(errorCode);
      }

      uriBuilder.appendQueryParameter(v2Key, value);
    }

    intent.setData(uriBuilder.build());
    return intent;
  }

  public static Intent downgradeResponseQueryParametersToV1(Intent intent) {
    intent = new Intent(intent);
    // Extras are renamed first. The query is then rebuilt with only the five parameters below,
    // each moved from the pos prefix to the register prefix, and any other parameter is dropped.
    intent = replaceIntentKeys(intent, V2_0, V1_3, true);
    Uri uri = intent.getData();
    Uri.Builder uriBuilder = uri.buildUpon().clearQuery();

    String clientTxnId = uri.getQueryParameter("com.squareup.pos.CLIENT_TRANSACTION_ID");
    if (clientTxnId != null) {
      uriBuilder.appendQueryParameter("com.squareup.register.CLIENT_TRANSACTION_ID", clientTxnId);
    }

    String serverTxnId = uri.getQueryParameter("com.squareup.pos.SERVER_TRANSACTION_ID");
    if (serverTxnId != null) {
      uriBuilder.appendQueryParameter("com.squareup.register.SERVER_TRANSACTION_ID", serverTxnId);
    }

    String errorCode = uri.getQueryParameter("com.squareup.pos.ERROR_CODE");
    if (errorCode != null) {
      // The error code value carries the prefix as well, so it is swapped too.
      errorCode = errorCode.replace(COM_SQUAREUP_POS, COM_SQUAREUP_REGISTER);
      uriBuilder.appendQueryParameter("com.squareup.register.ERROR_CODE", errorCode);
    }

    String errorDescription = uri.getQueryParameter("com.squareup.pos.ERROR_DESCRIPTION");
    if (errorDescription != null) {
      uriBuilder.appendQueryParameter("com.squareup.register.ERROR_DESCRIPTION", errorDescription);
    }
    String requestMetadata = uri.getQueryParameter("com.squareup.pos.REQUEST_METADATA");
    if (requestMetadata != null) {
      uriBuilder.appendQueryParameter("com.squareup.register.REQUEST_METADATA", requestMetadata);
    }

    intent.setData(uriBuilder.build());
    return intent;
  }

  /**
   * Convert a currently held key from the source API version to its corresponding
   * target version key.
   */
  private static String getNewIntentKey(
      String key,
      ApiVersion sourceVersion,
      ApiVersion targetVersion,
      boolean useWebo) {
    String newKey = null;

    // Targets V1_0 to V1_3 get the register prefix. V2_0 gets the pos prefix only when coming from
    // an older version. V3_0 uses a lookup table, and the marker versions match no case.
    switch (targetVersion) {
      case V1_0:
      case V1_1:
      case V1_2:
      case V1_3: {
        // replace swaps every occurrence, so a key without the prefix comes back unchanged.
        newKey = key.replace(COM_SQUAREUP_POS, COM_SQUAREUP_REGISTER);
        break;
      }
      case V2_0: {
        if (sourceVersion.ordinal() < V2_0.ordinal()) {
          newKey = key.replace(COM_SQUAREUP_REGISTER, COM_SQUAREUP_POS);
        } else {
          newKey = key;
        }
        break;
      }
      case V3_0: {
        // The web table applies when useWebo is set, and the native table otherwise.
        Map<String, String> keyMap = useWebo ? WebApiStrings.WEB_REQUEST_KEYS_V2_TO_V3
                : LegacyApiKeys.NATIVE_REQUEST_KEYS_V2_TO_V3;
        newKey = keyMap.get(key);
        break;
      }
    }

    // Any key without a new name, including one missing from the V3 tables, keeps its old name, so
    // a non-null key never maps to null.
    return newKey != null ? newKey : key;
  }

  /**
   * Returns a copy whose extras are renamed for targetVersion. Each known key is reread with its
   * own type and written under the new name. A key that matches no case is not rewritten, yet it
   * is still removed below if its name changed.
   */
  private static Intent replaceIntentKeys(
      Intent intent,
      ApiVersion sourceVersion,
      ApiVersion targetVersion,
      boolean useWebo) {
    intent = new Intent(intent); //copy happens so old intent doesn't get mutated

    Bundle oldExtras = intent.getExtras();
    Set<String> oldKeys = oldExtras.keySet();
    for (String oldKey : oldKeys) {
      String newKey = getNewIntentKey(oldKey, sourceVersion, targetVersion, useWebo);

      // targets above V2 are matched by the original key, others by the `com.squareup.pos.*` form
      String keyToCheck =
          targetVersion.ordinal() > V2_0.ordinal() ? oldKey : newKey.replace(
              COM_SQUAREUP_REGISTER, COM_SQUAREUP_POS);

      // Example: from V2_0 to V1_3, a pos TOTAL_AMOUNT key is renamed to the register form, which
      // normalizes back to pos TOTAL_AMOUNT and so hits the int case.
      switch (keyToCheck) {
        case "com.squareup.pos.TENDER_TYPES":
          // The tender list is stored either as a string list or as a comma-separated string. In
          // both forms each entry is itself a key and is translated like one.
          List<String> values = intent.getStringArrayListExtra(oldKey);
          if (values != null) {
            List<String> newValues = new ArrayList<>();
            for (String value : values) {
              String newValue = getNewIntentKey(value, sourceVersion, targetVersion, useWebo);
              newValues.add(newValue);
            }
            intent.putStringArrayListExtra(newKey, (ArrayList<String>) newValues);
          } else {
            // It could also be a comma-delimited string
            String valueList = intent.getStringExtra(oldKey);
            List<String> valueArray = Arrays.asList(valueList.split(","));
            List<String> newValueArray = new ArrayList<>();
            for (String value : valueArray) {
              String newValue = getNewIntentKey(value, sourceVersion, targetVersion, useWebo);
              newValueArray.add(newValue);
            }
            // A string holding two tender names becomes the two translated names joined by a
            // comma, with no spaces added.
            intent.putExtra(newKey, TextUtils.join(",", newValueArray));
          }
          break;
        case "com.squareup.pos.TENDER_CARD":
        case "com.squareup.pos.TENDER_CASH":
        case "com.squareup.pos.TENDER_OTHER":
        case "com.squareup.pos.TENDER_CARD_ON_FILE":
        case "com.squareup.pos.action.CHARGE":
        case "com.squareup.pos.CLIENT_ID":
        case "com.squareup.pos.CURRENCY_CODE":
        case "com.squareup.pos.CLIENT_TRANSACTION_ID":
        case "com.squareup.pos.SERVER_TRANSACTION_ID":
        case "com.squareup.pos.NOTE":
        case "com.squareup.pos.CUSTOMER_ID":
        case "com.squareup.pos.REQUEST_METADATA":
        case "com.squareup.pos.WEB_CALLBACK_URI":
        case "com.squareup.pos.SDK_VERSION":
        case "com.squareup.pos.API_VERSION":
        case "com.squareup.pos.LOCATION_ID":
        case "com.squareup.pos.ERROR_ILLEGAL_LOCATION_ID":
        case "com.squareup.pos.ERROR_DESCRIPTION":
        case "com.squareup.pos.ERROR_NO_EMPLOYEE_LOGGED_IN":
        case "com.squareup.pos.ERROR_DISABLED":
        case "com.squareup.pos.ERROR_USER_NOT_LOGGED_IN":
        case "com.squareup.pos.ERROR_USER_NOT_ACTIVATED":
        case "com.squareup.pos.ERROR_INVALID_CUSTOMER_ID":
        case "com.squareup.pos.ERROR_CUSTOMER_MANAGEMENT_NOT_SUPPORTED":
        case "com.squareup.pos.ERROR_UNEXPECTED":
        case "com.squareup.pos.ERROR_INSUFFICIENT_CARD_BALANCE":
        case "com.squareup.pos.ERROR_GIFT_CARDS_NOT_SUPPORTED":
        case "com.squareup.pos.ERROR_INVALID_REQUEST":
        case "com.squareup.pos.ERROR_UNAUTHORIZED_CLIENT_ID":
        case "com.squareup.pos.ERROR_TRANSACTION_ALREADY_IN_PROGRESS":
        case "com.squareup.pos.ERROR_TRANSACTION_CANCELED":
        case "com.squareup.pos.ERROR_NO_RESULT":
        case "com.squareup.pos.UNSUPPORTED_API_VERSION":
        case "com.squareup.pos.ERROR_NO_NETWORK":
          // These values are strings and are copied as they are under the new key.
          intent.putExtra(newKey, intent.getStringExtra(oldKey));
          break;
        case "com.squareup.pos.ERROR_CODE":
          // the error code value is itself a key and gets translated as well
          intent.putExtra(newKey,
              getNewIntentKey(intent.getStringExtra(oldKey), sourceVersion, targetVersion, useWebo));
          break;
        case "com.squareup.pos.TOTAL_AMOUNT":
          // Numeric extras keep their type. A missing value becomes the sentinel default:
          // Integer.MIN_VALUE here, Long.MIN_VALUE for the long amount, and 0 for the timeout.
          intent.putExtra(newKey, intent.getIntExtra(oldKey, Integer.MIN_VALUE));
          break;
        case "com.squareup.pos.AUTO_RETURN_TIMEOUT_MS":
          intent.putExtra(newKey, intent.getLongExtra(oldKey, 0));
          break;
        case "com.squareup.pos.TOTAL_AMOUNT_LONG":
          intent.putExtra(newKey, intent.getLongExtra(oldKey, Long.MIN_VALUE));
          break;
      }

      // Removing only on a rename keeps a value whose key did not change, since that value was
      // just written back under the same name.
      if (!oldKey.equals(newKey)) {
        intent.removeExtra(oldKey);
      }
    }
    return intent;
  }

  /**
   * Each constant's step moves an intent from its own version to the next one, mutating it in
   * place. upgradeIntent calls the steps in declaration order.
   */
  abstract void upgrade(Intent intent);
}
