/*
 * Loads a photo from a content Uri, a local file or an http address within a memory budget, and
 * renders it with contrast, brightness, a color-matrix filter, rotation, an optional text label
 * and one of four frame styles, three of which pad it to a square. The constructor imports at the
 * caller's preview size and caches dimensions and border rectangles through calculateBorders.
 * Setters only change state, and the next public drawImage renders that state into toShow.
 * getImageToExport re-imports at a size derived from memory, draws it, then restores the preview
 * bitmap and its borders. calculateBorders must run after any change to original, hasFrame or
 * blurredType, because drawImage reads what it caches.
 */
package com.lorrilio.ys.nocrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.lorrilio.ys.App;
import com.lorrilio.ys.GB;

public class Modified {

    private static final String TAG = "Modified";

    /**
     * Each row holds red, green, blue and saturation weights, where 50 is neutral, then a count of
     * contrast steps and a brightness multiplier of 15. Row 0 is the neutral preset. Only a
     * positive step count raises contrast, so row 3's -1 leaves contrast at 1 and only its +15
     * brightness applies.
     */
    private static final int[][] EFFECTS = new int[][]{{50, 50, 50, 50, 0, 0}, {53, 50, 45, 30, 0, 0}, {50, 50, 50, 3, 1, -1}, {48, 50, 49, 65, -1, 1}, {51, 49, 45, 46, 0, 0}};


    /**
     * updateShade maps 0..1 to a blurred-background alpha of 100..220, and DARK_GAP maps it to
     * 150..255 for a solid frame.
     */
    private static final float SHADE_GAP = 120;
    private static final float DARK_GAP = 105;

    private boolean isLoaded;
    /**
     * Set true by the private drawImage and cleared there or in its callers' finally blocks; the
     * public drawImage will not start while it is true.
     */
    private boolean isDrawing;
    private boolean isProcessed;

    /**
     * Photo at the current import size; every draw reads from it, and calculateBorders derives all
     * dimensions from it.
     */
    private Bitmap original;
    private Bitmap toShow;

    private String photoPath;
    private Uri photoUri;

    private PredefinedPaint paint = new PredefinedPaint();
    private PredefinedPaint textPaint = new PredefinedPaint();

    private String textLabel;
    /**
     * 0 fills the square with the frame color, 1 puts blurred copies of the photo's edge strips
     * into the margins, and 2 draws a filtered copy of the whole photo behind it. changeFrame
     * keeps this in step with hasFrame.
     */
    private int blurredType;
    private boolean hasFrame;
    /**
     * Alpha, 0..255, used when drawing the background copies for types 1 and 2.
     */
    private int blurredShade;
    private int blurredRadius;
    /**
     * Index into EFFECTS, or EFFECTS.length after a custom recolor; 0 means no color filter is
     * applied when drawing.
     */
    private int colorFilter;
    /**
     * Starts at 0, which matches the framed type-1 defaults set in the constructor.
     */
    private int frameType;
    private boolean hasErrors;
    private boolean drawWithEffects;
    /**
     * Longest side, in whole hundreds, that the last memory budget allows; the export import uses
     * it as its target size.
     */
    private int maxSize;

    /**
     * Side of the square canvas, the longer photo side; startX and startY center the photo in it
     * and stay 0 without a frame.
     */
    private int size;
    private int originalWidth;
    private int originalHeight;
    private int startX;
    private int startY;
    private Rect firstBorder;
    private Rect lastStrip;
    private Rect lastBorder;
    private Rect blurSrc;
    private Rect blurDst;

    private float contrast;
    private float brightness;
    /**
     * Degrees, kept inside -360..360 by rotate; Java's remainder keeps the sign, so turning by -90
     * from 0 gives -90.
     */
    private int angle;

    /**
     * Tries budgets from 100% down to 20% in steps of 10. An Exception moves on to the next
     * budget. An Error, including the OutOfMemoryError from getBestSize or importImage, ends the
     * loop and propagates. A remote photo is downloaded once, at the first budget that fits.
     */
    public Modified(String photoPath, Uri photoUri, long memory, int importSize, Context context) {
        textPaint.setColor(Color.WHITE);
        this.photoPath = photoPath;
        this.photoUri = photoUri;
        blurredType = 1;
        hasFrame = true;
        blurredShade = 170;
        blurredRadius = 16;
        drawWithEffects = true;
        contrast = 1;
        brightness = 0;
        // Sets contrast, brightness and the paint's color matrix for the neutral preset, and
        // leaves colorFilter at 0.
        recolor(EFFECTS[0]);
        changeBackgroundColor(GB.getSharedInt(context, "no_crop_frame_color", Color.BLACK));
        for (int j = 100; j > 10; j -= 10) {
            long memoryUsage = (long) (memory * (j / 100d));
            try {
                // Here this only checks the budget; the preview import below uses importSize, not
                // maxSize.
                getBestSize(memoryUsage);
                importImage(context, importSize);
                // A remote photo counts as a success once the download starts, because the
                // listener fills in original later.
                if (original != null || photoPath.contains("http")) {
                    Log.i(TAG, "Image imported at " + j + "% size");
                    break;
                }
                Log.i(TAG, j + "% fail");
                System.gc();
            } catch (Exception ex) {
                // hasErrors is never cleared, so it stays true even if a smaller budget then
                // succeeds.
                hasErrors = true;
                Log.i(TAG, "Exception: " + ex.getMessage());
            } catch (Error er) {
                hasErrors = true;
                Log.i(TAG, "Error: " + er.getMessage());
                throw er;
            }
        }
    }

    /**
     * A remote path sets original and its borders only later, inside the download listener, so
     * original can still be null when this returns.
     */
    private void importImage(Context context, int importSize) throws Exception, Error {
        if (photoPath == null) {
            hasErrors = true;
            throw new Exception("Image path not found.");
        }
        // remote photo: download it first
        if (photoPath.contains("http")) {
            final DownloadImage image = new DownloadImage();
            image.setOnPostExecuteListener(new DownloadImage.OnPostExecuteListener() {
                @Override
                public void onFinishJob() {
                    Log.i(TAG, "finish download");
                    try {

                        GB.printLog("Modified/original=1");
                        // Runs when the download finishes, possibly after the constructor has
                        // returned, so a failure only sets hasErrors instead of throwing.
                        original = ImageUtility.resizeBitmap(image.getBitmap(), importSize);

                        if (original == null) {
                            hasErrors = true;
                            return;
                        }
                        Log.i(TAG, "finish resize");
                        isLoaded = true;
                        // Borders are computed here because original does not exist before this
                        // point on the remote path.
                        calculateBorders();
                        Log.i(TAG, "finish loaded");
                    } catch (Exception ex) {
                        hasErrors = true;
                    }
                }
            });
            image.execute(photoPath);
        } else {
            // With a content Uri, MediaStore decoding comes first, and the file path is the
            // fallback when resizing that result gives null.
            if (photoUri != null) {

                GB.printLog("Modified/importSize=/" + importSize);

                GB.printLog("Modified/original=2");
                original = ImageUtility.resizeBitmap(
                        MediaStore.Images.Media.getBitmap(context.getContentResolver(), photoUri), importSize);
                if (original == null) {
                    GB.printLog("Modified/original=3");
                    original = ImageUtility.resizeBitmap(BitmapFactory.decodeFile(photoPath), importSize);
                }
            } else {
                GB.printLog("Modified/original=4");
                original = ImageUtility.resizeBitmap(
                        BitmapFactory.decodeFile(photoPath), importSize);
            }

            // A failed local decode is reported as OutOfMemoryError; as an Error, both budget
            // loops rethrow it instead of trying a smaller budget.
            if (original == null) {
                hasErrors = true;
                isLoaded = false;
                throw new OutOfMemoryError("Could not resize image");
            }
            isLoaded = true;
            calculateBorders();
        }
    }

    private void getBestSize(long memory) throws OutOfMemoryError {

        // The side is the square root of memory / 136, rounded down to whole hundreds: 67,108,864
        // bytes gives 493,447, root 702, so 700. The 600 floor needs at least 48,960,000 bytes.
        maxSize = (int) Math.sqrt(memory / 136L);
        maxSize = (maxSize / 100) * 100;
        if (maxSize < 600) {
            Log.i(TAG, "Memory insufficient!!!");
            throw new OutOfMemoryError();
        }
        Log.i(TAG, "Picture size will be: " + maxSize);
    }

    // Setting needed to draw image, shade, contrast, brightness, frame and color filter for the image
    private Bitmap drawImage(Bitmap toProcess, Context context) throws OutOfMemoryError {
        isDrawing = true;
        // The working copy takes the photo size cached by calculateBorders, so toProcess must have
        // those dimensions; RGB_565 stores no alpha.
        Bitmap bitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.RGB_565);
        bitmap.prepareToDraw();
        Canvas canvas = new Canvas(bitmap);
        paint.reset();

        // Draw altered image
        if (drawWithEffects) {
            if (colorFilter > 0) {
                // The matrix filter applies only while a preset or custom recolor is active.
                paint.setColorFilter();
            }

            GB.printLog("ModifiedGB1");

            canvas.drawBitmap(ImageUtility.changeBitmapContrastBrightness(toProcess, contrast, brightness), 0, 0, paint);
            // Cleared so the filter does not carry over to the frame fill below.
            paint.setColorFilter(null);
        } else {
            paint.setColorFilter(null);
            canvas.drawBitmap(toProcess, 0, 0, paint);
            GB.printLog("ModifiedGB2");
        }

        // Without a frame the photo itself is shown; it is turned once the label is on it.
        Bitmap newBitmap = bitmap;

        if (hasFrame) {
            // The square canvas replaces the photo-sized one, so everything drawn after this lands
            // on the framed image.
            newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            newBitmap.prepareToDraw();
            canvas = new Canvas(newBitmap);

            // Fill with the frame color
            if (blurredType == 0) {
                paint.setStyle(Paint.Style.FILL);
                // The black set here is overridden by setColor(), which applies the frame color
                // stored by changeBackgroundColor.
                paint.setColor(Color.BLACK);
                paint.setColor();
                canvas.drawRect(0, 0, size, size, paint);
                GB.printLog("Modifiedblurred0");
            }
            Matrix matrix = new Matrix();
            // Rotation about the square's center applies to everything drawn on this canvas
            // afterwards: background, photo, edge strips and label.
            matrix.setRotate(angle, size / 2, size / 2);
            canvas.setMatrix(matrix);

            // draw cropped background
            if (blurredType == 2 && blurDst != null) {
                paint.setColorFilter();
                // The shade goes into the alpha byte with black RGB, so 170 gives 0xAA000000 and
                // the copy is drawn at that opacity.
                paint.setColor(blurredShade << 24);
                try {

                    GB.printLog("ModifiedGB3");
                    canvas.drawBitmap(ImageUtility.clone(ImageUtility.changeBitmapContrastBrightness(toProcess, contrast, brightness)), blurSrc, blurDst, paint);
                } catch (OutOfMemoryError er) {
                    Log.i(TAG, "drawImage: OutOfMemoryError");
                    throw er;
                }
            }
            // draw photo
            canvas.drawBitmap(bitmap, startX, startY, null);
        }
        // draw blurred image into the border regions

        if (blurredType == 1 && lastBorder != null) {
            paint.setColorFilter();
            paint.setColor(blurredShade << 24);
            try {

                GB.printLog("ModifiedGB4");
                Bitmap clone = ImageUtility.clone(ImageUtility.changeBitmapContrastBrightness(toProcess, contrast, brightness));

                // The clone is passed to createBlurredImage with blurredRadius and then serves as
                // the source for both margins.
                ImageUtility.createBlurredImage(context, clone, blurredRadius);


                // The top or left strip of the photo is copied to the same coordinates, which fall
                // in the margin outside the centered photo.
                canvas.drawBitmap(clone, firstBorder, firstBorder, paint);


                // The bottom or right strip fills the opposite margin: for 800×600, rows 500..600
                // go to rows 700..800.
                canvas.drawBitmap(clone, lastStrip, lastBorder, paint);
            } catch (OutOfMemoryError er) {
                Log.i(TAG, "drawImage: OutOfMemoryError");
                throw er;
            }
        }

        if (textLabel != null) {

            GB.printLog("ModifiedGB5");
            // The photo's size is saved under "x" and "y" and passed as the text area, so drawText
            // places the label against the photo's edges rather than the square's.
            GB.saveSharedInt(App.context, "x", toProcess.getWidth());
            GB.saveSharedInt(App.context, "y", toProcess.getHeight());
            textPaint.drawText(canvas, textLabel, toProcess.getWidth(), toProcess.getHeight());
        }
        if (!hasFrame) {

            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        }
        isProcessed = true;
        isDrawing = false;
        return newBitmap;
    }

    /**
     * Re-imports at the export size and draws from it, then restores the preview image and ends
     * the draw, also when either fails. calculateBorders runs again because importImage
     * recomputed the borders for the export-sized image.
     */
    private Bitmap getImageToExport(Context context) throws Exception, Error {

        GB.printLog("Modified/getImageToExport");

        // Holds the preview bitmap while importImage replaces original with the export-sized one.
        Bitmap tmp = original;

        Bitmap toSave;
        try {
            // Uses the maxSize that getBestSize set in the export loop just before this call.
            importImage(context, maxSize);
            toSave = drawImage(original, context);
        } finally {
            GB.printLog("Modified/original=5");
            original = tmp;
            calculateBorders();
            isDrawing = false;
        }
        return toSave;
    }

    boolean imageCouldNotBeProcessed() {
        return hasErrors;
    }

    boolean isLoaded() {
        return isLoaded;
    }

    boolean isProcessed() {
        return isProcessed;
    }

    public Bitmap getImage() {
        return toShow;
    }

    public void reset() {
        // Restores color, contrast, brightness and shade defaults; the angle, frame type, label
        // and frame color are kept.
        drawWithEffects = true;
        contrast = 1;
        brightness = 0;
        blurredShade = 170;
        blurredRadius = 16;
        recolor(EFFECTS[0]);
        paint.calculateColorMatrix();
    }

    /**
     * Returns false without drawing while a draw is already in progress. A draw that throws ends
     * too, so later draws still run.
     */
    public boolean drawImage(Context context) {
        if (isDrawing) {
            return false;
        }

        GB.printLog("Modified/drawImage");
        try {
            toShow = drawImage(original, context);
        } finally {
            isDrawing = false;
        }
        return true;
    }

    public void changeFrame() {
        // Cycles 0, 1, 2, 3 and back to 0: blurred edges, full background copy, no frame, solid
        // frame.
        frameType = (++frameType) % 4;
        switch (frameType) {
            case 0:
                blurredType = 1;
                hasFrame = true;
                break;
            case 1:
                blurredType = 2;
                hasFrame = true;
                break;
            case 2:
                blurredType = 0;
                hasFrame = false;
                break;
            case 3:
                blurredType = 0;
                hasFrame = true;
                break;
        }
        GB.printLog("Modified/type=" + frameType);
        // Borders must follow, since hasFrame changes the centering offsets and blurredType
        // decides which rectangles exist.
        calculateBorders();
    }

    /**
     * The preset's scales, or null after a custom recolor, which has no preset.
     */
    public int[] getScales() {
        return colorFilter < EFFECTS.length ? EFFECTS[colorFilter] : null;
    }

    public int[] recolor() {
        // From a custom recolor, which stores EFFECTS.length, the next call wraps to preset 1: (5
        // + 1) % 5.
        colorFilter++;
        colorFilter = colorFilter % EFFECTS.length;
        recolor(EFFECTS[colorFilter]);
        return EFFECTS[colorFilter];
    }

    public void changeBackgroundColor(int color) {
        paint.setArgbColor(color);
    }

    private void recolor(int[] scaleFactors) {
        contrast = 1;
        // Only a positive count loops, each call raising contrast one step. For row 2, one step
        // gives 1.25, and the -1 gives brightness -15.
        for (int i = 0; i < scaleFactors[4]; ++i) {
            setContrast(scaleFactors[4] > 0);
        }
        brightness = scaleFactors[5] * 15;
        recolor(scaleFactors[0], scaleFactors[1], scaleFactors[2], scaleFactors[3]);
    }

    public void recolor(int red, int green, int blue, int saturation) {
        // All four at 50 selects no filter. Other values keep the current preset index, or store
        // EFFECTS.length as a custom filter if none was active.
        if (red == 50 && green == 50 && blue == 50 && saturation == 50) {
            colorFilter = 0;
        } else if (colorFilter == 0) {
            colorFilter = EFFECTS.length;
        }
        if (colorFilter > 0) {
            float saturationScale = (saturation / 50f);

            // Channels are scaled so the largest becomes 1: row 1's 53, 50 and 45 give 1, 0.943
            // and 0.849, and saturation 30 gives 0.6.
            float maxChannel = Math.max(Math.max(red, green), blue);
            float rScale = 1;
            float gScale = 1;
            float bScale = 1;
            if (maxChannel > 0) {
                rScale = red / maxChannel;
                gScale = green / maxChannel;
                bScale = blue / maxChannel;
            }
            paint.setScale(rScale, gScale, bScale, saturationScale);
        } else {
            paint.setScale(1f, 1f, 1f, 1);
        }
        paint.calculateColorMatrix();
        paint.getScale();
    }

    public void rotate(int angle) throws OutOfMemoryError {
        this.angle += angle;
        this.angle = this.angle % 360;
    }

    /**
     * Steps are 0.125 below 1, 0.25 up to 2.5 and 0.5 up to 6. Raising stops at 6 and lowering
     * stops at 0.25, so 1 rises to 1.25 and falls back to 1.
     */
    private void setContrast(boolean increment) {
        if (increment) {
            if (contrast < 1) {
                contrast += .125;
            } else if (contrast < 2.5) {
                contrast += .25;
            } else if (contrast < 6) {
                contrast += .5;
            }
        } else {
            if (contrast > 2.5) {
                contrast -= .5;
            } else if (contrast > 1) {
                contrast -= .25;
            } else if (contrast > .25) {
                contrast -= .125;
            }
        }
        Log.i(TAG, "Contrast: " + contrast);
    }

    public boolean hasFrame() {
        return hasFrame;
    }

    public Bitmap getImageToExport(long memory, Context context) throws Exception, Error {
        Bitmap toSave = null;
        // Unlike the constructor, this loop rethrows any Exception, so only a null result moves on
        // to a smaller budget. getBestSize's Error ends the loop once the side drops below 600.
        for (int i = 100; i > 10; i -= 10) {
            long memoryUsage = (long) (memory * (i / 100d));
            try {
                getBestSize(memoryUsage);
                // Draw image
                toSave = getImageToExport(context);
                if (toSave != null) {
                    Log.i(TAG, "Image saved at " + i + "% size");
                    break;
                }
                Log.i(TAG, i + "% fail");
                System.gc();
            } catch (Exception ex) {
                Log.i(TAG, "Image could not be processed due to run time Exception");
                throw ex;
            } catch (Error er) {
                Log.i(TAG, "Image could not be processed due to run time Error");
                throw er;
            }
        }
        return toSave;
    }

    public boolean updateShade(float percentage) {
        if (blurredType != 0) {
            int prevValue = blurredShade;
            // 0.5 gives 100 + 60 = 160; types 1 and 2 share this value, and the result is true
            // only when it changed.
            blurredShade = (int) (100 + percentage * SHADE_GAP);
            return blurredShade != prevValue;
        } else if (hasFrame) {
            // A solid frame keeps its level in paint.a instead: 0.5 gives (int) 202.5 = 202.
            int prevValue = paint.a;
            paint.a = (int) (150 + percentage * DARK_GAP);
            return paint.a != prevValue;
        }
        return false;
    }

    public float getShadePercent() {
        // Inverse of updateShade: a shade of 160 gives 0.5.
        if (blurredType != 0)
            return (blurredShade - 100) / SHADE_GAP;
        else if (hasFrame)
            return (paint.a - 150) / DARK_GAP;
        else return 50;
    }

    public void changeText(String text, int size, int color) {
        // An empty string removes the label; size and color are applied only along with a
        // non-empty label.
        if (text.length() == 0) {
            textLabel = null;
        } else {
            textLabel = text;
            textPaint.setTextSize(size);
            textPaint.setColor(color);
        }
    }

    private void calculateBorders() {

        originalWidth = original.getWidth();
        originalHeight = original.getHeight();
        size = Math.max(originalWidth, originalHeight);
        // Only a framed image is offset: a 600×800 photo gets size 800, startX 100 and startY 0.
        startX = (hasFrame && originalWidth < originalHeight) ? ((originalHeight - originalWidth) / 2) : 0;
        startY = (hasFrame && originalHeight < originalWidth) ? ((originalWidth - originalHeight) / 2) : 0;

        if (blurredType == 1) {
            blurSrc = null;
            blurDst = null;
            // For 800×600, firstBorder is (0,0,800,100), lastStrip is (0,500,800,600) and
            // lastBorder is (0,700,800,800). A square photo leaves the regions as they were.
            if (startX != 0 || startY != 0) {
                firstBorder = new Rect(0, 0,
                        startX > 0 ? startX : originalWidth, startY > 0 ? startY : originalHeight);
                lastStrip = new Rect(startX > 0 ? (originalWidth - startX) : 0, startY > 0 ? (originalHeight - startY) : 0,
                        originalWidth, originalHeight);
                lastBorder = new Rect(startX > 0 ? startX + originalWidth : 0, startY > 0 ? startY + originalHeight : 0, size, size);
            }
        } else {
            // Types 0 and 2 draw no edge strips, so the type-1 rectangles are cleared.
            firstBorder = null;
            lastStrip = null;
            lastBorder = null;
            if (blurredType == 2) {
                // For 800×600, startY is 100, so the second branch gives width 1066, xDiff 133 and
                // yDiff 100, and blurDst becomes (-133,-100,1199,900) over the whole-photo
                // blurSrc. A square photo takes neither branch and keeps the previous rectangles.
                if (startX > startY) {
                    int height = size * originalHeight / originalWidth;
                    int xDiff = (size - originalWidth) / 2;
                    int yDiff = (height - originalHeight) / 2;
                    blurSrc = new Rect(0, 0, originalWidth, originalHeight);
                    blurDst = new Rect(-xDiff, -yDiff, size + xDiff, height + yDiff);
                } else if (startY > startX) {
                    int width = size * originalWidth / originalHeight;
                    int xDiff = (width - originalWidth) / 2;
                    int yDiff = (size - originalHeight) / 2;
                    blurSrc = new Rect(0, 0, originalWidth, originalHeight);
                    blurDst = new Rect(-xDiff, -yDiff, width + xDiff, size + yDiff);
                }
            }
        }
    }

    public int getColorFilterIndex() {
        return colorFilter;
    }

    public int getFrameTypeIndex() {
        return frameType;
    }
}
