// Stand-in for Android-PickerView's OnTimeSelectListener (not served): the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** Called once on confirm with the picked day (midnight) and the view given to show(View). */
    void onTimeSelect(Date date, View v);
}
