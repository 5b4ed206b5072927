package com.lorrilio.ys;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

/**
 * Picasso handler for "video:" Uris. It builds a mini thumbnail from the Uri path, used as a file
 * path, and reports it as loaded from disk.
 */
public class VideoRequestHandler extends RequestHandler {
    public String SCHEME_VIDEO = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri.getScheme();
        return (SCHEME_VIDEO.equals(scheme));
    }

    @Override
    public Result load(Request data, int networkPolicy) {

        // Get the thumbnail for the video
        Bitmap thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(
                data.uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

        // Return thumbnail
        return new Result(thumbnailBitmap, Picasso.LoadedFrom.DISK);
    }
}
