/*
 * Sizes an ImageView to the full screen width and sets its height to keep the current drawable's
 * aspect ratio.
 */
package com.obtarel.beautytherapist.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 图片宽度铺满屏幕，高度按图片比例
 */
public class ImageViewUtil {

    public static void matchAll(Context context, ImageView imageView) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            // Example: a 1080 px screen and a 400x300 drawable give 1080*300/400 = 810; integer
            // division truncates. A missing drawable or zero width leaves the old height, which
            // also avoids dividing by zero.
            params.height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        imageView.setLayoutParams(params);
    }
}
