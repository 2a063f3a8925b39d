/*
 * A dialog listing region names for one level. Taps and the cancel button go to one optional
 * listener, and the dialog does not dismiss itself, so the listener decides what happens next.
 */
package com.taltalix.m.utils.alert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.taltalix.m.R;
import com.taltalix.m.utils.address.AreaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * A chooser of one region level (1 province, 2 city, 3 district): the names of the list, one tap
 * picks, "取消" cancels. What a pick or a cancel does is up to the OnResultListener.
 */
public class AlertDialogAddress extends Dialog {

    /**
     * This is indexed by level minus one.
     */
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};

    private OnResultListener onResultListener;

    /**
     * A level outside 1–3 is clamped: 0 shows the province title and 7 the district title.
     */
    public AlertDialogAddress(Context context, int style, List<AreaVo> list, int level) {
        super(context, style);
        setContentView(R.layout.dialog_address);
        ((TextView) findViewById(R.id.tv_address_title)).setText(TITLES[Math.max(1, Math.min(level, 3)) - 1]);
        // Names keep the order of list, so a tapped position is also the index of that AreaVo in
        // the caller's list.
        List<String> names = new ArrayList<>();
        for (AreaVo areaVo : list) {
            names.add(areaVo.getName());
        }
        ListView lv_address = findViewById(R.id.lv_address);
        // When list is empty, the empty view shows in place of the rows.
        lv_address.setEmptyView(findViewById(R.id.tv_address_empty));
        lv_address.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        lv_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onResultListener != null) {
                    // Only the position is passed, so the caller maps it back to its own list.
                    onResultListener.onItemClick(position);
                }
            }
        });
        findViewById(R.id.tv_address_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultListener != null) {
                    // The dialog stays open unless the listener dismisses it.
                    onResultListener.Cancel();
                }
            }
        });
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    public interface OnResultListener {
        void Cancel();

        void onItemClick(int position);
    }
}
