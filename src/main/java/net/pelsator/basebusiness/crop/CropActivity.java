/*
 * Decodes the input picture at reduced size and upright, then hands it to CropView. On confirm,
 * the view-space frame is mapped back to picture pixels and the square is shrunk to at most
 * MAX_RESULT_SIDE before it is written. CropView owns all crop state: layoutImage recomputes
 * imageRect and frame whenever the bitmap or the view size changes, and touches only move the
 * frame.
 */
package net.pelsator.basebusiness.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.pelsator.basebusiness.R;

/**
 * Crops a picture to a square. The path of the picture comes in under "imageInfo"; the user drags
 * the square frame over the part to keep and confirms, and the cropped picture is saved as a JPEG
 * in the cache directory, whose path goes back under "cropResult" with RESULT_OK.
 */
public class CropActivity extends AppCompatActivity {

    /** Longest side the picture is decoded at, and side of the saved square at most. */
    private static final int MAX_DECODE_SIDE = 1280;
    /**
     * A 1000-pixel crop is scaled to 512x512 before saving; smaller crops keep their size.
     */
    private static final int MAX_RESULT_SIDE = 512;

    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        setTitle(R.string.crop_title);
        cropView = (CropView) findViewById(R.id.crop_view);

        // A missing extra, an unreadable file or a non-image all end here with a toast and
        // RESULT_CANCELED, before any button listener is attached.
        String path = getIntent().getStringExtra("imageInfo");
        Bitmap bitmap = path == null ? null : decode(path);
        if (bitmap == null) {
            Toast.makeText(this, R.string.crop_image_error, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The view lays out the picture now if it already has a size, and otherwise in
        // onSizeChanged.
        cropView.setBitmap(bitmap);

        findViewById(R.id.btn_crop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.btn_crop_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed save keeps the activity open, so the user can press confirm again.
                String result = save(cropView.getCroppedBitmap());
                if (result == null) {
                    Toast.makeText(CropActivity.this, R.string.crop_image_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent data = new Intent();
                data.putExtra("cropResult", result);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Decodes the file scaled down to at most MAX_DECODE_SIDE and turned upright by its EXIF
     * orientation; null when it is not a picture.
     */
    private static Bitmap decode(String path) {
        // The first pass reads only the dimensions and allocates no pixels; a file that cannot be
        // decoded leaves them non-positive and yields null.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Doubles the sample until the longest side divided by it is at most MAX_DECODE_SIDE: a
        // 4000x3000 photo tries 4000, 2000 and 1000, so sample is 4 and the bitmap is about
        // 1000x750.
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        // A fresh Options object, so inJustDecodeBounds from the first pass does not carry over.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Unreadable EXIF data leaves degrees at 0, and orientation values other than the three
        // rotations are left unrotated.
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException ignored) {
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // A rotation by 90 or 270 swaps width and height, so 1000x750 becomes 750x1000; the
            // filter flag smooths the resampling.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * Writes the picture as a JPEG into the cache directory; null when it cannot be written.
     */
    private String save(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The crop is square, so the width alone decides the scaling; a 900-pixel side becomes
        // 512x512.
        if (bitmap.getWidth() > MAX_RESULT_SIDE) {
            bitmap = Bitmap.createScaledBitmap(bitmap, MAX_RESULT_SIDE, MAX_RESULT_SIDE, true);
        }
        // Falls back to internal cache when there is no external cache directory.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress returns false when the bitmap cannot be encoded; 90 is the quality on
            // JPEG's 0 to 100 scale.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path, including the returns inside try.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Shows the picture fitted into the view with a square frame on top; dragging moves the frame
     * within the picture.
     */
    public static class CropView extends View {
        private final Paint maskPaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private Bitmap bitmap;
        /** Where the picture is drawn, in view coordinates. */
        private final RectF imageRect = new RectF();
        /** The crop frame, in view coordinates, always inside imageRect. */
        private final RectF frame = new RectF();
        /**
         * The last touch position, so each move shifts the frame by the distance since the
         * previous event.
         */
        private float lastX;
        private float lastY;

        public CropView(Context context, AttributeSet attrs) {
            super(context, attrs);
            maskPaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // Recomputes imageRect and re-centres the frame; this does nothing until the view has
            // a size.
            layoutImage();
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Each size change re-centres the frame, dropping any position the user dragged it to.
            layoutImage();
        }

        private void layoutImage() {
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            // Fit-inside scale: for a 1080x1600 view and a 1000x750 bitmap, scale is min(1.08,
            // 2.13) = 1.08, which gives a 1080x810 rect with top (1600 - 810) / 2 = 395.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            float left = (getWidth() - w) / 2f;
            float top = (getHeight() - h) / 2f;
            imageRect.set(left, top, left + w, top + h);
            // The frame's side is the shorter image side, so the frame spans the image in one
            // direction and can only slide along the other; here it is 810x810 and moves only
            // horizontally.
            float side = Math.min(w, h);
            float cx = imageRect.centerX();
            float cy = imageRect.centerY();
            frame.set(cx - side / 2f, cy - side / 2f, cx + side / 2f, cy + side / 2f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) {
                return;
            }
            canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
            // Four rectangles dim the strips above, below, left and right of the frame within the
            // image, leaving the frame itself undimmed.
            canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, maskPaint);
            canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, maskPaint);
            canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, maskPaint);
            canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, maskPaint);
            canvas.drawRect(frame, framePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    // Returning true on DOWN is what makes the view receive the following MOVE
                    // events.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                    // Clamps the movement so the frame stays inside imageRect: with frame.left 10
                    // px right of imageRect.left, a dx of -25 becomes -10.
                    dx = Math.max(imageRect.left - frame.left, Math.min(dx, imageRect.right - frame.right));
                    dy = Math.max(imageRect.top - frame.top, Math.min(dy, imageRect.bottom - frame.bottom));
                    frame.offset(dx, dy);
                    invalidate();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        /**
         * The part of the picture under the frame, at the picture's own resolution.
         */
        public Bitmap getCroppedBitmap() {
            if (bitmap == null || imageRect.width() <= 0) {
                return null;
            }
            // A view-to-picture factor taken from the width; imageRect keeps the bitmap's aspect
            // ratio, so the factor holds for height too. A 1000-wide bitmap in a 1080-wide rect
            // gives about 0.926.
            float scale = bitmap.getWidth() / imageRect.width();
            // Frame offsets inside imageRect, times the factor, give picture pixels: 135 px into
            // the rect becomes round(135 * 0.926) = 125.
            int left = Math.round((frame.left - imageRect.left) * scale);
            int top = Math.round((frame.top - imageRect.top) * scale);
            int side = Math.round(frame.width() * scale);
            // Rounding can push the square a pixel past an edge. To keep createBitmap in range,
            // left and top stay inside the bitmap and side is cut to what fits, with a minimum of
            // 1.
            left = Math.max(0, Math.min(left, bitmap.getWidth() - 1));
            top = Math.max(0, Math.min(top, bitmap.getHeight() - 1));
            side = Math.max(1, Math.min(side, Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top)));
            Rect src = new Rect(left, top, left + side, top + side);
            return Bitmap.createBitmap(bitmap, src.left, src.top, src.width(), src.height());
        }
    }
}
