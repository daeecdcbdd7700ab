/*
 * Full-screen image viewer: start packs a list of image urls and a start index into the intent,
 * and initData reads them back out. A ViewPager pages through the urls using ImagePagerAdapter,
 * which builds one ImageView per page and loads the url into it. The page indicator is shown only
 * when there is more than one image.
 */
package com.application.powercar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.application.powercar.R;
import com.application.powercar.commonp.MyActivity;
import com.hjq.image.ImageLoader;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Image viewer: shows the given images one a page, opening on the page at the given index.
 */
public final class ImageActivity extends MyActivity {

    private static final String KEY_IMAGES = "images";
    private static final String KEY_INDEX = "index";

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

    /**
     * The urls are copied into a new ArrayList because the intent extra takes an ArrayList, so any
     * List can be passed in; the index is not checked against the list size here.
     */
    public static void start(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra(KEY_IMAGES, new ArrayList<>(urls));
        intent.putExtra(KEY_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Both extras are read back with the same keys start used; an intent without the index
        // opens on page 0.
        List<String> images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        // The adapter must be set before setCurrentItem, or the pager has no pages to move to.
        mViewPager.setAdapter(new ImagePagerAdapter(images));
        mViewPager.setCurrentItem(getIntent().getIntExtra(KEY_INDEX, 0));
        // one image needs no page indicator
        mIndicatorView.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /** One ImageView a page, loaded from the image's url. */
    private static final class ImagePagerAdapter extends PagerAdapter {

        private final List<String> mImages;

        ImagePagerAdapter(List<String> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh ImageView is built per page and added to the container, then returned as the
            // page's key; isViewFromObject relies on the key being this same view.
            ImageView view = new ImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageLoader.with(container.getContext()).load(mImages.get(position)).into(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes instantiateItem: the key is the page's view, so removing it from the
            // container drops the page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
