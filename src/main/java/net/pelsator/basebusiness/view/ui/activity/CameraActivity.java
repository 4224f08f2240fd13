/*
 * Hosts a full-screen, portrait JCameraView that takes a photo or records a video, then returns
 * the saved file path to the caller through the activity result. The feature mode comes from the
 * BUTTON_STATE extra. A photo bitmap is written out by BimFileUtils.saveBitmap, while a recording
 * arrives as a url from the view. The right button opens a popup of preview sizes, fetched lazily
 * from the camera view, and the chosen size is pushed back into it. Resume and pause are forwarded
 * to the view.
 */
package net.pelsator.basebusiness.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ListPopupWindow;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.List;

import net.pelsator.app.common.constant.BaseConstants;
import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.view.widget.camera.adapter.PopupAdapter;
import net.pelsator.basebusiness.view.widget.camera.listener.CameraListener;
import net.pelsator.basebusiness.view.widget.camera.view.JCameraView;

public class CameraActivity extends AppCompatActivity {
  //set the resolution
  private List<Camera.Size> lists = null;
  //set the button
  private int buttonState;
  private JCameraView jCameraView;
  //set the popupwindow
  private ListPopupWindow mListPop;
  /**
   * Adapter for the size popup; it is built with a null list and filled on the first right-button
   * press.
   */
  private PopupAdapter mPopupAdapter;

  /**
   * Builds the launch intent; onCreate reads BUTTON_STATE from the extras and passes it unchanged
   * to JCameraView.setFeatures, so the screen should be launched through here.
   */
  public static Intent getCallingIntent(Context context,int buttonState){
    Intent intent =  new Intent(context,CameraActivity.class);
    intent.putExtra("BUTTON_STATE",buttonState);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //全屏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    //设置竖屏
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_camera);
    // getExtras() must be non-null here, which holds when the intent came from getCallingIntent.
    if(null != getIntent()){
      buttonState = getIntent().getExtras().getInt("BUTTON_STATE");
    }
    jCameraView = (JCameraView) findViewById(R.id.jcameraview);
    //设置视频保存路径
    jCameraView.setSaveVideoPath(BaseConstants.getVideoBimCameraFileDir());
    jCameraView.setFeatures(buttonState);
    jCameraView.setContinuousCapture(false);//禁止连续拍摄
    //设置媒体质量
    jCameraView.setMediaQuality(1200000);
    //JCameraView监听
    jCameraView.setErrorLisenter(new CameraListener.ErrorListener() {
      @Override
      public void onError() {
        //错误监听
        Log.i("CJT", "camera error");
        // Error path: an empty intent with result code 103, distinct from the 1 and 2 used for
        // success, then the activity closes.
        Intent intent = new Intent();
        setResult(103,intent);
        finish();
      }

      @Override
      public void AudioPermissionError() {
        // A missing audio permission only shows a toast; the activity stays open.
        Toast.makeText(CameraActivity.this, R.string.msg_camara_no_permission,Toast.LENGTH_SHORT).show();
      }
    });
    //JCameraView监听
    jCameraView.setJCameraLisenter(new CameraListener.JCameraListener() {

      @Override
      public void captureSuccess(Bitmap bitmap) {
        //获取图片bitmap
        String path = BimFileUtils.saveBitmap(bitmap);
        // Only the path of the written bitmap is returned, under the key "path" with result code
        // 2.
        Intent intent = new Intent();
        intent.putExtra("path",path);
        setResult(2,intent);
        finish();
      }

      @Override
      public void recordSuccess(String url,Bitmap firstFrame, long time) {
        //获取视频路径
        Intent intent = new Intent();
        // A recording returns its url under the same "path" key but with result code 1, so callers
        // tell photo from video by the code; the first frame and duration are dropped.
        intent.putExtra("path",url);
        setResult(1,intent);
        finish();
      }
    });
    //左边按钮点击事件
    jCameraView.setLeftClickListener(new CameraListener.ClickListener() {
      @Override
      public void onClick() {
        // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
        CameraActivity.this.finish();
      }
    });
    jCameraView.setRightClickListener(new CameraListener.ClickListener() {
      @Override
      public void onClick() {
        // Sizes are fetched only once; later presses reuse the list already held by the adapter.
        if (null == lists ){
          //获取分辨率
          lists = jCameraView.getPreviewSizeList();
          mPopupAdapter.setData(lists);
        }
        mListPop.show();
      }
    });

    // Runs after the listeners are attached, which works because a click can only arrive after
    // onCreate has returned and mListPop exists.
    initPopupWindow();
  }
  private void initPopupWindow(){
    mListPop = new ListPopupWindow(this);
    mPopupAdapter = new PopupAdapter(this,lists);
    mListPop.setAdapter(mPopupAdapter);
    // Width is in pixels; the height follows the list content.
    mListPop.setWidth(400);
    mListPop.setHeight(ListPopupWindow.WRAP_CONTENT);
    // Anchored to the view's flash lamp control and opened upward; modal, so an outside touch
    // dismisses it before reaching the camera view.
    mListPop.setAnchorView(jCameraView.getmFlashLamp());
    mListPop.setDropDownGravity(Gravity.TOP);
    mListPop.setModal(true);
    mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the same list the adapter holds, so the chosen Camera.Size
        // goes straight to setScreenProp.
        jCameraView.setScreenProp(mPopupAdapter.getSize(position));
      }
    });
  }
  @Override
  protected void onStart() {
    super.onStart();
    // The sticky immersive flag exists only from API 19, so older devices just hide the status
    // bar; it is reapplied on every start so the bars are hidden again when the user returns.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                         | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                          | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    } else {
      View decorView = getWindow().getDecorView();
      int option =  View.SYSTEM_UI_FLAG_FULLSCREEN;
      decorView.setSystemUiVisibility(option);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Keeps the camera view's resume in step with the activity.
    jCameraView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pauses the camera view every time the activity leaves the foreground.
    jCameraView.onPause();
  }

}
