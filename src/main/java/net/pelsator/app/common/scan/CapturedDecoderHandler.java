/*
 * Two handlers make up the scan loop: this one on the main looper holds the state, and
 * DecodeHandler runs on its own HandlerThread. In each round the camera sends one frame straight
 * to the decode handler, which answers DECODE_SUCCEEDED with the text or DECODE_FAILED. A miss
 * asks for the next frame; a hit passes the text to the host and asks no more. The constructor
 * starts the preview and the first round at once, so CameraManager must already be initialised and
 * opened.
 */
package net.pelsator.app.common.scan;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan loop on the main thread: asks the camera for a preview frame, has it decoded on a
 * background thread and hands a found QR code text to the decoder host. After a success the loop
 * waits until ZBAR_RESTART_PREVIEW arrives.
 */
public final class CapturedDecoderHandler extends Handler {

    /**
     * PREVIEW waits for a decode reply, SUCCESS means a result was delivered or no round has
     * started, and DONE follows quitSynchronously.
     */
    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CapturedDecoder decoder;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    public CapturedDecoderHandler(CapturedDecoder decoder) {
        super(Looper.getMainLooper());
        this.decoder = decoder;
        decodeThread = new HandlerThread("QrDecode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), decoder, this);
        // Starting in SUCCESS lets restartPreviewAndDecode, which acts only from SUCCESS, begin
        // the first round.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == ZBarState.ZBAR_AUTO_FOCUS.value()) {
            // Focusing goes on while the loop is waiting for a result or for a restart.
            if (state != State.DONE) {
                CameraManager.get().requestAutoFocus(this, ZBarState.ZBAR_AUTO_FOCUS.value());
            }
        } else if (message.what == ZBarState.ZBAR_RESTART_PREVIEW.value()) {
            // The host sends this to scan again; it does nothing unless the last round ended in
            // success.
            restartPreviewAndDecode();
        } else if (message.what == ZBarState.ZBAR_DECODE_SUCCEEDED.value()) {
            // A reply handled after quitting, or a second success, is dropped by this check.
            if (state == State.PREVIEW) {
                state = State.SUCCESS;
                decoder.handleDecode((String) message.obj);
            }
        } else if (message.what == ZBarState.ZBAR_DECODE_FAILED.value()) {
            if (state == State.PREVIEW) {
                // A miss at once asks for the next frame, which the camera sends straight to the
                // decode thread.
                CameraManager.get().requestPreviewFrame(decodeHandler, ZBarState.ZBAR_DECODE.value());
            }
        }
    }

    /**
     * Stops the preview and the decode thread; no message of this handler is delivered after.
     */
    public void quitSynchronously() {
        // DONE is set first, so any message handled later starts no new frame or focus request.
        state = State.DONE;
        CameraManager.get().stopPreview();
        // The quit is queued behind any frame still being decoded; the join waits at most 500 ms,
        // so the thread may still be running afterwards.
        decodeHandler.obtainMessage(ZBarState.ZBAR_QUIT.value()).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the join cleared.
            Thread.currentThread().interrupt();
        }
        // Drops replies that the decode thread or focus callback posted before the quit took
        // effect.
        removeMessages(ZBarState.ZBAR_AUTO_FOCUS.value());
        removeMessages(ZBarState.ZBAR_RESTART_PREVIEW.value());
        removeMessages(ZBarState.ZBAR_DECODE_SUCCEEDED.value());
        removeMessages(ZBarState.ZBAR_DECODE_FAILED.value());
    }

    private void restartPreviewAndDecode() {
        // Only a finished round restarts, so repeated restart messages cannot run two frame loops
        // at once.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, ZBarState.ZBAR_DECODE.value());
            // Focus is started with the first frame; each focus message then requests the next
            // pass.
            CameraManager.get().requestAutoFocus(this, ZBarState.ZBAR_AUTO_FOCUS.value());
        }
    }

    /**
     * Decodes preview frames on the decode thread. The frame comes in camera (landscape)
     * orientation and is turned to portrait first, because the host's crop rectangle is given in
     * portrait preview coordinates.
     */
    private static final class DecodeHandler extends Handler {

        private final CapturedDecoder decoder;
        private final Handler resultHandler;
        /**
         * One reader serves every frame; reset in the finally clears its state before the next
         * decode.
         */
        private final QRCodeReader reader = new QRCodeReader();
        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

        DecodeHandler(Looper looper, CapturedDecoder decoder, Handler resultHandler) {
            super(looper);
            this.decoder = decoder;
            this.resultHandler = resultHandler;
            // Text is read as UTF-8, and TRY_HARDER makes the reader spend more time looking for a
            // code.
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == ZBarState.ZBAR_DECODE.value()) {
                // arg1/arg2 are the landscape width and height set by CameraManager's preview
                // callback.
                String text = decode((byte[]) message.obj, message.arg1, message.arg2);
                if (text != null) {
                    resultHandler.obtainMessage(ZBarState.ZBAR_DECODE_SUCCEEDED.value(), text).sendToTarget();
                } else {
                    resultHandler.sendEmptyMessage(ZBarState.ZBAR_DECODE_FAILED.value());
                }
            } else if (message.what == ZBarState.ZBAR_QUIT.value()) {
                Looper looper = Looper.myLooper();
                // Quitting the looper ends the thread, so the join in quitSynchronously can
                // return.
                if (looper != null) {
                    looper.quit();
                }
            }
        }

        private String decode(byte[] data, int width, int height) {
            // The luminance plane is the first width*height bytes of the NV21 frame; a shorter or
            // missing buffer counts as a miss.
            if (data == null || width <= 0 || height <= 0 || data.length < width * height) {
                return null;
            }
            // Turn the luminance plane 90 degrees clockwise.
            byte[] rotated = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) goes to row x, column height-1-y of the portrait image. With
                    // width 4 and height 2, pixel (0,0) lands at index 1, the top-right corner.
                    rotated[x * height + height - y - 1] = data[x + y * width];
                }
            }
            int rotatedWidth = height;
            int rotatedHeight = width;

            // The host's crop is in portrait coordinates; negative offsets are clamped to 0.
            int left = Math.max(0, decoder.getX());
            int top = Math.max(0, decoder.getY());
            int cropWidth = decoder.getCropWidth();
            int cropHeight = decoder.getCropHeight();
            // A crop with no size, or starting outside the frame, falls back to the whole frame.
            if (cropWidth <= 0 || cropHeight <= 0 || left >= rotatedWidth || top >= rotatedHeight) {
                left = 0;
                top = 0;
                cropWidth = rotatedWidth;
                cropHeight = rotatedHeight;
            }
            // Clips the crop to the frame: with width 720, left 600 and crop width 300, the crop
            // becomes 120.
            cropWidth = Math.min(cropWidth, rotatedWidth - left);
            cropHeight = Math.min(cropHeight, rotatedHeight - top);

            // The last argument false means the image is not mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                    left, top, cropWidth, cropHeight, false);
            try {
                Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
                return result.getText();
            } catch (ReaderException e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
