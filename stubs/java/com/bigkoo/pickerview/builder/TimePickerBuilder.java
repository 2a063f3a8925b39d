// Stand-in for Android-PickerView's TimePickerBuilder (not served): builds the date chooser.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The columns shown; the stand-in always offers year, month and day. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    /** Whether it shows as a dialog; the stand-in always uses the platform's date dialog. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener);
    }
}
