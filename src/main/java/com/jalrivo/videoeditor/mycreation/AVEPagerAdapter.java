/*
 * Serves fixed fragments from a list to the ViewPager rather than building new ones per page.
 */
package com.jalrivo.videoeditor.mycreation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of AVEMyCreation: page i is entry i of the fragment list, and the page count is the tab
 * count, so the list and the tabs must be filled together in the same order.
 */
public class AVEPagerAdapter extends FragmentStatePagerAdapter {
    private int mNumOfTabs;
    private List<Fragment> mFragmentList;

    public AVEPagerAdapter(FragmentManager fm, int NumOfTabs, List<Fragment> fragmentList) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same list instance each time; a count larger than the list makes this throw
        // IndexOutOfBoundsException.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The given tab count, not the list's size, sets how many pages exist.
        return mNumOfTabs;
    }
}
