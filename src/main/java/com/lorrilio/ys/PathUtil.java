package com.lorrilio.ys;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

public class PathUtil {
    /**
     * Resolves a Uri to a filesystem path string. Returns null when the scheme is neither content
     * nor file, when the query finds no row, or when the query throws.
     */
    public static String getPath(final Context context, final Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;
        Uri contentUri = uri;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // External storage document ids have the form "volume:relative/path". The primary
                // volume is the storage root, and another volume is mounted under /storage by its
                // id. For example, "primary:Download/a.pdf" becomes "<root>/Download/a.pdf", and
                // "1234-5678:DCIM/a.jpg" becomes "/storage/1234-5678/DCIM/a.jpg".
                final String[] split = docId.split(":");
                if (!"primary".equalsIgnoreCase(split[0])) {
                    return "/storage/" + split[0] + "/" + split[1];
                }
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf is outside the try block, so a non-numeric downloads id throws
                // NumberFormatException to the caller.
                contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Media ids are "type:id". The type picks the MediaStore table and the id becomes
                // the _id argument. Any other type keeps the document Uri and still applies the
                // selection.
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[] {
                        split[1]
                };
            }
        }

        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            final String[] projection = {
                    MediaStore.Images.Media.DATA
            };
            try (Cursor cursor = context.getContentResolver()
                        .query(contentUri, projection, selection, selectionArgs, null)) {

                // A null cursor or a missing DATA column throws here and ends in the catch, so
                // null is returned. The cursor is closed either way.
                final int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(columnIndex);
                }
            } catch (Exception ignored) {
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            return contentUri.getPath();
        }

        return null;
    }

    public static boolean isExternalStorageDocument(final Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(final Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(final Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
