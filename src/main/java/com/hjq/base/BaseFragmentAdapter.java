package com.hjq.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager adapter filled with fragments through addFragment, one page each, in the order they
 * are added. It keeps track of the page being shown.
 */
public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private final List<F> mFragments = new ArrayList<>();
    private F mCurrentFragment;

    public BaseFragmentAdapter(FragmentActivity activity) {
        // the pages learn of being shown through setUserVisibleHint, on which lazy loading rests
        super(activity.getSupportFragmentManager(), BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addFragment(F fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mCurrentFragment = (F) object;
        super.setPrimaryItem(container, position, object);
    }

    /** The fragment of the page being shown; null until the pager has shown one. */
    public F getCurrentFragment() {
        return mCurrentFragment;
    }
}
