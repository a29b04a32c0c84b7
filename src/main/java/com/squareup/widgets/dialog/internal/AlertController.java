/*
 * Builds the content of an Android alert dialog inside a given Window. AlertParams collects the
 * title, message, icon, buttons, list items and custom view, and apply() copies them into an
 * AlertController. installContent() must run after that, because it sets the layout once and reads
 * the stored fields to fill, hide or rearrange its panels. Clicks on the three buttons share one
 * listener that sends each button's stored Message to a Handler; the Handler calls the client
 * listener and then dismisses the dialog. Setters called after installContent also update the live
 * title, message and icon views.
 */
package com.squareup.widgets.dialog.internal;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.squareup.debounce.DebouncedOnClickListener;
import com.squareup.sdk.mobilepayments.builder.R;

import java.lang.ref.WeakReference;

/**
 * Holds dialog state in fields until installContent() turns it into views; after that the view
 * fields are non-null and some setters write through to them.
 */
public class AlertController {
    private final DialogInterface dialogInterface;
    private final Window window;
    private CharSequence title;
    private CharSequence titleContentDescription;
    private CharSequence message;
    private CharSequence messageContentDescription;
    private boolean verticalButtonOrientation;
    /**
     * Zero means unset for both the text color and the background resource, so setupButtons leaves
     * the theme's values on the positive button.
     */
    private int positiveButtonTextColor = 0;
    private int positiveButtonBackground = 0;
    /**
     * -1 means no icon id was given, 0 hides the icon, and a positive value is a drawable resource
     * id.
     */
    private int iconId = -1;
    private Drawable icon;
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private View view;
    private Button buttonPositive;
    private CharSequence buttonPositiveText;
    private Message buttonPositiveMessage;
    private Button buttonNegative;
    private CharSequence buttonNegativeText;
    private Message buttonNegativeMessage;
    private Button buttonNeutral;
    private CharSequence buttonNeutralText;
    private Message buttonNeutralMessage;
    private ScrollView scrollView;
    private ListAdapter adapter;
    /**
     * Index of the list row to check and scroll to; -1 means none, and setupView skips it.
     */
    private int checkedItem = -1;
    private ListView listView;
    /**
     * Zero means no primary button, since the DialogInterface BUTTON_* constants are all negative.
     */
    private int primaryButton = 0;
    private Handler handler;
    private int alertDialogLayout;
    private int listItemLayout;
    /**
     * Chooses how the custom view and the dialog root are sized in setupView; see the enum at the
     * end of the class.
     */
    private DialogContentLayout dialogContentLayout = DialogContentLayout.DEFAULT;

    public AlertController(Context context, DialogInterface dialogInterface, Window window) {
        this.dialogInterface = dialogInterface;
        this.window = window;
        // The Handler is created on the constructing thread's looper, so button callbacks and
        // dismissal run on that thread.
        this.handler = new ButtonHandler(dialogInterface);

        // A null AttributeSet makes this read the two attributes from the context's theme; index 0
        // and 1 below follow the order of this array.
        TypedArray a =
                context.obtainStyledAttributes(null, new int[] {
                        R.attr.square_layout,
                        R.attr.square_listItemLayout
                });
        // Falls back to the bundled holo layout and the platform's simple list row when the theme
        // does not set these attributes.
        alertDialogLayout = a.getResourceId(0, R.layout.alert_dialog_holo);
        listItemLayout = a.getResourceId(1, android.R.layout.simple_list_item_1);
        a.recycle();
    }

    /** Determines whether a view can accept text input. */
    static boolean canTextInput(View v) {
        // Checks this view first, then walks the children depth-first from last to first,
        // returning true on the first editor found.
        if (v.onCheckIsTextEditor()) return true;
        if (!(v instanceof ViewGroup)) return false;

        ViewGroup vg = (ViewGroup) v;
        int i = vg.getChildCount();
        while (i > 0) {
            i--;
            v = vg.getChildAt(i);
            if (canTextInput(v)) return true;
        }

        return false;
    }

    public void installContent() {
        // The no-title feature has to be requested before setContentView, or the window rejects
        // it.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        // Only a dialog without an editable view gets FLAG_ALT_FOCUSABLE_IM; a custom view holding
        // a text editor keeps the default so the soft keyboard can attach to it.
        if (view == null || !canTextInput(view)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        window.setContentView(alertDialogLayout);
        // Every field set through AlertParams.apply must already be in place here, since setupView
        // reads them only once.
        setupView();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        // Before installContent titleView is null and the value is only stored for setupTitle to
        // use.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleContentDescription(CharSequence contentDescription) {
        this.titleContentDescription = contentDescription;
        if (titleView != null) {
            titleView.setContentDescription(contentDescription);
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setMessageContentDescription(CharSequence contentDescription) {
        this.messageContentDescription = contentDescription;
        if (messageView != null) {
            messageView.setContentDescription(contentDescription);
        }
    }

    public void setVerticalButtonOrientation() {
        verticalButtonOrientation = true;
    }

    public void setPositiveButtonTextColor(int color) {
        positiveButtonTextColor = color;
    }

    public void setPositiveButtonBackground(int backgroundRes) {
        positiveButtonBackground = backgroundRes;
    }

    /**
     * When no Message is given, the listener is wrapped in one whose what is the button constant
     * and whose obj is the listener, so ButtonHandler can call it later; with neither, the button
     * shows but only dismisses.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener,
            Message msg, boolean primary) {
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }

        // A later call with primary true replaces an earlier choice, so the last primary button
        // set wins.
        if (primary) {
            primaryButton = whichButton;
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                buttonPositiveText = text;
                buttonPositiveMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                buttonNegativeText = text;
                buttonNegativeMessage = msg;
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                buttonNeutralText = text;
                buttonNeutralMessage = msg;
                break;

            default:
                // Any value other than the three DialogInterface button constants is rejected
                // here, while getButton returns null for the same input.
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    public void setIcon(int iconId) {
        this.iconId = iconId;
        if (iconView != null) {
            // A negative id leaves the icon view unchanged; zero hides it, but nothing here shows
            // it again for a later positive id.
            if (iconId > 0) {
                iconView.setImageResource(iconId);
            } else if (iconId == 0) {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        // A null drawable is stored but never clears an image that is already shown.
        if (iconView != null && icon != null) {
            iconView.setImageDrawable(icon);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return buttonPositive;
            case DialogInterface.BUTTON_NEGATIVE:
                return buttonNegative;
            case DialogInterface.BUTTON_NEUTRAL:
                return buttonNeutral;
            default:
                return null;
        }
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getMessage() {
        return message;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Forwards key events to the message scroll view so keys can scroll long text; returns
        // false before installContent has found the scroll view.
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    /**
     * Private, so only AlertParams.apply can set the custom view and content layout.
     */
    private void setView(View view) {
        this.view = view;
    }

    private void setDialogContentLayout(DialogContentLayout dialogContentLayout) {
        this.dialogContentLayout = dialogContentLayout;
    }

    private void setupView() {
        // Content is set up before the buttons and title; setupView later uses the messageView
        // found by setupContent to choose a title divider.
        LinearLayout contentPanel = (LinearLayout) window.findViewById(R.id.contentPanel);
        setupContent(contentPanel);
        boolean hasButtons = setupButtons();

        LinearLayout topPanel = (LinearLayout) window.findViewById(R.id.topPanel);
        boolean hasTitle = setupTitle(topPanel);

        View buttonPanel = window.findViewById(R.id.buttonPanel);
        // The whole button bar is hidden when every button label is empty.
        if (!hasButtons) {
            buttonPanel.setVisibility(View.GONE);
        }

        FrameLayout customPanel = null;

        if (view != null) {
            customPanel = (FrameLayout) window.findViewById(R.id.customPanel);
            FrameLayout custom = (FrameLayout) window.findViewById(R.id.custom);
            // The custom view fills the custom frame, or wraps its own size, depending on the
            // chosen DialogContentLayout.
            if (dialogContentLayout.matchParent) {
                custom.addView(view, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            } else {
                custom.addView(view, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
            }
            // Keep the original width of the content root as its minimum width.
            ViewGroup decorContent = (ViewGroup) window.findViewById(android.R.id.content);
            ViewGroup.LayoutParams params = decorContent.getChildAt(0).getLayoutParams();
            // The width is read before the root's layout params may be replaced, so the old width
            // survives as a minimum; for example, a 320px-wide root switched to WRAP_CONTENT is
            // still at least 320px wide.
            int width = params.width;
            if (dialogContentLayout.wrapContent) {
                decorContent.getChildAt(0).setLayoutParams(new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
            }
            decorContent.getChildAt(0).setMinimumWidth(width);
            // With both a list and a custom view, weight 0 stops the custom panel from taking the
            // space the list fills.
            if (listView != null) {
                LinearLayout.LayoutParams customParams = (LinearLayout.LayoutParams) customPanel.getLayoutParams();
                customParams.weight = 0;
            }
        } else {
            window.findViewById(R.id.customPanel).setVisibility(View.GONE);
        }

        if (hasTitle) {
            View divider = null;
            // The top divider is used when there is no message view, custom view or list;
            // otherwise the divider under the title is shown.
            if (messageView == null && view == null && listView == null) {
                divider = window.findViewById(R.id.titleDividerTop);
            } else {
                divider = window.findViewById(R.id.titleDivider);
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
        }

        // The adapter is attached only now because setupContent has placed the list view in the
        // content panel by this point.
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);

            if (checkedItem > -1) {
                // Checking the item marks it for single-choice mode, and setSelection scrolls it
                // into view.
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
        }
    }

    private boolean setupTitle(LinearLayout topPanel) {
        boolean hasTitle = true;

        iconView = (ImageView) window.findViewById(android.R.id.icon);

        // An empty or null title hides the title template, the icon and the whole top panel, and
        // setupView then shows no divider.
        if (TextUtils.isEmpty(title)) {
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
            topPanel.setVisibility(View.GONE);
            hasTitle = false;
        } else {
            titleView = window.findViewById(R.id.alertTitle);
            titleView.setText(title);
            if (titleContentDescription != null) {
                titleView.setContentDescription(titleContentDescription);
            }
            // A positive resource id wins over a drawable, which wins over iconId 0; with the
            // default -1 and no drawable the icon view is left as the layout defines it.
            if (iconId > 0) {
                iconView.setImageResource(iconId);
            } else if (icon != null) {
                iconView.setImageDrawable(icon);
            } else if (iconId == 0) {
                // Apply the padding from the icon to ensure the title is
                // aligned correctly.
                titleView.setPadding(iconView.getPaddingLeft(),
                        iconView.getPaddingTop(),
                        iconView.getPaddingRight(),
                        iconView.getPaddingBottom());
                iconView.setVisibility(View.GONE);

                // With no message, list or custom view below the title, a spacer is shown under
                // it.
                if (message == null && listView == null && view == null) {
                    window.findViewById(R.id.titleSpacer).setVisibility(View.VISIBLE);
                }
            }
        }

        return hasTitle;
    }

    private void setupContent(LinearLayout contentPanel) {
        scrollView = (ScrollView) window.findViewById(R.id.scrollView);
        // The scroll view is not focusable, so key events reach it only through onKeyDown and
        // onKeyUp.
        scrollView.setFocusable(false);
        messageView = (TextView) window.findViewById(R.id.message);
        // A layout without a message view skips all content setup, leaving the content panel as
        // inflated.
        if (messageView == null) {
            return;
        }

        if (message != null) {
            messageView.setText(message);
            if (messageContentDescription != null) {
                messageView.setContentDescription(messageContentDescription);
            }
        } else {
            messageView.setVisibility(View.GONE);
            // When there is no message the text view is removed, and a list takes the scroll
            // view's place with height 0 and weight 1, so it fills the space left in the panel.
            scrollView.removeView(messageView);
            if (listView != null) {
                contentPanel.removeView(window.findViewById(R.id.scrollView));
                contentPanel.addView(listView, new LinearLayout.LayoutParams(
                        MATCH_PARENT, MATCH_PARENT));
                contentPanel.setLayoutParams(new LinearLayout.LayoutParams(
                        MATCH_PARENT, 0, 1.0f));
            } else {
                // With neither message nor list the content panel is hidden.
                contentPanel.setVisibility(View.GONE);
            }
        }
    }

    private boolean setupButtons() {
        boolean hasButtons = false;
        // One bit per visible button: 1 positive, 2 negative, 4 neutral.
        int buttonMask = 0;
        final int BIT_BUTTON_POSITIVE = 1;
        final int BIT_BUTTON_NEGATIVE = 2;
        final int BIT_BUTTON_NEUTRAL = 4;

        buttonPositive = window.findViewById(android.R.id.button1);
        // Every button gets the shared listener even when hidden; a button is shown only when its
        // label is non-empty.
        buttonPositive.setOnClickListener(mButtonHandler);

        if (TextUtils.isEmpty(buttonPositiveText)) {
            buttonPositive.setVisibility(View.GONE);
        } else {
            buttonPositive.setText(buttonPositiveText);
            buttonPositive.setVisibility(View.VISIBLE);
            buttonMask |= BIT_BUTTON_POSITIVE;
        }

        buttonNegative = window.findViewById(android.R.id.button2);
        buttonNegative.setOnClickListener(mButtonHandler);

        if (TextUtils.isEmpty(buttonNegativeText)) {
            buttonNegative.setVisibility(View.GONE);
        } else {
            buttonNegative.setText(buttonNegativeText);
            buttonNegative.setVisibility(View.VISIBLE);

            buttonMask |= BIT_BUTTON_NEGATIVE;
        }

        buttonNeutral = window.findViewById(android.R.id.button3);
        buttonNeutral.setOnClickListener(mButtonHandler);

        if (TextUtils.isEmpty(buttonNeutralText)) {
            buttonNeutral.setVisibility(View.GONE);
        } else {
            buttonNeutral.setText(buttonNeutralText);
            buttonNeutral.setVisibility(View.VISIBLE);

            buttonMask |= BIT_BUTTON_NEUTRAL;
        }

        if (positiveButtonBackground != 0) {
            buttonPositive.setBackgroundResource(positiveButtonBackground);
        }

        if (positiveButtonTextColor != 0) {
            buttonPositive.setTextColor(positiveButtonTextColor);
        }

        // Vertical mode stacks the buttons full width, with a divider drawable taken from the
        // square_dividerHorizontal theme attribute.
        if (verticalButtonOrientation) {
            LinearLayout buttonContainer =
                    (LinearLayout) window.findViewById(R.id.buttonContainer);
            buttonContainer.setOrientation(LinearLayout.VERTICAL);
            TypedArray a = window.getContext().obtainStyledAttributes(
                    new int[] { R.attr.square_dividerHorizontal });
            buttonContainer.setDividerDrawable(a.getDrawable(0));
            a.recycle();

            buttonPositive.getLayoutParams().width = MATCH_PARENT;
            buttonNeutral.getLayoutParams().width = MATCH_PARENT;
            buttonNegative.getLayoutParams().width = MATCH_PARENT;
        }

        // When no primary was chosen and exactly one button shows, that button becomes primary;
        // for example, only a negative label gives mask 2, bitCount 1, so the negative button is
        // picked.
        if (primaryButton == 0 && Integer.bitCount(buttonMask) == 1) {
            // Only one button is visible, so just mark it as primary.
            if ((buttonMask & BIT_BUTTON_POSITIVE) > 0) {
                primaryButton = DialogInterface.BUTTON_POSITIVE;
            } else if ((buttonMask & BIT_BUTTON_NEGATIVE) > 0) {
                primaryButton = DialogInterface.BUTTON_NEGATIVE;
            } else if ((buttonMask & BIT_BUTTON_NEUTRAL) > 0) {
                primaryButton = DialogInterface.BUTTON_NEUTRAL;
            }
        }

        // The activated state marks the primary button so the layout's drawables can style it
        // apart from the others.
        buttonPositive.setActivated(primaryButton == DialogInterface.BUTTON_POSITIVE);
        buttonNegative.setActivated(primaryButton == DialogInterface.BUTTON_NEGATIVE);
        buttonNeutral.setActivated(primaryButton == DialogInterface.BUTTON_NEUTRAL);

        // Any set bit means at least one button is visible, so setupView keeps the button bar.
        if (buttonMask != 0) {
            hasButtons = true;
        }

        return hasButtons;
    }

    /**
     * One listener serves all three buttons, telling them apart by comparing the clicked view to
     * the stored button fields.
     */
    View.OnClickListener mButtonHandler = new DebouncedOnClickListener() {
        @Override public void doClick(View v) {
            Message m = null;
            if (v == buttonPositive && buttonPositiveMessage != null) {
                // A copy is sent because a Message is recycled once it has been dispatched;
                // sending the stored one would lose it for the next click.
                m = Message.obtain(buttonPositiveMessage);
            } else if (v == buttonNegative && buttonNegativeMessage != null) {
                m = Message.obtain(buttonNegativeMessage);
            } else if (v == buttonNeutral && buttonNeutralMessage != null) {
                m = Message.obtain(buttonNeutralMessage);
            }
            if (m != null) {
                m.sendToTarget();
            }

            // Post a message so we dismiss after the above handlers are executed
            handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, dialogInterface)
                    .sendToTarget();
        }
    };

    private static final class ButtonHandler extends Handler {
        private static final int MSG_DISMISS_DIALOG = 1;

        /**
         * Held weakly so that pending button messages do not keep the dialog alive.
         */
        private WeakReference<DialogInterface> mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    break;

                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }
    }

    public static class AlertParams {
        public final Context context;
        public Drawable icon;
        /**
         * Defaults to 0, and apply passes any value of zero or more to setIcon, so the icon is
         * hidden unless a drawable or a positive id is given.
         */
        public int iconId = 0;
        public CharSequence title;
        public CharSequence titleContentDescription;
        public CharSequence message;
        public CharSequence messageContentDescription;
        public CharSequence positiveButtonText;
        public int positiveButtonTextColor;
        public int positiveButtonBackground;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;
        public boolean cancelable;
        public DialogInterface.OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;
        public CharSequence[] items;
        public ListAdapter adapter;
        public DialogInterface.OnClickListener onClickListener;
        public View view;
        public boolean verticalButtonOrientation;
        public boolean isSingleChoice;
        /**
         * Row checked when the dialog first shows; -1 checks nothing.
         */
        public int checkedItem = -1;
        /**
         * Takes a DialogInterface button constant; apply passes true as the primary flag only for
         * the button that matches it.
         */
        public int primaryButton;
        public DialogContentLayout dialogContentLayout = DialogContentLayout.DEFAULT;
        public int type;

        public AlertParams(Context context) {
            this.context = context;
            cancelable = true;
        }

        /**
         * Copies only the values that are set into the controller; it must be called before
         * installContent, and a list view is created here only when items or an adapter is
         * present.
         */
        public void apply(AlertController dialog) {
            if (title != null) {
                dialog.setTitle(title);
            }

            if (titleContentDescription != null) {
                dialog.setTitleContentDescription(titleContentDescription);
            }

            if (icon != null) {
                dialog.setIcon(icon);
            }

            if (iconId >= 0) {
                dialog.setIcon(iconId);
            }

            if (message != null) {
                dialog.setMessage(message);
            }

            if (messageContentDescription != null) {
                dialog.setMessageContentDescription(messageContentDescription);
            }

            if (items != null || adapter != null) {
                createListView(dialog);
            }

            if (view != null) {
                dialog.setView(view);
            }

            if (dialogContentLayout != null) {
                dialog.setDialogContentLayout(dialogContentLayout);
            }

            if (verticalButtonOrientation) {
                dialog.setVerticalButtonOrientation();
            }

            if (positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText,
                        positiveButtonListener, null, primaryButton == DialogInterface.BUTTON_POSITIVE);
            }
            if (negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
                        negativeButtonListener, null, primaryButton == DialogInterface.BUTTON_NEGATIVE);
            }
            if (neutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText,
                        neutralButtonListener, null, primaryButton == DialogInterface.BUTTON_NEUTRAL);
            }

            if (positiveButtonTextColor != 0) {
                dialog.setPositiveButtonTextColor(positiveButtonTextColor);
            }

            if (positiveButtonBackground != 0) {
                dialog.setPositiveButtonBackground(positiveButtonBackground);
            }

            // Zero or less keeps the window's own type.
            if (type > 0) {
                dialog.window.setType(type);
            }
        }

        private void createListView(final AlertController dialog) {
            final ListView listView = new ListView(context);
            final TypedArray a = context.obtainStyledAttributes(
                    new int[] { R.attr.alertDialogButtonOuterPadding });
            final int outerPadding = a.getDimensionPixelSize(0, 0);
            a.recycle();

            int padding = outerPadding;
            // The list gets equal top and bottom padding from alertDialogButtonOuterPadding;
            // clipToPadding false lets rows scroll through that padding instead of being cut off
            // at it.
            listView.setPadding(0, padding, 0, padding);
            listView.setClipToPadding(false);

            // With no adapter given, an ArrayAdapter over items is built; a text view id of 0
            // makes ArrayAdapter treat the whole row layout as the TextView.
            final ListAdapter adapter =
                    this.adapter == null ? new ArrayAdapter<CharSequence>(
                            context, dialog.listItemLayout, 0, items) : this.adapter;

            // The adapter is written back to the params and the controller, so setupView attaches
            // this one; the checked row is copied in the same step.
            this.adapter = adapter;
            dialog.adapter = adapter;
            dialog.checkedItem = checkedItem;

            if (onClickListener != null) {
                // A tap passes the row position as the which argument; in single-choice mode the
                // dialog stays open so the choice can change, otherwise it dismisses after the
                // listener.
                listView.setOnItemClickListener((parent, v, position, id) -> {
                    onClickListener.onClick(dialog.dialogInterface, position);
                    if (!isSingleChoice) {
                        dialog.dialogInterface.dismiss();
                    }
                });
            }

            if (isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }

            dialog.listView = listView;
        }
    }

    /**
     * The matchParent flag sizes the custom view to fill its frame, and the wrapContent flag
     * switches the dialog root to WRAP_CONTENT; DEFAULT sets both, WRAP_CONTENT only the root one,
     * MATCH_DIALOG only the view one.
     */
    public enum DialogContentLayout {
        DEFAULT(true, true),
        WRAP_CONTENT(false, true),
        MATCH_DIALOG(true, false);

        public final boolean matchParent;
        public final boolean wrapContent;

        DialogContentLayout(boolean matchParent, boolean wrapContent) {
            this.matchParent = matchParent;
            this.wrapContent = wrapContent;
        }
    }
}
