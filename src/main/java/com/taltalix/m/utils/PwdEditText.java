/*
 * A six-digit numeric password field that pushes its whole text to one optional listener after
 * every edit. The constructor fixes the input type, length and watcher, so both constructors
 * behave the same.
 */
package com.taltalix.m.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A field for a six-digit pay password; tells its listener the text after each change. */
public class PwdEditText extends AppCompatEditText {

    /**
     * Both the input filter and getTextLength read this value, so changing it changes the accepted
     * length and what callers are told.
     */
    private static final int LENGTH = 6;
    private OnTextChangeListener onTextChangeListener;

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public PwdEditText(Context context) {
        this(context, null);
    }

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The LengthFilter applies to typing and pasting alike, so the text never holds more than
        // six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs for every change, clearText included, which reports "".
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    /** The full length of a password. */
    public int getTextLength() {
        return LENGTH;
    }

    public void clearText() {
        setText("");
    }
}
