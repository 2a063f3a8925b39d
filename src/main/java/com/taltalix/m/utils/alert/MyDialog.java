/*
 * A question dialog whose four texts are set through setters. Its two buttons report to one
 * optional listener, and neither button dismisses the dialog.
 */
package com.taltalix.m.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.taltalix.m.R;

/** A two-button question dialog: title, text, a cancel and an OK button. */
public class MyDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvOk;
    private OnResultListener onResultListener;

    public interface OnResultListener {
        void Ok();

        void Cancel();
    }

    public MyDialog(Context context, int theme) {
        super(context, theme);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.dialog_my);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvContent = findViewById(R.id.tv_dialog_content);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvOk = findViewById(R.id.tv_dialog_ok);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set at any point before
                // the tap is used, and with none set the tap does nothing.
                if (onResultListener != null) {
                    onResultListener.Cancel();
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    onResultListener.Ok();
                }
            }
        });
    }

    public void setTextTitle(String text) {
        tvTitle.setText(text);
    }

    public void setTextContent(String text) {
        tvContent.setText(text);
    }

    /**
     * This sets the text of the cancel button.
     */
    public void setButtonContent(String text) {
        tvCancel.setText(text);
    }

    /**
     * This sets the text of the OK button.
     */
    public void setButtonOk(String text) {
        tvOk.setText(text);
    }

    public void setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
    }
}
