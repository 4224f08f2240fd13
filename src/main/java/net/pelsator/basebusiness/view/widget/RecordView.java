/*
 * A press-and-hold voice recorder widget. Pressing the button starts a MediaRecorderHelper capture
 * and a 60-second countdown. Releasing the button, or letting the countdown run out, stops the
 * capture and reports the file path to the RecordListener. Every 50 ms the timer updates the
 * elapsed-time text and the circular progress, both counted in milliseconds out of 60000. The
 * recording flag lets only the first stop report a result, and detaching from the window cancels
 * the timer and releases the recorder.
 */
package net.pelsator.basebusiness.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.MediaRecorderHelper;
import net.pelsator.basebusiness.R;

/**
 * @file net.pelsator.basebusiness.view.widget.RecordView.java.
 */

public class RecordView extends FrameLayout {

  private ImageView ivRecordBtn;
  private TextView tvRecordCountDown;
  private CircleProgressBar pbRecordProgress;
  private TextView tvRecordDesc;
  private CountDownTimer timer;
  /**
   * True from startRecord until the first stopRecord, so a release after a timeout does not report
   * a second path.
   */
  private boolean recording;

  private MediaRecorderHelper mediaRecorderHelper;

  private RecordListener recordLister;

  public void setRecordLister(final RecordListener recordLister) {
    this.recordLister = recordLister;
  }

  public RecordView(@NonNull final Context context) {
    super(context);
    init(context);
  }

  public RecordView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public RecordView(@NonNull final Context context, @Nullable final AttributeSet attrs,
      @AttrRes final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP) public RecordView(@NonNull final Context context,
      @Nullable final AttributeSet attrs, @AttrRes final int defStyleAttr,
      @StyleRes final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(final Context context) {
    // One helper per view, writing into the record cache directory; its current file path is read
    // after each stop.
    mediaRecorderHelper = new MediaRecorderHelper(BaseConstants.getRecordCacheDir());

    // Runs for 60000 ms in total and ticks every 50 ms.
    timer = new CountDownTimer(60 * 1000, 50) {

      @Override public void onTick(final long millisUntilFinished) {
        // Elapsed milliseconds: with 45000 ms left this gives 15000, which shows "00:15" and sets
        // the progress to 15000 of 60000.
        int mss = 60 * 1000 - (int) millisUntilFinished;

        tvRecordCountDown.setText(getSeconds(mss));
        pbRecordProgress.setProgress(mss);
      }

      @Override public void onFinish() {

        // The full length is set explicitly because the last tick may land before zero.
        int mss = 60 * 1000;

        tvRecordCountDown.setText(getSeconds(mss));
        pbRecordProgress.setProgress(mss);
        // Passing auto=true skips timer.cancel(), since the timer has already finished.
        stopRecord(true);
      }
    };
    View rootView = LayoutInflater.from(context).inflate(R.layout.record_view, null, false);
    ivRecordBtn = (ImageView) rootView.findViewById(R.id.iv_record_btn);
    tvRecordCountDown = (TextView) rootView.findViewById(R.id.tv_record_count_down);
    pbRecordProgress = (CircleProgressBar) rootView.findViewById(R.id.pb_record_progress);
    // The maximum equals the timer length, so elapsed milliseconds can be used directly as
    // progress.
    pbRecordProgress.setMax(60 * 1000);
    pbRecordProgress.setProgress(0);
    tvRecordDesc = (TextView) rootView.findViewById(R.id.tv_record_desc);
    ivRecordBtn.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(final View v, final MotionEvent event) {

        final ImageView iv = (ImageView) v;
        // Only press and release are handled; moves and cancels fall through and are ignored.
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            iv.setImageResource(R.drawable.ic_record_ing);
            startRecord();
            break;
          case MotionEvent.ACTION_UP:
            iv.setImageResource(R.drawable.ic_record_pre);

            final float x = event.getRawX();
            final float y = event.getRawY();

            stopRecord(false);
            break;
          default:
            break;
        }
        // Consuming the down event is what makes the matching up event reach this listener.
        return true;
      }
    });
    addView(rootView);
  }

  /**
   * The timer starts before the recorder, and the listener is told last.
   */
  private void startRecord() {
    recording = true;
    timer.start();
    mediaRecorderHelper.startRecord();

    if (null != recordLister) {
      recordLister.startRecord();
    }

  }

  private void stopRecord(final boolean auto) {

    if (!recording) {
      return;
    }
    recording = false;
    if (!auto) {
      timer.cancel();
    }
    mediaRecorderHelper.stopAndRelease();

    // The path is read only after the recorder has been stopped and released.
    String path = mediaRecorderHelper.getCurrentFilePath();

    if (null != recordLister) {
      recordLister.onSuccess(path);
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Releases the recorder and cancels the timer if the view leaves the window mid-recording.
    timer.cancel();
    mediaRecorderHelper.stopAndRelease();
  }

  /**
   * Clears only the display; the timer, the recorder and the recording flag are left as they are.
   */
  public void reset() {

    pbRecordProgress.setProgress(0);
    tvRecordCountDown.setText("00:00");
  }

  /**
   * Formats milliseconds as mm:ss with zero padding: 75000 gives 75 s, which is 1 minute and 15
   * seconds, or "01:15".
   */
  private String getSeconds(int mss) {
    int seconds = mss / 1000;
    int minute = seconds / 60;
    int second = seconds % 60;

    final StringBuilder strBuilder = new StringBuilder();
    if (minute < 10) {
      strBuilder.append("0");
    }
    strBuilder.append(minute).append(":");
    if (second < 10) {
      strBuilder.append("0");
    }
    strBuilder.append(second);
    return strBuilder.toString();
  }

  /**
   * startRecord fires when a press begins, and onSuccess fires once per recording with the
   * helper's file path.
   */
  public interface RecordListener {

    void startRecord();

    void onSuccess(final String path);

    enum FAIL_TYPE {
      TOO_SHORT, CANCEL
    }

  }
}
