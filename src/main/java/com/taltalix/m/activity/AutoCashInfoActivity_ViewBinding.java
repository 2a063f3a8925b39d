/*
 * Connects an AutoCashInfoActivity to its views. The constructor finds the bank, name and card
 * EditTexts and the commit button by id and stores them on the activity. It also sends debounced
 * button clicks to onButterClick. unbind undoes all of this and may be called only once.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taltalix.m.R;

/**
 * Binds the three fields and the commit button, and sends clicks on the button to onButterClick.
 * Written by hand in the form butterknife-compiler gives.
 */
public class AutoCashInfoActivity_ViewBinding implements Unbinder {
  private AutoCashInfoActivity target;

  /**
   * The button is kept so unbind can remove its click listener.
   */
  private View viewCommit;

  public AutoCashInfoActivity_ViewBinding(AutoCashInfoActivity target) {
    // This form searches the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AutoCashInfoActivity_ViewBinding(final AutoCashInfoActivity target, View source) {
    this.target = target;

    View view;
    target.et_card_bank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'et_card_bank'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'et_card'", EditText.class);
    // If bt_commit is not in the layout, this lookup throws, and the description string is used in
    // the error message.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onButterClick'");
    target.bt_commit = Utils.castView(view, R.id.bt_commit, "field 'bt_commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButterClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AutoCashInfoActivity target = this.target;
    // target is set to null on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_card_bank = null;
    target.et_name = null;
    target.et_card = null;
    target.bt_commit = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
