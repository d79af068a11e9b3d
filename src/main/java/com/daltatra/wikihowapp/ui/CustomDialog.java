/*
 * Wraps AlertDialog with a builder whose setters act directly on the one dialog made in the
 * builder's constructor. As a result, create returns that same instance rather than building a new
 * one.
 */
package com.daltatra.wikihowapp.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class CustomDialog extends AlertDialog {

    protected CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private CustomDialog mDialog;

        public Builder(Context context) {
            mDialog = new CustomDialog(context);
        }

        public Builder setTitle(String title) {
            mDialog.setTitle(title);
            return this;
        }

        public Builder setContentView(View view) {
            mDialog.setView(view);
            return this;
        }

        public Builder setNegativeButton(int labelRes, DialogInterface.OnClickListener listener) {
            // Turns the string resource id into text through the dialog's context before adding
            // the negative button.
            mDialog.setButton(BUTTON_NEGATIVE, mDialog.getContext().getString(labelRes), listener);
            return this;
        }

        public CustomDialog create() {
            return mDialog;
        }
    }
}
