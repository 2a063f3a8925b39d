/*
 * Shows the user's account pages in a ViewPager, with a row of text tabs and an indicator view
 * under each tab. When Constant.is_gift is 1 or Constant.storeType is 2 there are four pages,
 * starting with an overview page. Otherwise that page is dropped and row ll1 is hidden, so every
 * other page sits one index lower. tabArr lists the tabs in page order, so a page index is also a
 * tab index, and clickTab uses it to color the tab, move the pager and show the indicator. Tab
 * clicks, page swipes and the overview fragment all end in clickTab or setCurrentItem.
 */
package com.taltalix.m.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taltalix.m.R;
import com.taltalix.m.activity.base.BABaseActivity;
import com.taltalix.m.adapter.FragPagerAdap;
import com.taltalix.m.constants.Constant;
import com.taltalix.m.fragment.MyAccountCashFragment;
import com.taltalix.m.fragment.MyAccountFragment;
import com.taltalix.m.fragment.MyAccountOverViewFragment;
import com.taltalix.m.fragment.MyAccountUnaccountedFragment;
import com.taltalix.m.utils.DrawableTintUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAccountActivity extends BABaseActivity {

    private FragPagerAdap pagerAdap;
    @BindView(R.id.tab_account_detail)
    TextView tabAccountDetail;
    @BindView(R.id.tab_account_cash)
    TextView tabAccountCash;
    @BindView(R.id.tab_account_unaccounted)
    TextView tabAccountUnaccounted;
    @BindView(R.id.vp_my_account)
    ViewPager vpMyAccount;
    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    /**
     * Fragments in page order; index i here matches index i in tabArr.
     */
    private List<Fragment> pages;
    /**
     * Tabs in the same order as pages; the length is 4 or 3, depending on the mode chosen in
     * initData.
     */
    private TextView[] tabArr;

    @BindView(R.id.tab_account_overview)
    TextView tab_account_overview;
    /**
     * Indicators view1 to view4 go with the overview, detail, cash and unaccounted tabs in that
     * order; in three-page mode view1 is never shown.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.ll1)
    LinearLayout ll1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_account;
    }

    @Override
    protected void initData() {
        pages = new ArrayList<>();

        // The same condition is tested again in onViewClicked, onPageScrolled and clickTab, and
        // all of them must agree with the page list built here.
        if (Constant.is_gift == 1 || Constant.storeType == 2) {
            tabArr = new TextView[]{tab_account_overview,tabAccountDetail, tabAccountCash, tabAccountUnaccounted};
            MyAccountOverViewFragment indexFragment = new MyAccountOverViewFragment();
            MyAccountFragment fragment = new MyAccountFragment();
            MyAccountCashFragment fragment1 = new MyAccountCashFragment();
            MyAccountUnaccountedFragment fragment2 = new MyAccountUnaccountedFragment();
            pages.add(indexFragment);
            pages.add(fragment);
            pages.add(fragment1);
            pages.add(fragment2);
            // A limit of at least the page count minus one keeps every page's fragment alive, so
            // switching tabs does not rebuild them.
            vpMyAccount.setOffscreenPageLimit(4);


            // Lets the overview page move the pager; the index it passes counts the overview as
            // page 0.
            indexFragment.setiSetCurrent(new MyAccountOverViewFragment.ISetCurrent() {
                @Override
                public void setCurrent(int position) {
                    vpMyAccount.setCurrentItem(position);
                }
            });
        }else {
            ll1.setVisibility(View.GONE);
            tabArr = new TextView[]{tabAccountDetail, tabAccountCash, tabAccountUnaccounted};
            MyAccountFragment fragment = new MyAccountFragment();
            MyAccountCashFragment fragment1 = new MyAccountCashFragment();
            MyAccountUnaccountedFragment fragment2 = new MyAccountUnaccountedFragment();
            pages.add(fragment);
            pages.add(fragment1);
            pages.add(fragment2);
            vpMyAccount.setOffscreenPageLimit(3);
        }

        FragmentManager fm = getSupportFragmentManager();
        pagerAdap = new FragPagerAdap(fm, pages);
        vpMyAccount.setAdapter(pagerAdap);

        // Starts on page 0, which is the overview in four-page mode and the detail page otherwise.
        clickTab(0);
    }

    @Override
    protected void initGui() {

        // Binds the @BindView fields and the tab click listeners before the views below are used.
        ButterKnife.bind(this);
        webviewTitleText.setText(getResString(R.string.user_center_my_accout));

        // Each indicator gets the circle drawable tinted with the main color; only their
        // visibility changes after this.
        view1.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        view2.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        view3.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
        view4.setBackground(DrawableTintUtil.tintDrawable(getDrawable(R.drawable.circle10_gray_bg_yes), Constant.getMaincolor()));
    }

    @Override
    protected void initAction() {
        // Keeps the tabs and indicators in step with swipes as well as with clicks.
        onPageChange();
    }

    @OnClick({R.id.tab_account_overview,R.id.tab_account_detail, R.id.tab_account_cash, R.id.tab_account_unaccounted})
    public void onViewClicked(View view) {
        // Turns the clicked tab into a page index. Example: the cash tab is page 2 with the
        // overview page and page 1 without it.
        switch (view.getId()) {
            case R.id.tab_account_overview:
                clickTab(0);
                break;
            case R.id.tab_account_detail:
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    clickTab(1);
                } else {
                    clickTab(0);
                }
                break;
            case R.id.tab_account_cash:
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    clickTab(2);
                } else {
                    clickTab(1);
                }
                break;
            case R.id.tab_account_unaccounted:
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    clickTab(3);
                } else {
                    clickTab(2);
                }
                break;
            default:
                break;
        }
    }


    private void onPageChange() {
        vpMyAccount.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a swipe, position is the first page currently on screen, so the indicator
                // follows that page until a page is selected.
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.GONE);
                if (Constant.is_gift == 1 || Constant.storeType == 2) {
                    switch (position) {
                        case 0:
                            view1.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            view2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            view3.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            view4.setVisibility(View.VISIBLE);
                            break;
                    }

                } else {
                    // Three-page mode shifts the indicators by one, so page 0 shows view2.
                    switch (position) {
                        case 0:
                            view2.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            view3.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            view4.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe gets the same tab coloring and indicator as a click, through clickTab.
                clickTab(position);
                vpMyAccount.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void clickTab(int position) {
        // Every tab is reset to the grey text color before the selected one gets the main color,
        // so exactly one tab is highlighted.
        for (TextView v : tabArr) {
            v.setTextColor(getResources().getColor(R.color.black_666));
        }
        // position must be below tabArr.length (4 or 3), or this throws
        // ArrayIndexOutOfBoundsException.
        tabArr[position].setTextColor(Constant.getMaincolor());

        vpMyAccount.setCurrentItem(position);

        // Hiding all four first means a position with no case in the switch below leaves no
        // indicator shown.
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
        if (Constant.is_gift == 1 || Constant.storeType == 2) {
            switch (position) {
                case 0:
                    view1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    view2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    view3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    view4.setVisibility(View.VISIBLE);
                    break;
            }

        } else {
            switch (position) {
                case 0:
                    view2.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    view3.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    view4.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }
}
