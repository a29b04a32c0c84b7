/*
 * Card screen key that sits under a parent RegisterTreeKey and shows the keypad entry layout; it
 * is saved to a parcel by writing only that parent key. The value being edited lives in
 * KeypadInfo, which is reached through the Runner, and the Runner also decides persistence and
 * closes the card with or without a commit. KeypadInfo is a mutable holder of either a money or a
 * percentage value, switched by its setters. It parcels itself as a type name and three strings,
 * followed by either an amount and currency or a double.
 */
package com.squareup.orderentry;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.container.ContainerTreeKey;
import com.squareup.container.LayoutScreen;
import com.squareup.container.layer.CardScreen;
import com.squareup.container.spot.HasSpot;
import com.squareup.container.spot.Spot;
import com.squareup.container.spot.Spots;
import com.squareup.money.MoneyBuilder;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.WithComponent;
import com.squareup.ui.main.RegisterTreeKey;
import com.squareup.util.Numbers;
import com.squareup.util.Percentage;

import dagger.Subcomponent;

@CardScreen @WithComponent(KeypadEntryScreen.Component.class)
public class KeypadEntryScreen extends RegisterTreeKey implements LayoutScreen, HasSpot {
  private final RegisterTreeKey parentKey;

  public KeypadEntryScreen(RegisterTreeKey parentKey) {
    this.parentKey = parentKey;
  }

  @Override public Object getParentKey() {
    return parentKey;
  }

  @Override public int screenLayout() {
    return R.layout.keypad_entry_card_view;
  }

  @Subcomponent
  public interface Component {
    void inject(KeypadEntryCardView view);
  }

  public interface ParentComponent {
    Component keypadEntryCard();
  }

  /**
   * The presenter calls keypadInfo() on every read and write, so each edit lands in whatever
   * instance this returns at that moment.
   */
  public interface Runner {
    void closeKeypadEntryCard(boolean commit);
    boolean isKeypadEntryScreenPersistent();
    KeypadInfo keypadInfo();
  }

  @Override
  public Spot getSpot(Context context) {
    return Spots.BELOW;
  }

  public static final Parcelable.Creator<KeypadEntryScreen> CREATOR =
      ContainerTreeKey.PathCreator.fromParcel(in -> {
        // Reads back the single parent-key field that doWriteToParcel writes.
        final RegisterTreeKey parentKey = in.readParcelable(RegisterTreeKey.class.getClassLoader());
        return new KeypadEntryScreen(parentKey);
      });

  @Override protected void doWriteToParcel(Parcel out, int flags) {
    out.writeParcelable(parentKey, flags);
  }

  /**
   * The type decides which of money and percentage is in use: every constructor and value setter
   * sets the type and clears the other value.
   */
  public static class KeypadInfo implements Parcelable {
    private Type type;
    private Money money;
    private Percentage percentage;
    private String title;
    private String primaryButtonText;
    private String unitAbbreviation;

    public KeypadInfo(Money money, String title, String primaryButtonText) {
      this(money, title, primaryButtonText, "");
    }

    public KeypadInfo(Money money, String title, String primaryButtonText,
        String unitAbbreviation) {
      this.type = Type.MONEY;
      this.money = money;
      this.percentage = null;
      this.title = title;
      this.primaryButtonText = primaryButtonText;
      this.unitAbbreviation = unitAbbreviation;
    }

    public KeypadInfo(Percentage percentage, String title, String primaryButtonText) {
      this.type = Type.PERCENTAGE;
      this.money = null;
      this.percentage = percentage;
      this.title = title;
      this.primaryButtonText = primaryButtonText;
      this.unitAbbreviation = "";
    }

    public Type getType() {
      return type;
    }

    public Money getMoney() {
      return money;
    }

    public Percentage getPercentage() {
      return percentage;
    }

    public String getTitle() {
      return title;
    }

    public String getPrimaryButtonText() {
      return primaryButtonText;
    }

    public String getUnitAbbreviation() {
      return unitAbbreviation;
    }

    /**
     * Set money and clear percentage.
     */
    public KeypadInfo setMoney(Money money) {
      this.type = Type.MONEY;
      this.money = money;
      this.percentage = null;
      return this;
    }

    /**
     * Set percentage parsed from a string, and clear money.
     */
    public KeypadInfo setPercentage(String percentage) {
      return setPercentage(Numbers.parsePercentage(percentage, Percentage.ZERO));
    }

    /**
     * Set percentage and clear money.
     */
    public KeypadInfo setPercentage(Percentage percentage) {
      // Switching type keeps the title, button text and unit abbreviation; only the type and the
      // value pair change.
      this.type = Type.PERCENTAGE;
      this.money = null;
      this.percentage = percentage;
      return this;
    }

    public KeypadInfo setTitle(String title) {
      this.title = title;
      return this;
    }

    public KeypadInfo setPrimaryButtonText(String primaryButtonText) {
      this.primaryButtonText = primaryButtonText;
      return this;
    }

    public static final Creator<KeypadInfo> CREATOR = new Creator<KeypadInfo>() {
      @Override public KeypadInfo createFromParcel(Parcel source) {
        // Fields are read in the exact order writeToParcel writes them: type name, title, primary
        // button text, unit abbreviation, then the value for that type.
        final Type type = Type.valueOf(source.readString());
        final String title = source.readString();
        final String primaryButtonText = source.readString();
        final String unitAbbreviation = source.readString();
        // Any type other than MONEY is read as a percentage double, matching the else branch of
        // writeToParcel.
        if (type == Type.MONEY) {
          final long moneyAmount = source.readLong();
          final CurrencyCode moneyCurrency = CurrencyCode.valueOf(source.readString());
          return new KeypadInfo(
              MoneyBuilder.of(moneyAmount, moneyCurrency), title, primaryButtonText,
              unitAbbreviation);
        } else {
          final double percentage = source.readDouble();
          return new KeypadInfo(Percentage.fromDouble(percentage), title, primaryButtonText);
        }
      }

      @Override public KeypadInfo[] newArray(int size) {
        return new KeypadInfo[size];
      }
    };

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(type.name());
      dest.writeString(title);
      dest.writeString(primaryButtonText);
      dest.writeString(unitAbbreviation);
      if (type == Type.MONEY) {
        // Money is stored as its long amount plus the currency enum name, which the creator turns
        // back into a currency with CurrencyCode.valueOf.
        dest.writeLong(this.money.amount);
        dest.writeString(this.money.currency_code.name());
      } else {
        // Percentages travel as a double, so the creator rebuilds them with Percentage.fromDouble.
        dest.writeDouble(percentage.doubleValue());
      }
    }

    public enum Type {
      MONEY,
      PERCENTAGE,
    }
  }
}
