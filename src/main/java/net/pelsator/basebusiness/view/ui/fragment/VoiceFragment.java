/*
 * Plays one local audio file named by the "path" argument, with a single image acting as the play
 * and pause button. onViewCreated builds a MediaPlayer and prepares it only when the path is
 * non-empty and the file exists, showing a distinct toast otherwise. onPause pauses it and
 * onDestroyView releases it, so each view lifetime owns one player.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import java.io.File;
import java.io.IOException;

import net.pelsator.base.view.BaseFragment;
import net.pelsator.basebusiness.R;

public class VoiceFragment extends BaseFragment {
    @BindView(R.id.iv_audio_play)
    ImageView ivAudioPlay;

    MediaPlayer mediaPlayer;
    private String path;

    public static VoiceFragment newInstance(Bundle bundle) {
        VoiceFragment fragment = new VoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            path = getArguments().getString("path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_voice);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The word under the image plays and pauses as the image does.
        view.findViewById(R.id.tv_audio_play).setOnClickListener(v -> ivAudioPlay.performClick());
        // A new player is made each time the view is created; it is released when the view is destroyed.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.reset();
        // An empty path shows the load-error message; a path whose file is missing shows the
        // not-found message instead.
        if (TextUtils.isEmpty(path)) {
            showToastMessage(R.string.msg_file_load_error);
        } else {
            File file = new File(path);
            if (!file.exists()) {
                showToastMessage(R.string.msg_file_no_found);
            } else {
                try {
                    mediaPlayer.setDataSource(path);
                    // prepare blocks until the file is ready; the click listener is set only after
                    // it succeeds, so on any failure the image does nothing when tapped.
                    mediaPlayer.prepare();
                    ivAudioPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The icon shows what the next tap does: pausing switches it to the
                            // start icon, starting switches it to the pause icon.
                            if (mediaPlayer.isPlaying()) {
                                ivAudioPlay.setImageResource(R.drawable.ic_music_play_start);
                                mediaPlayer.pause();
                            } else {
                                ivAudioPlay.setImageResource(R.drawable.ic_music_play_pause);
                                mediaPlayer.start();
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    showToastMessage(R.string.msg_file_load_error);
                }
            }
        }
    }

    @Override
    public void onPause() {
        // Pausing here stops the sound when the screen leaves; it depends on onViewCreated having
        // created the player. Only a playing player may be paused: pausing one that never started
        // puts it in its error state.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after release so a released player is never used again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
