/*
 * Provides a themed purchase-prompt dialog that is assembled by its nested Builder. Callers set
 * the title, the message and an optional confirm button through chained setters, each taking
 * either a string or a string resource id. They then call create(), which inflates buy_now_dialog,
 * fills it from the stored values and wires a close icon that dismisses the dialog. Nothing is
 * built until create(), so setters called afterwards do not change a dialog that has already been
 * returned.
 */
package com.melnonix.malustudent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;

public class BuyNowDialog extends Dialog {

    private Context mContext;
    private String title;
    private String content;
    private String positiveName;
    public BuyNowDialog(Context context) {
        super(context);
    }


    public BuyNowDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        /**
         * Holds the dialog from the latest create() call. The confirm handler reads this field
         * when it is clicked, so a later create() on the same builder changes which dialog that
         * handler passes on.
         */
        BuyNowDialog dialog;
        private String title, message;
        private String positiveButtonText;
        private android.content.DialogInterface.OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // getText returns a CharSequence, and the cast assumes a plain string resource. A
            // styled resource comes back as a non-String value and the cast throws
            // ClassCastException; the same holds for the other resource-id setters.
            this.message = (String) mContext.getText(message);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) mContext.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText,
                                         android.content.DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) mContext
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         android.content.DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public BuyNowDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each call makes a new dialog with the dialog style, so one builder can produce
            // several independent dialogs.
            dialog = new BuyNowDialog(mContext, R.style.dialog);
            View layout = inflater.inflate(R.layout.buy_now_dialog, null);
            ImageView imageButton = layout.findViewById(R.id.image_off);
            TextView text = layout.findViewById(R.id.text_buy_info);//内容
            RoundTextView btn = layout.findViewById(R.id.btn_determine);
            TextView sd_logo_tv = layout.findViewById(R.id.text_buy_title);//标题

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The title is set unconditionally, so a null title leaves the heading empty.
            sd_logo_tv.setText(title);

            // set the confirm button
            if (positiveButtonText != null) {
                // With no button text the button is hidden entirely. With text but no listener the
                // button is shown but does nothing when tapped.
                btn.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    btn.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Reports BUTTON_POSITIVE to the caller. This handler does not dismiss
                            // the dialog itself.
                            positiveButtonClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);

                        }
                    });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                btn.setVisibility(View.GONE);
            }
            // The close icon dismisses the dialog without calling the confirm listener.
            imageButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // set the content message
            if (message != null) {
                // With a null message, the text the layout already defines stays in place.
                text.setText(message);

            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
