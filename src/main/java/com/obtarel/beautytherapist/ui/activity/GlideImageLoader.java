/*
 * Loads banner images with Glide, center-cropped, with one drawable shown both while loading and
 * on error.
 */
package com.obtarel.beautytherapist.ui.activity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtarel.beautytherapist.R;
import com.youth.banner.loader.ImageLoader;

class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // Skipped when the view or context is null. An exception thrown while starting the load is
        // printed, not rethrown.
        if (imageView != null && context != null) {
            try {
                Glide
                    .with(context)
                    .load(path instanceof String ? path.toString() : path)
                    .error(R.drawable.welcome_layer_list)
                    .placeholder(R.drawable.welcome_layer_list)
                    .centerCrop()
                    .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        return super.createImageView(context);
    }
}
