/*
 * Checks a typed routing number and puts a matching indicator at the right end of an EditText.
 * validateRoutingNumber first runs isRoutingTransitNumber, which tests length, then the two-digit
 * prefix range, then a weighted checksum. A failing number gets a cached error drawable. A passing
 * number is looked up in RoutingNumberToBankName.MAP and, if it has a name, mapped to a drawable
 * resource named bank_logo_ plus that name. The error drawable lives in a static field shared by
 * all calls.
 */
package com.squareup.banklinking;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.EditText;

import com.squareup.register.widgets.StringDrawable;
import com.squareup.sdk.reader.api.R;

/**
 * Helper class for displaying a bank logo for a user-entered routing number.
 */
public class RoutingNumberUtil {
  public static final int ROUTING_TRANSIT_NUMBER_LENGTH = 9;

  private static Drawable noBankLogo;

  // lower and upper bounds for allowed leading two digits in a Routing Transit Number
  private static final int[][] ROUTING_TRANSIT_LEAD_RANGES =
      new int[][] {{00, 12}, {21, 32}, {61, 72}, {80, 80}};

  public static void validateRoutingNumber(String routingNumber, EditText view) {
    // The user hasn't started entering yet, so don't show anything.
    if (routingNumber.isEmpty()) return;

    Drawable icon;
    Resources resources = view.getResources();

    // Any invalid number shows the error drawable, including one with a length other than nine.
    if (!isRoutingTransitNumber(routingNumber)) {
      icon = noBankLogo(resources);
    } else {
      String bankName = bankNameForRoutingNumber(routingNumber);

      if (bankName != null) {
        // Looks the logo up by name in the app package; getIdentifier returns 0 when no drawable
        // of that name exists, which leaves the field with no icon.
        int resId =
            resources.getIdentifier("bank_logo_" + bankName, "drawable",
                view.getContext().getPackageName());
        if (resId != 0) {
          icon = resources.getDrawable(resId);
        } else {
          icon = null;
        }
      } else {
        icon = null;
      }
    }
    // A null icon clears the right-hand drawable, so a valid number with no known logo shows
    // nothing; the left, top and bottom drawables are always cleared as well.
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
  }

  public static boolean isRoutingTransitNumber(CharSequence routingNumber) {
    String digits = routingNumber.toString();
    // The length test runs first so the substring and digit reads in the later checks stay within
    // the nine characters.
    return digits.length() == ROUTING_TRANSIT_NUMBER_LENGTH
        && hasGoodRoutingPrefix(digits)
        && hasGoodRoutingChecksum(digits);
  }

  public static String bankNameForRoutingNumber(String routingNumber) {
    return RoutingNumberToBankName.MAP.get(routingNumber);
  }

  private static Drawable noBankLogo(Resources resources) {
    // Built once from the Resources of the first view that needs it and reused for every later
    // view.
    if (noBankLogo == null) {
      noBankLogo = new StringDrawable(
          resources.getString(R.string.field_validation_error),
          resources.getDimension(R.dimen.field_error_text_size),
          Typeface.DEFAULT_BOLD,
          resources.getColor(R.color.field_error_indicator),
          resources.getDimension(R.dimen.bank_logo_error_shadow_radius),
          resources.getDimension(R.dimen.bank_logo_error_shadow_fudge));
    }
    return noBankLogo;
  }

  private static boolean hasGoodRoutingChecksum(String routingNumber) {
    // Weighted 7-3-9 checksum over the first eight digits must match the ninth.
    int sum = 7 * (intAt(routingNumber, 0) + intAt(routingNumber, 3) + intAt(routingNumber, 6))
        + 3 * (intAt(routingNumber, 1) + intAt(routingNumber, 4) + intAt(routingNumber, 7))
        + 9 * (intAt(routingNumber, 2) + intAt(routingNumber, 5));
    // For 123456780: 7*(1+4+7)=84, 3*(2+5+8)=45 and 9*(3+6)=81 give a sum of 210, and 210 % 10 = 0
    // equals the ninth digit, so it passes.
    return sum % 10 == intAt(routingNumber, 8);
  }

  private static boolean hasGoodRoutingPrefix(String routingNumber) {
    // Expects a digit string; prefix 12 falls in the first range and passes, while 15 falls
    // between ranges and fails.
    int prefix = Integer.parseInt(routingNumber.substring(0, 2));
    for (int[] validBounds : ROUTING_TRANSIT_LEAD_RANGES) {
      if (prefix >= validBounds[0] && prefix <= validBounds[1]) {
        return true;
      }
    }
    return false;
  }

  private static Integer intAt(String s, int index) {
    // Reads one character as a number; a non-digit character throws NumberFormatException.
    return Integer.valueOf(s.substring(index, index + 1));
  }
}
