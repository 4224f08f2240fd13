/*
 * Cuts the part of a video between startTime and endTime (milliseconds) into workingPath/outName
 * without re-encoding: the samples of the video and audio tracks are copied from the key frame at
 * or before the start up to the end. clip() blocks, so it runs off the main thread.
 */
package net.pelsator.app.phone.viewwidget.videoClip;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoClip {

    private static final String TAG = "VideoClip";
    /**
     * Lower bound for the sample buffer (1 MiB); it is raised to the largest maximum input size a
     * copied track declares.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 1024;

    private String filePath;
    private String workingPath;
    private String outName;
    private int startTime;
    private int endTime;

    public VideoClip setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public VideoClip setWorkingPath(String workingPath) {
        this.workingPath = workingPath;
        return this;
    }

    public VideoClip setStartTime(int startTime) {
        this.startTime = startTime;
        return this;
    }

    public VideoClip setEndTime(int endTime) {
        this.endTime = endTime;
        return this;
    }

    public VideoClip setOutName(String outName) {
        this.outName = outName;
        return this;
    }

    /**
     * Writes the clip; an end time not after the start time keeps everything from the start on.
     * Returns false, leaving no output file, when the source cannot be read or written.
     */
    public synchronized boolean clip() {
        // Output goes to workingPath/outName. The finally block deletes it whenever the clip does
        // not succeed.
        File outFile = new File(workingPath, outName);
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        boolean success = false;
        try {
            extractor.setDataSource(filePath);
            muxer = new MediaMuxer(outFile.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int trackCount = extractor.getTrackCount();
            // Maps each source track index to its muxer track, with -1 for tracks that are not
            // copied.
            int[] trackMap = new int[trackCount];
            int bufferSize = DEFAULT_BUFFER_SIZE;
            for (int i = 0; i < trackCount; i++) {
                trackMap[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Only audio and video tracks are selected. The extractor returns samples only
                // from selected tracks, so other tracks never reach the loop.
                if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    continue;
                }
                extractor.selectTrack(i);
                trackMap[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    // A track that declares a larger maximum sample size needs the bigger buffer,
                    // or its samples would not fit.
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    // The video's rotation is carried over, so the clip is oriented like the
                    // source.
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
            }
            // All tracks must be added before start. started records whether the muxer has to be
            // stopped in finally.
            muxer.start();
            started = true;

            long startUs = startTime * 1000L;
            // Milliseconds become microseconds: a startTime of 2000 gives 2,000,000.
            long endUs = endTime > startTime ? endTime * 1000L : Long.MAX_VALUE;
            // Seeking to the previous sync sample makes the clip begin on a key frame, so it can
            // be decoded from its first frame; the output may therefore begin slightly before
            // startTime.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long baseUs = -1;
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                // A negative size means no samples are left.
                if (size < 0) {
                    break;
                }
                long sampleUs = extractor.getSampleTime();
                int track = extractor.getSampleTrackIndex();
                // Samples after endUs are skipped rather than ending the loop, so reading always
                // continues to the end of the file.
                if (sampleUs <= endUs && track >= 0 && trackMap[track] >= 0) {
                    if (baseUs < 0) {
                        // The first copied sample's time becomes zero. For example, with a key
                        // frame at 1.8 s every copied time is shifted down by 1,800,000 µs.
                        baseUs = sampleUs;
                    }
                    info.offset = 0;
                    info.size = size;
                    // max(0) keeps a later sample whose time is below the first copied one from
                    // getting a negative timestamp.
                    info.presentationTimeUs = Math.max(0, sampleUs - baseUs);
                    // The key-frame flag is the only sample flag passed on to the muxer.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(trackMap[track], buffer, info);
                }
                extractor.advance();
            }
            // If no sample was written, the clip counts as a failure and the empty file is
            // deleted.
            success = baseUs >= 0;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "clip failed", e);
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    if (started) {
                        // stop can throw, for example when nothing was written; that also marks
                        // the clip as failed.
                        muxer.stop();
                    }
                } catch (RuntimeException e) {
                    Log.e(TAG, "stop muxer failed", e);
                    success = false;
                }
                muxer.release();
            }
            if (!success) {
                // Removes partial or empty output, so a false return leaves no file behind.
                outFile.delete();
            }
        }
        return success;
    }
}
