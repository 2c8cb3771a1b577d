/*
 * Loads url into an ImageView with Picasso, using the launcher icon as placeholder and as error
 * image, and also for GONE views or empty urls. A view whose tag equals url is skipped, and a view
 * that already has a measured size, e.g. 200×120, gets a center-crop to exactly that size.
 */
package com.lm.zk.image;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.lm.zk.R;

public class ImageLoader {
    public static void loadImage(ImageView v, String url) {
        if (v.getVisibility() == View.GONE || TextUtils.isEmpty(url)) {
            v.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        if (null != v.getTag() && v.getTag().equals(url)) {
            return;
        }
        final RequestCreator creator = Picasso.with(v.getContext()).load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
        if (v.getHeight() > 0 && v.getWidth() > 0) {
            creator.centerCrop().resize(v.getWidth(), v.getHeight());
        }
        creator.into(v);
    }
}
