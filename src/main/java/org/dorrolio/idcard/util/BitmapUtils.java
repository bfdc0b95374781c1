package org.dorrolio.idcard.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Bitmap helpers: download, resize, and a scaled, upright preview of a photo file.
 */
public class BitmapUtils {

    /**
     * Downloads and decodes the image at the URL. Blocks, so call it off the main thread. Gives
     * null when the answer is not an image.
     */
    public static Bitmap getBitmapFromUrl(String src) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
        connection.setDoInput(true);
        connection.connect();
        try (InputStream input = connection.getInputStream()) {
            return BitmapFactory.decodeStream(input);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Scales the bitmap to exactly newWidth x newHeight pixels.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }

    /**
     * Decodes the photo file at a power-of-two sample size that keeps it at least as wide as the
     * screen (so a large camera photo doesn't fill the memory), then turns it upright according
     * to its EXIF orientation.
     */
    public static Bitmap getOrientatedScaledBitmap(File file, Context context) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);

        int reqWidth = context.getResources().getDisplayMetrics().widthPixels;
        int sampleSize = 1;
        while (bounds.outWidth / (sampleSize * 2) >= reqWidth) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null)
            throw new IOException("Cannot decode " + file);

        int orientation = new ExifInterface(file.getAbsolutePath())
                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = 0;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
            degrees = 90;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
            degrees = 180;
        else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
            degrees = 270;
        if (degrees == 0)
            return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
