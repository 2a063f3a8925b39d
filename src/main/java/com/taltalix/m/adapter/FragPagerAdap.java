/*
 * Supplies a list of fragments to a ViewPager by index; setPages swaps in a new list and notifies
 * the pager, and a null or empty list gives zero pages.
 */
package com.taltalix.m.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragPagerAdap extends FragmentPagerAdapter {
    private List<Fragment> pages;
    private List<String> titles;

    public FragPagerAdap(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    public void setPages(List<Fragment> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages != null && pages.size() > 0 ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        // i must be below getCount, so the list must be non-null.
        return pages.get(i);
    }

}
