/*
 * Binds one checkbox per option of a multi-choice form field and keeps the names of the ticked
 * options in checks. On each option's first bind, names listed in the default values or in
 * contentDx are ticked. Every change, whether from those lists or from the user, stores checks
 * under the field id in the values_duo map the caller passed in. checks and seeded live as long as
 * the adapter, so they outlast view recycling, and each box is redrawn from them.
 */
package com.taltalix.m.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.InputModuleBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class DuoxuanAdapter extends BaseQuickAdapter<InputModuleBean.ContentBean.OptionArrBean, BaseViewHolder> {
    /**
     * Default entries; each may hold several names joined by commas.
     */
    private List<String> default_value_duox;
    /**
     * The adapter puts its own checks list under the field's key. Later edits to checks therefore
     * show through the map even before the next put.
     */
    private HashMap<Integer, List<String>> values_duo;
    /**
     * Must be a decimal integer, since it is parsed into the map key on every store.
     */
    private String field_id;
    /**
     * Names of ticked options in tick order. Seeding adds a name only when absent, the listener
     * adds one on check, and it removes one copy on uncheck.
     */
    private List<String> checks = new ArrayList<>();
    /**
     * Option names already bound once; if two options share a name, only the first bound is
     * seeded.
     */
    private HashSet<String> seeded = new HashSet<>();
    /**
     * Set only by the six-argument constructor; otherwise null, which skips the contentDx step.
     */
    private List<String> contentDx;

    public DuoxuanAdapter(int layoutResId, List<InputModuleBean.ContentBean.OptionArrBean> data, List<String> default_value_duox, HashMap<Integer, List<String>> valuesDuo, String field_id) {
        super(layoutResId, data);
        this.default_value_duox = default_value_duox;
        this.values_duo = valuesDuo;
        this.field_id = field_id;
    }

    public DuoxuanAdapter(int layoutResId, List<InputModuleBean.ContentBean.OptionArrBean> data, List<String> default_value_duox,
                          HashMap<Integer, List<String>> valuesDuo, String field_id, List<String> contentDx) {
        super(layoutResId, data);
        this.default_value_duox = default_value_duox;
        this.values_duo = valuesDuo;
        this.field_id = field_id;
        this.contentDx = contentDx;
    }

    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean.OptionArrBean item) {
        try {
            CheckBox cb = helper.getView(R.id.cb);
            cb.setText(item.getValue());
            // A recycled box drops the previous option's listener and shows this option's state.
            // The defaults and contentDx apply on the option's first bind only, and add a name once.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(checks.contains(item.getName()));
            boolean firstBind = seeded.add(item.getName());
            if (firstBind && default_value_duox != null && default_value_duox.size() > 0) {
                for (String s : default_value_duox) {
                    // A default entry may list names joined by ",", so "a,b" marks both option a
                    // and option b; a name must equal the option name.
                    if (Arrays.asList(s.split(",")).contains(item.getName()) && !checks.contains(item.getName())) {
                        cb.setChecked(true);
                        checks.add(item.getName());
                        values_duo.put(Integer.parseInt(field_id), checks);
                    }
                }
            }
            if (firstBind && contentDx != null && contentDx.size() > 0) {
                for (String s : contentDx) {
                    // contentDx entries must equal the option name exactly.
                    if (item.getName().equals(s) && !checks.contains(item.getName())) {
                        cb.setChecked(true);
                        checks.add(item.getName());
                        values_duo.put(Integer.parseInt(field_id), checks);
                    }
                }
            }
            // Attached after all the setChecked calls above, so ticks made during binding never
            // reach it; only user toggles add or remove the name.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checks.add(item.getName());
                    } else {
                        checks.remove(item.getName());
                    }
                    values_duo.put(Integer.parseInt(field_id), checks);
                }
            });
        } catch (Exception e) {

        }
    }
}
