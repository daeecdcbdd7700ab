// Stand-in for the template's com.hjq.image.ImageLoader: a small builder over Glide that loads a
// url or resource into an ImageView, with size, circle crop, placeholder and error options.
package com.hjq.image;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Wraps Glide: with() picks a RequestManager for a context or fragment, the Builder gathers one
 * model (url or resource id) plus RequestOptions, and into() starts the load, while init only
 * fetches the Glide singleton and clear empties its memory cache.
 */
public final class ImageLoader {

    private ImageLoader() {}

    public static void init(Application application) {
        Glide.get(application);
    }

    public static Builder with(Context context) {
        return new Builder(Glide.with(context));
    }

    public static Builder with(Fragment fragment) {
        return new Builder(Glide.with(fragment));
    }

    /** Frees the images held in memory. */
    public static void clear(Context context) {
        Glide.get(context).clearMemory();
    }

    public static final class Builder {

        private final RequestManager mManager;
        private RequestOptions mOptions = new RequestOptions();
        private Object mModel;

        private Builder(RequestManager manager) {
            mManager = manager;
        }

        public Builder load(String url) {
            mModel = url;
            return this;
        }

        public Builder load(int resourceId) {
            mModel = resourceId;
            return this;
        }

        /** Loads a url, adding the http scheme when the text has none. */
        public Builder loadWithHttp(String url) {
            mModel = url != null && !url.isEmpty() && !url.contains("://") ? "http://" + url : url;
            return this;
        }

        public Builder loadWithHttp(int resourceId) {
            return load(resourceId);
        }

        public Builder override(int size) {
            mOptions = mOptions.override(size);
            return this;
        }

        public Builder override(int width, int height) {
            mOptions = mOptions.override(width, height);
            return this;
        }

        public Builder circle() {
            mOptions = mOptions.circleCrop();
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            mOptions = mOptions.placeholder(drawable);
            return this;
        }

        public Builder error(Drawable drawable) {
            mOptions = mOptions.error(drawable);
            return this;
        }

        public void into(ImageView view) {
            mManager.load(mModel).apply(mOptions).into(view);
        }
    }
}
