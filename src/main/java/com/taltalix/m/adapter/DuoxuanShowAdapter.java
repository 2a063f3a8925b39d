package com.taltalix.m.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taltalix.m.R;
import com.taltalix.m.bean.InputModuleBean;

import java.util.Arrays;
import java.util.List;

/**
 * Read-only view of a multi-choice field: boxes can't be clicked and are checked from the defaults
 * only.
 */
public class DuoxuanShowAdapter extends BaseQuickAdapter<InputModuleBean.ContentBean.OptionArrBean, BaseViewHolder> {
    private List<String> default_value_duox;

    public DuoxuanShowAdapter(int duoxuancontent_item_layout, List<InputModuleBean.ContentBean.OptionArrBean> data, List<String> default_value_duox) {
        super(duoxuancontent_item_layout, data);
        this.default_value_duox = default_value_duox;
    }

    @Override
    protected void convert(BaseViewHolder helper, InputModuleBean.ContentBean.OptionArrBean item) {
        try {
            CheckBox cb = helper.getView(R.id.cb);
            cb.setClickable(false);
            cb.setEnabled(false);
            // A recycled box starts unchecked and unlabelled, as a new one does.
            cb.setChecked(false);
            cb.setText("");
            if (default_value_duox != null && default_value_duox.size() > 0) {
                for (String s : default_value_duox) {
                    // An entry may list names joined by ",", as in the editable adapter; each must
                    // equal the option name. The label is written only for options that match.
                    if (Arrays.asList(s.split(",")).contains(item.getName())) {
                        cb.setChecked(true);
                        cb.setText(item.getValue());
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
