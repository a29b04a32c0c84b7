package com.dortalin.boxoffice.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortalin.boxoffice.BoxOfficeApp;
import com.dortalin.boxoffice.R;
import com.dortalin.boxoffice.activities.mobile.LoginActivity;
import com.dortalin.boxoffice.activities.tab.LoginActivityTab;
import com.dortalin.boxoffice.databinding.DialogBarcodeResultBinding;
import com.dortalin.boxoffice.interfaces.DialogClickListener;
import com.dortalin.boxoffice.session.SessionManager;
import com.dortalin.boxoffice.utils.waveanimation.RippleBackground;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * Shared helpers of the screens: dialogs and messages, field validation, formatting of amounts
 * and dates, sounds, and the logout that every 401 answer leads to.
 */
public class Utility {
    public static final String TAG = "BoxOffice";
    /** Tabs of the events list: upcoming and past events. */
    public static final String[] eventTypes = {"UPCOMING", "PAST"};
    /** Tabs of the ticket screen; "ADMIT" switches the list to check-in. */
    public static final String[] ticketTypes = {"SELL", "ADMIT"};
    /** True while the ADMIT tab is selected; the events adapter reads it on every bind. */
    public static boolean isAdmitted = false;

    private static final String[] EMAIL_DOMAINS = {"gmail.com", "yahoo.com", "outlook.com", "hotmail.com", "icloud.com", "aol.com"};
    private static final String[] DATE_INPUTS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    //region Dialogs and messages
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.str_please_wait));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public static void alertDialog(Context context, String title, String message, String button) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(button, null).show();
    }

    /** The listener hears true once the button is pressed. */
    public static void alertDialogWithReturn(Context context, String title, String message, String button,
                                             final DialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button, (dialog, which) -> listener.onClick(true)).show();
    }

    /** The listener hears true for the first button and false for the second. */
    public static void showTwoButtonsDialog(Context context, String title, String message, String yes, String no,
                                            final DialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(yes, (dialog, which) -> listener.onClick(true))
                .setNegativeButton(no, (dialog, which) -> listener.onClick(false)).show();
    }

    public static void showLogoutDialog(Context context, DialogClickListener listener) {
        showTwoButtonsDialog(context, context.getString(R.string.str_logout), context.getString(R.string.str_are_you_sure_logout),
                context.getString(R.string.str_yes), context.getString(R.string.str_no), listener);
    }

    /**
     * Result of a ticket scan: success shows the attendee and the ticket, already-checked-in and
     * not-found show the code or message. Pressing OK tells the listener true.
     */
    public static void showBarcodeScanDialog(Context context, String code, boolean isSuccess, boolean isAlreadyCheckedIn,
                                             boolean isNotFound, String firstName, String lastName, String title,
                                             String message, final DialogClickListener listener) {
        DialogBarcodeResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_barcode_result, null, false);
        int color = isSuccess ? R.color.colorAppGreenProgress : isAlreadyCheckedIn ? R.color.colorAppSunny : R.color.colorAppRed;
        binding.imgStatus.setImageResource(isSuccess ? R.drawable.ic_true_icon : R.drawable.ic_error_icon);
        binding.imgStatus.setColorFilter(ContextCompat.getColor(context, color));
        binding.txtStatusTitle.setText(isNotFound ? context.getString(R.string.str_notfound) : code);
        binding.txtName.setText(isSuccess ? (firstName + " " + lastName).trim() : "");
        binding.txtSectionTitle.setText(title);
        binding.txtMessage.setText(message);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        binding.txtOk.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(true);
        });
        dialog.show();
    }

    public static void showCenterToastMessage(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** The printer's messages stay longer, since printing goes on while they show. */
    public static void showCenterToastMessageBoca(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showTopToastMessage(Context context, String message, int color) {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * A snackbar on parent in the given colour, with the title above the message and an icon (0 for none). A layout
     * that has no such parent (the tablet export screen binds none) shows it on the screen's content.
     */
    public static void showsnackBar(Context context, View parent, String title, String message, int colorRes, int iconRes) {
        String text = TextUtils.isEmpty(title) ? message : title + "\n" + message;
        Snackbar snackbar = Snackbar.make(parent != null ? parent : ((Activity) context).findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, colorRes));
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(4);
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        textView.setCompoundDrawablePadding((int) (8 * context.getResources().getDisplayMetrics().density));
        snackbar.show();
    }
    //endregion

    //region Server answers and session
    /** The message of an error body: its Message (or message) field, else the body's text. */
    public static String getErrorMessageFromResponse(ResponseBody body) {
        return messageOf(body, "Message", "message");
    }

    /** The message of a sign-in error body, where the reason comes as error_description. */
    public static String getErrorMessageFromResponseAuth(ResponseBody body) {
        return messageOf(body, "error_description", "Message", "message");
    }

    private static String messageOf(ResponseBody body, String... keys) {
        if (body == null) {
            return "";
        }
        String text;
        try {
            text = body.string();
        } catch (IOException e) {
            return e.getMessage();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String key : keys) {
                    if (object.has(key) && object.get(key).isJsonPrimitive()) {
                        return object.get(key).getAsString();
                    }
                }
            } else if (element.isJsonPrimitive()) {
                return element.getAsString();
            }
        } catch (RuntimeException notJson) {
            // plain text answers are shown as they are
        }
        return text;
    }

    /** Ends the session on this device and goes back to the login screen of the device type. */
    public static void clearDataLogout(Context context, SessionManager sessionManager) {
        sessionManager.clearSession();
        Intent intent = new Intent(context, BoxOfficeApp.getTablet() ? LoginActivityTab.class : LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
    //endregion

    //region Fields and validation
    public static String getEditText(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public static String getAutoCompleteEditText(AutoCompleteTextView textView) {
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static void setError(TextInputLayout layout, String error) {
        layout.setErrorEnabled(error != null);
        layout.setError(error);
    }

    /** Runs check on every change of the field. */
    private static void onChange(EditText editText, final Runnable check) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                check.run();
            }
        });
    }

    /** Shows emptyError for an empty field, invalidError for a bad address, and no error otherwise. */
    public static void checkEmailValidator(final TextInputLayout layout, final EditText editText, final String emptyError,
                                           final String invalidError) {
        onChange(editText, () -> {
            String text = getEditText(editText);
            setError(layout, text.isEmpty() ? emptyError : checkEmail(text) ? null : invalidError);
        });
    }

    /** As checkEmailValidator; the listener hears whether the typed text has reached its '@'. */
    public static void checkEmailValidatorLogin(final TextInputLayout layout, final AutoCompleteTextView editText,
                                                final String emptyError, final String invalidError,
                                                final DialogClickListener listener) {
        onChange(editText, () -> {
            String text = getAutoCompleteEditText(editText);
            setError(layout, text.isEmpty() ? emptyError : checkEmail(text) ? null : invalidError);
            listener.onClick(text.contains("@"));
        });
    }

    /** Passwords need at least six characters. */
    public static void checkPasswordValidator(final TextInputLayout layout, final EditText editText, final String emptyError,
                                              final String invalidError) {
        onChange(editText, () -> {
            String text = getEditText(editText);
            setError(layout, text.isEmpty() ? emptyError : text.length() < 6 ? invalidError : null);
        });
    }

    public static void checkConfPasswordValidator(final TextInputLayout layout, final EditText editText,
                                                  final EditText password, final String emptyError,
                                                  final String mismatchError) {
        onChange(editText, () -> {
            String text = getEditText(editText);
            setError(layout, text.isEmpty() ? emptyError : text.equals(getEditText(password)) ? null : mismatchError);
        });
    }

    /** Names (and the other free-text fields checked this way) must not be empty nor start with a blank. */
    public static void checkNameValidator(final TextInputLayout layout, final EditText editText, final String emptyError,
                                          final String invalidError) {
        onChange(editText, () -> {
            String text = editText.getText() == null ? "" : editText.getText().toString();
            setError(layout, text.trim().isEmpty() ? emptyError : Character.isWhitespace(text.charAt(0)) ? invalidError : null);
        });
    }

    /** Phone numbers hold 7 to 15 digits, with an optional leading '+' (spaces, dashes and brackets as dialled). */
    public static boolean checkPhone(String phone) {
        return phone.replaceAll("[\\s().-]", "").matches("\\+?[0-9]{7,15}");
    }

    public static void checkPhoneValidator(final TextInputLayout layout, final EditText editText, final String emptyError,
                                           final String invalidError) {
        onChange(editText, () -> {
            String text = getEditText(editText);
            setError(layout, text.isEmpty() ? emptyError : checkPhone(text) ? null : invalidError);
        });
    }

    /** Enables (and colours) button while every field holds text, and tells the listener each time. */
    private static void enableWhenFilled(final Context context, final View button, final DialogClickListener listener,
                                         final EditText... fields) {
        Runnable check = () -> {
            boolean filled = true;
            for (EditText field : fields) {
                filled &= !getEditText(field).isEmpty();
            }
            changeButtonColor(context, button, filled);
            if (listener != null) {
                listener.onClick(filled);
            }
        };
        for (EditText field : fields) {
            onChange(field, check);
        }
        check.run();
    }

    /** The login button follows the email, password and website fields; the listener hears when it is pressable. */
    public static void setLoginButtonEnability(Context context, AutoCompleteTextView email, EditText password,
                                               AutoCompleteTextView website, TextInputLayout websiteLayout, View button,
                                               final DialogClickListener listener) {
        // The domain search runs as the website is typed, so the listener hears the website's own changes.
        onChange(website, () -> {
            setError(websiteLayout, null);
            listener.onClick(!getAutoCompleteEditText(website).isEmpty());
        });
        enableWhenFilled(context, button, null, email, password, website);
    }

    public static void setNextButtonEnability(Context context, EditText firstName, EditText lastName, EditText email,
                                              EditText password, EditText rePassword, View button) {
        enableWhenFilled(context, button, null, firstName, lastName, email, password, rePassword);
    }

    public static void setAccountButtonEnability(Context context, EditText phone, EditText organization, EditText website,
                                                 View button) {
        enableWhenFilled(context, button, null, phone, organization, website);
    }

    public static void setPayButtonEnability(Context context, EditText firstName, EditText lastName, EditText email,
                                             View button, DialogClickListener listener) {
        enableWhenFilled(context, button, listener, firstName, lastName, email);
    }

    /** As setPayButtonEnability, with the postal code required too. */
    public static void setPayButtonEnabilityWithZipCode(Context context, EditText firstName, EditText lastName,
                                                        EditText email, EditText zipCode, View button,
                                                        DialogClickListener listener) {
        enableWhenFilled(context, button, listener, firstName, lastName, email, zipCode);
    }

    public static void changeButtonColor(Context context, View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setBackgroundColor(ContextCompat.getColor(context, enabled ? R.color.colorAccent : R.color.colorGray));
    }

    /** Offers the typed name completed with the common mail domains, once '@' is typed. */
    public static void addDictionaryWords(AppCompatActivity activity, String country, String typed,
                                          AutoCompleteTextView textView) {
        int at = typed.indexOf('@');
        List<String> words = new ArrayList<>();
        if (at > 0) {
            String name = typed.substring(0, at + 1);
            for (String domain : EMAIL_DOMAINS) {
                words.add(name + domain);
            }
            if (!TextUtils.isEmpty(country)) {
                words.add(name + "yahoo." + country.toLowerCase(Locale.ROOT));
            }
        }
        textView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, words));
    }

    public static void hideKeyboard(Context context) {
        Activity activity = (Activity) context;
        View view = activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    //endregion

    //region Formatting
    /** Two decimals, as "12.50". */
    public static String getDoubleDecimalValue(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** Groups thousands: "1234.5" gives "1,234.50" for an amount and "1,234" for a count. */
    public static String paymentFormat(String value, boolean isAmount) {
        try {
            double number = Double.parseDouble(value.replace(",", ""));
            return new DecimalFormat(isAmount ? "#,##0.00" : "#,##0").format(number);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    private static Date parseDate(String date) {
        if (date != null) {
            for (String pattern : DATE_INPUTS) {
                try {
                    return new SimpleDateFormat(pattern, Locale.US).parse(date);
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
        }
        return null;
    }

    /** An event's start as "Fri, Mar 01, 2024 07:30 PM"; text that is no date comes back as it is. */
    public static String formatTimeEEEMMM(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? String.valueOf(date) : new SimpleDateFormat("EEE, MMM dd, yyyy hh:mm a", Locale.US).format(parsed);
    }

    /** An order's date as "03/01/2024 07:30 PM"; text that is no date comes back as it is. */
    public static String getOrderDate(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? String.valueOf(date) : new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(parsed);
    }

    /** Red under a third, sunny under two thirds, green from there. */
    public static int getOverViewProgressListColor(Context context, int progress) {
        int color = progress < 34 ? R.color.colorAppRed : progress < 67 ? R.color.colorAppSunny : R.color.colorAppGreenProgress;
        return ContextCompat.getColor(context, color);
    }

    /** The font family that a font name string names, such as sans-serif-light. */
    public static Typeface getCustomFontTypeFace(Context context, String fontName) {
        return Typeface.create(fontName, Typeface.NORMAL);
    }

    public static void setTabLayoutFonts(Context context, TabLayout tabLayout, int position, String fontName) {
        ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
        if (tabs == null || position >= tabs.getChildCount()) {
            return;
        }
        ViewGroup tab = (ViewGroup) tabs.getChildAt(position);
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) {
                ((TextView) tab.getChildAt(i)).setTypeface(getCustomFontTypeFace(context, fontName));
            }
        }
    }
    //endregion

    //region Views
    public static void setViewVisible(View[] views, boolean visible) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setImageGraycolor(ImageView[] images, Context context) {
        for (ImageView image : images) {
            image.setColorFilter(ContextCompat.getColor(context, R.color.colorGray));
        }
    }

    public static void setImageBlackcolor(ImageView[] images, Context context) {
        for (ImageView image : images) {
            image.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack));
        }
    }

    /** Shows fragment in the overview's frameContainer, sliding in when going forward and out when going back. */
    public static void changeOverViewFragment(Context context, boolean forward, Fragment fragment) {
        ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(forward ? android.R.anim.slide_in_left : android.R.anim.fade_in,
                        forward ? android.R.anim.fade_out : android.R.anim.slide_out_right)
                .replace(R.id.frameContainer, fragment).commit();
    }

    public static void shakeAnimation(View view) {
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setDuration(500);
        shake.setInterpolator(new CycleInterpolator(5));
        view.startAnimation(shake);
    }

    public static void rippleEffect(RippleBackground ripple) {
        ripple.startRippleAnimation();
        ripple.postDelayed(ripple::stopRippleAnimation, 1000);
    }

    /** Draws a view that is not on screen, measured at its wrapped size. */
    public static Bitmap createBitmapFromViewDynamic(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /** A ticket's barcode (Code 128) as an image. */
    public static Bitmap getBarcodeFromUrl(Context context, String barcodeNumber) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(barcodeNumber, BarcodeFormat.CODE_128, 600, 150);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
    //endregion

    //region Feedback
    public static void playClickSound(Context context, int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
    //endregion
}
