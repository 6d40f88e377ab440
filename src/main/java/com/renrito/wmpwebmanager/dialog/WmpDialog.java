/*
 * A custom dialog with an optional title, a message and up to three buttons, set up through
 * chainable setters. Each button setter wraps the caller's listener in LoggingClickListener and
 * hands it to configureButton. configureButton makes the button visible and dismisses the dialog
 * before calling that listener. show() hosts the dialog in a non-cancelable RetryDialogFragment
 * when the context is a FragmentActivity, and otherwise shows it directly. The dialogFragment
 * field ties the two paths together: dismissal goes through the fragment while it is attached.
 */
package com.renrito.wmpwebmanager.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.renrito.wmpwebmanager.LayoutIds;
import com.renrito.wmpwebmanager.ViewIds;

import app.log.Logger;
import app.core.report.trace.TraceManager;

public class WmpDialog extends Dialog {

    /**
     * Used both for resolving string resources and for choosing how show() displays the dialog.
     */
    Context context;
    private View titleFrame;
    private TextView titleView, messageView;
    private TextView positiveButton, negativeButton, neutralButton;
    /**
     * Separators exist only for the negative and neutral buttons and are made visible together
     * with them.
     */
    private View separateNeutral, separateNegative;

    /**
     * Non-null while a fragment hosts this dialog. Clearing it after a button dismissal lets a
     * later show() create a fresh host.
     */
    private RetryDialogFragment dialogFragment = null;

    public WmpDialog(Context context) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow() is checked here but dereferenced elsewhere, so the transparent background is
        // best-effort.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.wmp_dialog_layout, null);
        titleFrame = view.findViewById(ViewIds.wmp_dialog_title_frame);
        titleView = view.findViewById(ViewIds.wmp_dialog_title);
        messageView = view.findViewById(ViewIds.wmp_dialog_message);

        positiveButton = view.findViewById(ViewIds.wmp_dialog_btn_positive);
        negativeButton = view.findViewById(ViewIds.wmp_dialog_btn_negative);
        neutralButton = view.findViewById(ViewIds.wmp_dialog_btn_neutral);
        separateNeutral = view.findViewById(ViewIds.wmp_dialog_btn_separate_neutral);
        separateNegative = view.findViewById(ViewIds.wmp_dialog_btn_separate_negative);

        setContentView(view);

    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null or empty title hides the whole title frame instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            titleFrame.setVisibility(View.GONE);
        } else {
            titleFrame.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    public WmpDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public WmpDialog setMessage(@StringRes int resId) {
        messageView.setText(context.getString(resId));
        return this;
    }

    public WmpDialog setNegativeButton(CharSequence message, View.OnClickListener listener) {
        negativeButton.setText(message);
        // The button label doubles as the text logged when the button is clicked.
        configureButton(1, new LoggingClickListener(message, listener));
        return this;
    }

    public WmpDialog setNegativeButton(@StringRes int resId, View.OnClickListener listener) {
        negativeButton.setText(context.getString(resId));
        configureButton(1, new LoggingClickListener(context.getString(resId), listener));
        return this;
    }

    public WmpDialog setPositiveButton(CharSequence message, View.OnClickListener listener) {
        positiveButton.setText(message);
        configureButton(0, new LoggingClickListener(message, listener));
        return this;
    }

    public WmpDialog setPositiveButton(@StringRes int resId, View.OnClickListener listener) {
        positiveButton.setText(context.getString(resId));
        configureButton(0, new LoggingClickListener(context.getString(resId), listener));
        return this;
    }

    public WmpDialog setNeutralButton(CharSequence message, View.OnClickListener listener) {
        // The layout may lack a neutral button, in which case the call changes nothing but still
        // returns this for chaining.
        if (neutralButton != null) {
            neutralButton.setText(message);
            configureButton(2, new LoggingClickListener(message, listener));
        }
        return this;
    }

    public WmpDialog setNeutralButton(@StringRes int resId, View.OnClickListener listener) {
        if (neutralButton != null) {
            neutralButton.setText(context.getString(resId));
            configureButton(2, new LoggingClickListener(context.getString(resId), listener));
        }
        return this;
    }

    // name: 0 = positive, 1 = negative, 2 = neutral
    private void configureButton(int name, View.OnClickListener clickListener) {
        TextView button;
        View separateButton = null;

        // Maps 0, 1 and 2 to positive, negative and neutral, and silently ignores any other value.
        switch (name) {
            case 0:
                button = positiveButton;
                break;
            case 1:
                button = negativeButton;
                separateButton = separateNegative;
                break;
            case 2:
                button = neutralButton;
                separateButton = separateNeutral;
                break;
            default:
                return;
        }

        button.setVisibility(View.VISIBLE);

        if (separateButton != null) {
            separateButton.setVisibility(View.VISIBLE);
        }
        // Replaces any earlier listener on the same button, so calling a setter twice keeps only
        // the last listener.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fragment with a FragmentManager is still attached, so dismissing the fragment
                // also closes the dialog. Otherwise the dialog is dismissed itself.
                if (dialogFragment != null && dialogFragment.getFragmentManager() != null) {
                    dialogFragment.dismissAllowingStateLoss();
                    dialogFragment = null;
                } else {
                    dismiss();
                }
                // Runs after dismissal, so the caller's listener and its logging see the dialog
                // already closing.
                if (clickListener != null) {
                    // logging
                    clickListener.onClick(view);
                }
            }
        });

    }

    @Override
    public void show() {
        // A second show() while a fragment already hosts the dialog falls to the direct-show
        // branch below rather than creating another host.
        if (context instanceof FragmentActivity && dialogFragment == null) {
            if (!((FragmentActivity) context).isFinishing()) {
                dialogFragment = new RetryDialogFragment();
                dialogFragment.setCancelable(false);
                // Hands this dialog and the context to the fragment, which becomes responsible for
                // displaying it. No trace is recorded on this path.
                dialogFragment.show(this, context);
            }
        } else {
            try {
                // A finishing plain Activity skips showing, but the trace below is still recorded.
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing()) {
                        super.show();
                    }
                } else {
                    super.show();
                }
                // The trace carries the message text, or null when no text is set.
                TraceManager.addTrace("WDialog", messageView.getText() == null ? null : messageView.getText().toString());
            } catch (Exception e) {
                // Any exception thrown while showing is logged and swallowed, so callers never see
                // a failed show.
                Logger.printStackTrace(e);
            }
        }
    }

}
