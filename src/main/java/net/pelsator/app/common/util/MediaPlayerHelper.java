/*
 * Wraps one lazily created MediaPlayer for playing a sound from a path or URL. Every getter and
 * listener setter creates the player first if needed. playSound resets the player, loads the
 * source and prepares asynchronously, and nothing here calls start(), so playback has to begin
 * from the caller's OnPreparedListener. After realese(), the next call builds a new player that
 * carries only the error listener, so other listeners must be set again.
 */
package net.pelsator.app.common.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

public class MediaPlayerHelper {

    private MediaPlayer mMediaPlayer;
    private String url;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;


    private MediaPlayerHelper() {

    }

    /**
     * On a new or released helper, this creates an idle player and returns false rather than
     * throwing.
     */
    public boolean isPlaying(){
        if(mMediaPlayer == null){
            initPlayer();
        }
        return mMediaPlayer.isPlaying();
    }

    private boolean isPause = true;

    public static MediaPlayerHelper newInstance() {
        return new MediaPlayerHelper();
    }


    /**
     * Position in milliseconds.
     */
    public int getCurrentTime( ) {
        if(mMediaPlayer == null){
            initPlayer();
        }
        return mMediaPlayer.getCurrentPosition();
    }



    public int getDuration(){
        if(mMediaPlayer == null){
            initPlayer();
        }
        return mMediaPlayer.getDuration();
    }

    /**
     * Only the error listener is attached. Returning false after reset makes MediaPlayer also call
     * the completion listener, so errors end the same way as finished playback.
     */
    private void initPlayer(){
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mMediaPlayer.reset();
                return false;
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener){
        if(mMediaPlayer == null){
            initPlayer();
        }
        // Kept in a field so playSound can call it directly when loading fails.
        mOnCompletionListener = onCompletionListener;
        mMediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener){
        if(mMediaPlayer == null){
            initPlayer();
        }
        mMediaPlayer.setOnPreparedListener(onPreparedListener);
    }

    /**
     * 开始播放地址为filePath的声音
     *
     * @param filePath 声音的地址
     */
    public void playSound(String filePath) {

        // A reused player is reset to the idle state, because setDataSource is only allowed from
        // there.
        if (mMediaPlayer == null) {
          initPlayer();
        } else {
            mMediaPlayer.reset();
        }

        try {
            //设置音频文件类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置要播放的音频文件的位置
            url = filePath;
            mMediaPlayer.setDataSource(filePath);
            //准备播放
            mMediaPlayer.prepareAsync();
            isPause = false;

        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            // On failure, url is cleared, the player is reset and the completion callback runs,
            // the same as for a finished sound.
            e.printStackTrace();
            url = null;
            mMediaPlayer.reset();
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mMediaPlayer);
            }
        }
    }

    /**
     * 停止播放音频
     */
    public void stop() {
        //如果mMediaPlayer对象不为空，并且正在播放
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            // Stops only a player that is playing, so a prepared-but-unstarted or paused player is
            // left as it is.
            mMediaPlayer.stop();
            isPause = true;
        }
    }

    /**
     * 释放
     */
    public void realese() {
        // Nulling the field makes the next call create a new player instead of touching the
        // released one.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            isPause = true;
        }

    }
}
