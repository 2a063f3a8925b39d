/*
 * Binds AnchorHomeActivity's annotated view fields by id under a root view and routes clicks on
 * anchor_edit, iv_name_edit, anchor_tag and tv_go to onMyClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind reverses every step: it clears the
 * target, nulls each bound field and detaches the four click listeners kept in the view fields.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;
import com.taltalix.m.utils.CircularImage;

public class AnchorHomeActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is null after unbinding.
     */
    private AnchorHomeActivity target;

    /**
     * This field and the next three keep the clicked views so unbind can remove their listeners.
     */
    private View view7f09029b;

    private View view7f090737;

    private View view7f0902a5;

    private View view7f090d62;

    public AnchorHomeActivity_ViewBinding(AnchorHomeActivity target) {
        // The lookup searches the decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AnchorHomeActivity_ViewBinding(final AnchorHomeActivity target, View source) {
        this.target = target;

        View view;
        target.iv_anchor_head = Utils.findRequiredViewAsType(source, R.id.iv_anchor_head, "field 'iv_anchor_head'", CircularImage.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
        target.tv_zhibo_count = Utils.findRequiredViewAsType(source, R.id.tv_zhibo_count, "field 'tv_zhibo_count'", TextView.class);
        target.tv_fensi_count = Utils.findRequiredViewAsType(source, R.id.tv_fensi_count, "field 'tv_fensi_count'", TextView.class);
        target.tv_coin_count = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tv_coin_count'", TextView.class);
        target.tv_anchor_id = Utils.findRequiredViewAsType(source, R.id.tv_anchor_id, "field 'tv_anchor_id'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.cl_dialog_icon = Utils.findRequiredViewAsType(source, R.id.cl_dialog_icon, "field 'cl_dialog_icon'", ConstraintLayout.class);
        target.cl_dialog_fmicon = Utils.findRequiredViewAsType(source, R.id.cl_dialog_fmicon, "field 'cl_dialog_fmicon'", ConstraintLayout.class);
        target.anchor_bg = Utils.findRequiredViewAsType(source, R.id.anchor_bg, "field 'anchor_bg'", LinearLayout.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.cl_dialog_name = Utils.findRequiredViewAsType(source, R.id.cl_dialog_name, "field 'cl_dialog_name'", ConstraintLayout.class);
        // anchor_edit is both a bound field and a click target, so one lookup serves both: the
        // view is cast to LinearLayout and also given a listener.
        view = Utils.findRequiredView(source, R.id.anchor_edit, "field 'anchor_edit' and method 'onMyClicked'");
        target.anchor_edit = Utils.castView(view, R.id.anchor_edit, "field 'anchor_edit'", LinearLayout.class);
        view7f09029b = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
        // fast double tap runs onMyClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyClicked(p0);
            }
        });
        // iv_name_edit, anchor_tag and tv_go are click targets only, with no field to fill.
        view = Utils.findRequiredView(source, R.id.iv_name_edit, "method 'onMyClicked'");
        view7f090737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anchor_tag, "method 'onMyClicked'");
        view7f0902a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go, "method 'onMyClicked'");
        view7f090d62 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnchorHomeActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.iv_anchor_head = null;
        target.tv_name = null;
        target.tv_account = null;
        target.tv_zhibo_count = null;
        target.tv_fensi_count = null;
        target.tv_coin_count = null;
        target.tv_anchor_id = null;
        target.iv_back = null;
        target.img = null;
        target.cl_dialog_icon = null;
        target.cl_dialog_fmicon = null;
        target.anchor_bg = null;
        target.tv_tag = null;
        target.cl_dialog_name = null;
        target.anchor_edit = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        view7f09029b.setOnClickListener(null);
        view7f09029b = null;
        view7f090737.setOnClickListener(null);
        view7f090737 = null;
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f090d62.setOnClickListener(null);
        view7f090d62 = null;
    }
}
