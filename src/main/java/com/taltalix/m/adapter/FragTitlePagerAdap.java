/*
 * Pages fragments by index like a plain pager adapter and also gives tab titles by position from a
 * parallel title list.
 */
package com.taltalix.m.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragTitlePagerAdap extends FragmentPagerAdapter {
    private List<Fragment> pages;
    private List<String> titles;

    public FragTitlePagerAdap(FragmentManager fm, List<Fragment> pages) {
        super(fm);
        this.pages = pages;
    }

    public FragTitlePagerAdap(FragmentManager fm, List<Fragment> pages, List<String> titles) {
        super(fm);
        this.pages = pages;
        this.titles = titles;
    }

    public void setPages(List<Fragment> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty page list yields zero pages.
        return pages != null && pages.size() > 0 ? pages.size() : 0;
    }

    @Override
    public Fragment getItem(int i) {
        return pages.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are set only by the three-argument constructor, and the list needs an entry for
        // each requested position.
        return titles.get(position);
    }
}
