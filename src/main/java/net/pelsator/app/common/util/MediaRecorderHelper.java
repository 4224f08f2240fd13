package net.pelsator.app.common.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records voice notes from the microphone as AAC (.m4a) files in one folder, one new file per
 * recording.
 */
public class MediaRecorderHelper {

    private final String saveDir;
    private MediaRecorder mediaRecorder;
    private String currentFilePath;

    public MediaRecorderHelper(String saveDir) {
        this.saveDir = saveDir;
    }

    public void startRecord() {
        stopAndRelease();
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        currentFilePath = new File(dir, "VOICE_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(currentFilePath);
        try {
            recorder.prepare();
            recorder.start();
            mediaRecorder = recorder;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            currentFilePath = null;
        }
    }

    /**
     * Ends the recording; the file stays at getCurrentFilePath. Safe to call when not recording.
     */
    public void stopAndRelease() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop fails when nothing was captured yet; the empty file is of no use.
            if (currentFilePath != null) {
                new File(currentFilePath).delete();
                currentFilePath = null;
            }
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /**
     * Path of the last recording, null if it failed.
     */
    public String getCurrentFilePath() {
        return currentFilePath;
    }
}
