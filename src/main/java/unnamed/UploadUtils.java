package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

/**
 * Upload utility functions.
 */
public final class UploadUtils {

    private static final String TAG = "iu.UploadUtils";

    /**
     * Returns the content type of a content Uri.
     * Will first attempt to ask the ContentResolver for content. If it cannot
     * determine the type from the resolver, it will attempt to use
     * {@link URLConnection#guessContentTypeFromName} to find the content type
     * from the file name. If that also fails, it will use
     * {@link URLConnection#guessContentTypeFromStream} to determine the content
     * type.
     *
     * @param context Application context
     * @param fileUri Uri of the file from which to retrieve the content type
     * @return The content type, or null if unknown
     */
    public static String guessContentType(Context context, Uri fileUri) {
        ContentResolver cr = context.getContentResolver();
        // The resolver is asked first; only a null answer falls through to the name guess, and
        // only a null from that to reading the stream.
        String contentType = cr.getType(fileUri);
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            new StringBuilder("  contentType from resolver: ").append(contentType);
        }
        if (contentType == null) {
            // The whole Uri string is used, so only a trailing file extension can match; a content
            // Uri without one stays null.
            contentType = URLConnection.guessContentTypeFromName(fileUri.toString());
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                new StringBuilder("  guess contentType from url: ").append(contentType);
            }
        }
        if (contentType == null) {
            InputStream fileStream = null;
            try {
                // Any Throwable from opening or reading is logged and leaves the type null, so the
                // caller never sees an exception from this step.
                fileStream = cr.openInputStream(fileUri);
                contentType = URLConnection.guessContentTypeFromStream(fileStream);
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    new StringBuilder("  guess contentType from stream: ").append(contentType);
                }
            } catch (Throwable t) {
                if (Log.isLoggable(TAG, Log.WARN)) {
                    Log.w(TAG, "failed to guess content type: " + t);
                }
            } finally {
                // Runs on success and failure; the stream is still null when opening failed.
                IoUtils.closeQuietly(fileStream);
            }
        }
        return contentType;
    }

    /**
     * Checks whether an image is large enough to be resized before upload.
     * Media store files are only checked when they are JPEGs that the
     * {@link ResizeDecider} does not skip.
     */
    public static boolean needsResize(Context context, Uri fileUri) {
        boolean needsResize = false;
        // Only media store Uris are filtered by MIME type and ResizeDecider; any other Uri goes
        // straight to the size check.
        if (MediaStoreUtils.isMediaStoreUri(fileUri)) {
            String mimeType = getMimeType(context.getContentResolver(), fileUri);
            // A non-JPEG returns false at once through short-circuit evaluation, without
            // constructing a ResizeDecider.
            if (!"image/jpeg".equals(mimeType) && !"image/jpg".equals(mimeType)
                    || new ResizeDecider(context, fileUri).shouldSkip()) {
                return needsResize;
            }
        }
        try {
            // Only the header is decoded; an undecodable image reports -1 for both sides, which
            // passes neither threshold below.
            Point imageSize = getImageBounds(context.getContentResolver(), fileUri);
            boolean isPano = isPanoramic(imageSize.x, imageSize.y);
            // Panoramas are judged by total pixels, 1024*1024*3 = 3,145,728: 6000x1500 (9,000,000)
            // resizes, 4000x700 (2,800,000) does not.
            boolean passesPanoSizeThreshold = isPano
                    && imageSize.x * imageSize.y > 1024 * 1024 * 3;
            // Other images are judged by their longest side, strictly above 2048: 3000x2000
            // resizes, 2048x1536 does not.
            boolean passesCompressionSizeThreshold = !isPano
                    && (imageSize.x > 2048 || imageSize.y > 2048);

            if (Log.isLoggable(TAG, Log.INFO)) {
                if (!passesPanoSizeThreshold && !passesCompressionSizeThreshold) {
                    new StringBuilder("Don't resize; ").append(isPano ? "pano" : "image")
                            .append(" is too small; size: (").append(imageSize.x).append(", ")
                            .append(imageSize.y).append(")");
                }
            }
            needsResize = passesPanoSizeThreshold || passesCompressionSizeThreshold;
        } catch (IOException e) {
            // A Uri that cannot be opened ends up here and leaves the result false, so the full
            // image is used.
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "Could not determine image bounds; assume it's not resizable");
            }
        }
        return needsResize;
    }

    /**
     * Writes a downsampled JPEG copy of the image to the app's private files.
     *
     * @param cx The application context.
     * @param fileUri The image file to downsample.
     * @return The file Uri of the downsampled copy, or null if downsampling failed.
     */
    public static Uri downsampleImage(Context cx, Uri fileUri) {
        try {
            // The name is keyed on a hash of the source Uri string rather than on the source file
            // name.
            String fileName = String.format("%s_resize.jpg", HashUtils.hash(fileUri.toString()));
            // getFileStreamPath names the same private file that openFileOutput writes below, so
            // the returned path matches the written bytes.
            File resizedOutFile = cx.getFileStreamPath(fileName);
            String downsampledPathString = resizedOutFile.getAbsolutePath();

            ContentResolver cr = cx.getContentResolver();
            Point imageSize = getImageBounds(cr, fileUri);
            // Same split as needsResize: panoramas are capped by pixel count, other images by
            // their longest edge.
            Bitmap region = (isPanoramic(imageSize.x, imageSize.y)) ?
                    resizePanorama(cr, fileUri, imageSize.x, imageSize.y) :
                    resizeImage(cr, fileUri, imageSize.x, imageSize.y);
            // The size has to be read first, because compressBitmap recycles the bitmap it is
            // given.
            Point resizedImageSize = new Point(region.getWidth(), region.getHeight());
            byte[] downsampledData = compressBitmap(region);
            region.recycle();

            // MODE_PRIVATE replaces any earlier copy written under the same name.
            FileOutputStream out = cx.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                out.write(downsampledData);
                out.flush();
            } finally {
                out.close();
            }
            // Record metadata for the downsampled file.
            if (MediaStoreUtils.isMediaStoreUri(fileUri)) {
                String mediaPath = MediaStoreUtils.getFilePath(cx.getContentResolver(), fileUri);
                ImageMetadata mediaMetadata = new ImageMetadata();
                mediaMetadata.setSourcePath(mediaPath);
                mediaMetadata.put(ImageMetadata.WIDTH, resizedImageSize.x);
                mediaMetadata.put(ImageMetadata.HEIGHT, resizedImageSize.y);
                mediaMetadata.save(downsampledPathString);
            } else {
                // The downsampled file is still returned for such a Uri, only without saved width
                // and height.
                Log.e(TAG, "URI is not from the media store: " + fileUri);
            }
            // Return the URI to the downsampled file.
            return Uri.parse("file://" + downsampledPathString);
        } catch (Throwable t) {
            // Any failure, including running out of memory while decoding, returns null so the
            // caller can fall back to the full image.
            Log.e(TAG, "Exception while down sampling image; use full image", t);
        }
        return null;
    }

    /**
     * Returns true if the media store file name starts with "AUTO_AWESOME_MOVIE_1_".
     */
    public static boolean isAutoAwesomeMovie(Context cx, Uri fileUri) {
        boolean isAutoAwesomeMovie = false;
        // A Uri outside the media store returns false without querying.
        if (MediaStoreUtils.isMediaStoreUri(fileUri)) {
            String[] columns = new String[]{ "_data" };
            Cursor cursor = null;
            try {
                cursor = cx.getContentResolver().query(fileUri, columns, null, null, null);

                // A null or empty cursor leaves the result false; only the first row is read.
                if (cursor != null && cursor.moveToNext()) {
                    String filePath = cursor.getString(cursor.getColumnIndex("_data"));
                    // Only the file name is tested, not the directories in the path.
                    isAutoAwesomeMovie = !TextUtils.isEmpty(filePath) &&
                            new File(filePath).getName().startsWith("AUTO_AWESOME_MOVIE_1_");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return isAutoAwesomeMovie;
    }

    /**
     * Compresses a bitmap as JPEG and recycles it.
     *
     * @param bitmap The original bitmap.
     * @return The compressed bytes.
     */
    private static byte[] compressBitmap(Bitmap bitmap) {
        // Compress the file.
        int quality = 90;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try {
            // Quality is on a 0 to 100 scale; the JPEG is written to memory, not to a file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
        } catch (IOException e) {
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                // Don't care.
            }
        }

        // The caller's bitmap is recycled here and must not be drawn or read after this call.
        bitmap.recycle();

        // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable here.
        byte[] bytes = bos.toByteArray();

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            new StringBuilder("compressBitmap: Image size: ").append(bytes.length);
        }

        return bytes;
    }

    /**
     * Opens an {@link InputStream} to the specified {@link Uri} and decodes
     * its bounds to determine its dimensionality.
     */
    private static Point getImageBounds(ContentResolver cr,  Uri imgUri)
            throws FileNotFoundException {
        Point imageSize;
        InputStream imgStream = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // Only decode the bounds.
            options.inJustDecodeBounds = true;
            // A Uri that cannot be opened throws FileNotFoundException to the caller; errors on
            // close are dropped.
            imgStream = cr.openInputStream(imgUri);
            // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight
            // are filled.
            BitmapFactory.decodeStream(imgStream, null, options);
            imageSize = new Point(options.outWidth, options.outHeight);
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e) {
                    // Just discard this exception.
                }
            }
        }
        return imageSize;
    }

    /**
     * Downsamples a panoramic image to about 3 megapixels, keeping its aspect ratio.
     *
     * @param cr The {@link Context}'s {@link ContentResolver}.
     * @param imgUri The Uri of the image to downsample.
     * @param width The original image width.
     * @param height The original image height.
     *
     * @return The downsampled {@link Bitmap}.
     */
    private static Bitmap resizePanorama(ContentResolver cr, Uri imgUri, int width, int height)
            throws FileNotFoundException {
        // 3 megapixels.
        int maxTranscode = 1024 * 1024 * 3;
        InputStream imgStream = null;
        int originalTotalPixels = width * height;
        // Find the first sample size that brings the pixel count under the limit, then step back one.
        int smallerDimenSize = 1;
        // Example: 8000x2000 is 16,000,000 pixels; divided by 4 it is 4,000,000, still over the
        // limit; divided by 9 it is about 1,780,000, so the loop stops at 3 and steps back to 2.
        // If the image is already under the limit the value becomes 0, which BitmapFactory treats
        // as 1.
        while (originalTotalPixels / Math.pow(smallerDimenSize, 2) > maxTranscode) {
            smallerDimenSize++;
        }
        smallerDimenSize--;
        Bitmap region;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = smallerDimenSize;
            imgStream = cr.openInputStream(imgUri);
            region = BitmapFactory.decodeStream(imgStream, null, options);
            // Maintaining ratio of height to width, set the depending on that.
            double ratio = ((double)height / width);
            // Solves newWidth * newHeight = maxTranscode at the same ratio: for 8000x2000 the
            // ratio is 0.25, newHeight is about 886.8 and newWidth about 3547.2, cast to 3547x886.
            double newHeight = Math.sqrt(ratio * maxTranscode);
            double newWidth = newHeight / height * width;
            Bitmap rescaledRegion =
                    Bitmap.createScaledBitmap(region, (int) newWidth, (int) newHeight, true);
            // createScaledBitmap can return its input when the size already matches, and recycling
            // it then would destroy the result.
            if (region != rescaledRegion) {
                region.recycle();
            }
            region = rescaledRegion;

            if (Log.isLoggable(TAG, Log.INFO)) {
                new StringBuilder("RESIZE pano; orig: (").append(width).append(", ").append(height)
                        .append("), new: (").append(newWidth).append(", ").append(newHeight).append(")");
            }
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e) {
                    // Just discard this exception.
                }
            }
        }
        return region;
    }

    /**
     * Resizes the image so that its longest edge is 2048 pixels, keeping its aspect ratio.
     *
     * @param cr The {@link Context}'s {@link ContentResolver}.
     * @param imgUri The Uri of the image to downsample.
     * @param width The original image width.
     * @param height The original image height.
     *
     * @return The downsampled {@link Bitmap}.
     */
    private static Bitmap resizeImage(ContentResolver cr, Uri imgUri, int width, int height)
            throws FileNotFoundException {
        // Longest edge of the resized image.
        int maxTranscodeEdgeSize = 2048;
        InputStream imgStream = null;

        try {
            // Calculate the desired sample size.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Integer division: 5000x3000 gives max(2, 1) = 2 and decodes at 2500x1500 before the
            // exact scale. Sides under 2048 give 0, which BitmapFactory treats as 1.
            options.inSampleSize = Math.max(width / maxTranscodeEdgeSize,
                    height / maxTranscodeEdgeSize);

            imgStream = cr.openInputStream(imgUri);
            Bitmap region = BitmapFactory.decodeStream(imgStream, null, options);
            // Calculate the desired width and height of the downsampled image.
            // Maintain the image' ratio of height to width.
            float ratio = ((float)width / height);
            int newWidth;
            int newHeight;
            // The longest side is always set to 2048 and the other is truncated: 4000x3000 becomes
            // 2048x1536.
            if (width > height) {
                newWidth = maxTranscodeEdgeSize;
                newHeight = (int)(maxTranscodeEdgeSize / ratio);
            } else if (width < height) {
                newHeight = maxTranscodeEdgeSize;
                newWidth = (int)(ratio * maxTranscodeEdgeSize);
            } else {
                newWidth = maxTranscodeEdgeSize;
                newHeight = maxTranscodeEdgeSize;
            }

            // Downsample the image.
            Bitmap rescaledRegion = Bitmap.createScaledBitmap(region, newWidth, newHeight, true);
            // createScaledBitmap may return the same bitmap.
            if (region != rescaledRegion) {
              region.recycle();
            }
            region = rescaledRegion;

            if (Log.isLoggable(TAG, Log.INFO)) {
                new StringBuilder("RESIZE image; orig: (").append(width).append(", ").append(height)
                        .append("), new: (").append(newWidth).append(", ").append(newHeight).append(")");
            }
            return region;
        } finally {
            if (imgStream != null) {
                try {
                    imgStream.close();
                } catch (IOException e) {
                    // Just discard this exception.
                }
            }
        }
    }

    /**
     * Returns true if the image is more than twice as wide as high or more than twice as high as wide.
     */
    private static boolean isPanoramic(int width, int height) {
        // Exactly 2:1 is not panoramic, because 4000x2000 gives 2.0 and the test is strict.
        float ratio = (float)width / height;
        return (ratio > 2.0f || ratio < 0.5f);
    }

    // Miscellaneous utility functions

    private static String safeGetMimeType(ContentResolver cr, Uri uri) {
        String mimeType = null;

        try {
            // A provider exception becomes null, so a failure looks the same as an unknown type.
            mimeType = cr.getType(uri);
        } catch (Exception e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "safeGetMimeType failed for uri=" + uri, e);
            }
        }

        return mimeType;
    }

    private static String getMimeType(ContentResolver cr, Uri uri) {
        String mimeType = null;

        try {
            mimeType = safeGetMimeType(cr, uri);

            // A null or empty type falls back to the extension in the Uri string; with no known
            // extension the result is null, which needsResize treats as non-JPEG.
            if (TextUtils.isEmpty(mimeType)) {
                String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        } catch (Exception e) {
            if (Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "getMimeType failed for uri=" + uri, e);
            }
        }

        return mimeType;
    }
}
