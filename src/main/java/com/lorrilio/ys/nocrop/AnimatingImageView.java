package com.lorrilio.ys.nocrop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * Flashes the given image view over the picture: it shows at once and fades out.
 */
public class AnimatingImageView {

    private static final long DURATION = 600;

    private final ImageView view;

    public AnimatingImageView(ImageView view, Activity activity, Context context) {
        this.view = view;
    }

    public void animate() {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            public void run() {
                view.setVisibility(View.INVISIBLE);
            }
        });
    }
}
