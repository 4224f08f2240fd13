/*
 * Camera screen that decodes QR codes from a cropped preview region, turns each URL code into a
 * BoQrCode through the presenter, and collects entity and selection codes in scanList while
 * caching every resolved code in codeMap. In RESULT mode it hands the collected codes, or the
 * entity ids they resolve to, back to the caller with setResult, choosing the payload by
 * ResultType. In MAIN mode its buttons open entity info, zoom, material trace or topic creation
 * for the collection and then clear it. onResume opens the camera once a surface exists and
 * onPause stops the decoder handler and closes the driver. Presenter callbacks (onZoomSuccess,
 * onTracedSelectionSets, onResultSelectionSets) finish the asynchronous steps started by
 * zoomEntities, addCurrentScanToTrace and backWithEntity.
 */
package net.pelsator.app.phone.modules.scan.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.QrCodeTypeEnum;
import net.pelsator.app.common.scan.CameraManager;
import net.pelsator.app.common.scan.CapturedDecoder;
import net.pelsator.app.common.scan.CapturedDecoderHandler;
import net.pelsator.app.common.scan.InactivityTimer;
import net.pelsator.app.common.scan.ZBarState;
import net.pelsator.app.common.util.BimDialogUtils;
import net.pelsator.app.common.util.RegexUtils;
import net.pelsator.app.data.qrcode.BoQrCode;
import net.pelsator.app.data.selectionset.entity.BoSelectionSet;
import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.models.VoModel;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.auth.AuthModule;
import net.pelsator.app.phone.di.qrcode.DaggerQrCodeComponent;
import net.pelsator.app.phone.di.qrcode.QrCodeModule;
import net.pelsator.app.phone.modules.scan.IQrCodeScanContract;
import net.pelsator.app.phone.modules.scan.presenter.QrCodeScanPresenter;
import net.pelsator.app.phone.navigation.ViewNavigator;
import net.pelsator.app.phone.viewwidget.HorizontalPicker;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BaseActivity;

/**
 * Implements SurfaceHolder.Callback to learn when the preview surface exists, CapturedDecoder to
 * receive decoded text and to supply crop geometry and a handler, and the presenter's view
 * contract.
 */
public class QrCodeScanActivity extends BaseActivity implements SurfaceHolder.Callback,
        CapturedDecoder, IQrCodeScanContract.IQrCodeScanView {

    /**
     * MAIN shows the action menu; RESULT replaces it with an OK button and returns scans to the
     * caller. The mode travels in the intent as its ordinal.
     */
    public enum ScanType {
        MAIN, RESULT;

        /**
         * Turns the ordinal written by getCallingIntent back into a constant; any other value,
         * such as 5 or -1, falls back to MAIN.
         */
        public static ScanType valueOf(int value) {
            ScanType type;
            switch (value) {
                case 1:
                    type = RESULT;
                    break;
                case 0:
                default:
                    type = MAIN;
                    break;
            }
            return type;
        }
    }

    /**
     * Only read in RESULT mode. QRCODE returns raw code strings, RESOURCE returns entity ids,
     * selection ids and linked entities, and ENTITY expands selections into entity ids. NONE
     * matches no branch in backWithData, so OK sends nothing back.
     */
    public enum ResultType {
        QRCODE, RESOURCE, ENTITY, NONE;

        /**
         * Cases 0 to 3 follow declaration order, so an ordinal round-trips through the intent; an
         * unknown value falls back to QRCODE.
         */
        public static ResultType valueOf(int value) {
            ResultType type;
            switch (value) {
                case 1:
                    type = RESOURCE;
                    break;
                case 2:
                    type = ENTITY;
                    break;
                case 3:
                    type = NONE;
                    break;
                case 0:
                default:
                    type = QRCODE;
                    break;
            }
            return type;
        }
    }

    @Inject
    QrCodeScanPresenter qrCodeScanPresenter;
    @Inject
    AppNetStatus appNetStatus;
    @BindView(R.id.capture_preview)
    SurfaceView capturePreview;
    @BindView(R.id.capture_crop_layout)
    RelativeLayout captureCropLayout;
    @BindView(R.id.capture_container)
    RelativeLayout captureContainter;
    @BindView(R.id.tv_ok_aty_scan)
    TextView tvOkAtyScan;
    @BindView(R.id.ll_ok_aty_scan)
    LinearLayout llOkAtyScan;
    @BindView(R.id.tv_entity_info)
    TextView tvEntityInfo;
    @BindView(R.id.tv_zoom_entity)
    TextView tvZoomEntity;
    @BindView(R.id.tv_material_trace)
    TextView tvMaterialTrace;
    @BindView(R.id.tv_create_topic)
    TextView tvCreateTopic;
    @BindView(R.id.iv_scan_del_all)
    ImageView ivScanDelAll;
    @BindView(R.id.ll_scan_del_all)
    LinearLayout llScanDelAll;
    @BindView(R.id.iv_scan_del_pre)
    ImageView ivScanDelPre;
    @BindView(R.id.ll_scan_del_pre)
    LinearLayout llScanDelPre;
    @BindView(R.id.menu_aty_scan)
    LinearLayout menuAtyScan;
    @BindView(R.id.hp_pick_simple_mode)
    HorizontalPicker hpPickSimpleOrMore;
    @BindView(R.id.rl_ok_aty_scan)
    RelativeLayout rlOkAtyScan;
    @BindView(R.id.tv_current_scan_count)
    TextView tvCount;
    @BindView(R.id.capture_scan_line)
    ImageView captureScanLine;

    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; onResume uses it to choose between
     * opening the camera at once and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Recomputed on every onResume from the ringer mode.
     */
    private boolean playBeep;
    private MediaPlayer mediaPlayer;
    private boolean vibrate;
    /**
     * Created by initCamera only after the driver opens, and nulled in onPause, so replyScan and
     * getHandler see null while the camera is closed.
     */
    private CapturedDecoderHandler handler;
    private InactivityTimer inactivityTimer;
    private ScanType scanType;
    private ResultType resultType;
    /**
     * True while the picker is on index 0. In RESULT mode a single accepted code then returns to
     * the caller at once.
     */
    private boolean single;
    /**
     * Accepted codes in scan order, without duplicates; delete-previous removes the last entry.
     * checkScan creates it lazily.
     */
    private ArrayList<String> scanList;
    /**
     * Reported to the decoder through isNeedCapture(); initCamera resets it to false.
     */
    private boolean isNeedCapture = false;
    /**
     * Crop origin and size in camera preview coordinates, written by initCamera; they stay 0 until
     * the camera first opens.
     */
    private int x = 0;
    private int y = 0;
    private int cropWidth = 0;
    private int cropHeight = 0;
    private boolean lightFlag = false;
    private ProgressDialog progressDialog;
    /**
     * Every resolved code keyed by its string, so a rescan skips the presenter query. Clearing
     * scanList leaves this cache intact.
     */
    private Map<String, BoQrCode> codeMap;

    /**
     * Both enums are stored as ordinals under the "ScanType" and "ResultType" keys. onCreate reads
     * them with default 0, i.e. MAIN and QRCODE.
     */
    public static Intent getCallingIntent(Context context, ScanType scanType,
            ResultType resultType) {
        Intent intent = new Intent(context, QrCodeScanActivity.class);
        intent.putExtra("ScanType", scanType.ordinal());
        intent.putExtra("ResultType", resultType.ordinal());
        return intent;
    }

    @Override
    protected void initializeInjector() {
        DaggerQrCodeComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).qrCodeModule(new QrCodeModule())
                .authModule(new AuthModule()).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Modes are read before initView because initView and checkScan branch on isResult().
        int intResultType = getIntent().getIntExtra("ResultType", 0);
        resultType = ResultType.valueOf(intResultType);
        int intScanType = getIntent().getIntExtra("ScanType", 0);
        scanType = ScanType.valueOf(intScanType);
        createView(R.layout.activity_qrcode_scan, true, R.string.title_qr_scan, true);
        setPresenter(qrCodeScanPresenter);
        qrCodeScanPresenter.setAssociatedView(this);
        // Must precede every CameraManager.get() call in initCamera and the light toggles.
        CameraManager.init(getApplication());
        hasSurface = false;
        single = true;
        inactivityTimer = new InactivityTimer(this);
        codeMap = new HashMap<>();
        // These touch bound views, so they run after createView.
        initQRLine();
        initView();
        initHorizontalPicker();
    }

    /**
     * Index 0 is single mode, which hides the count and the OK row; any other index is multi mode
     * and shows both.
     */
    private void initHorizontalPicker() {
        hpPickSimpleOrMore.setOnItemSelectedListener(new HorizontalPicker.OnItemSelected() {
            public void onItemSelected(int index) {
                if (index == 0) {
                    single = true;
                    tvCount.setVisibility(View.INVISIBLE);
                    rlOkAtyScan.setVisibility(View.INVISIBLE);
                } else {
                    single = false;
                    tvCount.setVisibility(View.VISIBLE);
                    rlOkAtyScan.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * checkScan runs first so scanList exists and the counter is set. RESULT mode swaps the action
     * menu for OK; otherwise topic and trace buttons are enabled only for premium users.
     */
    private void initView() {
        checkScan();
        if (isResult()) {
            menuAtyScan.setVisibility(View.GONE);
            llOkAtyScan.setVisibility(View.VISIBLE);
        } else if (!qrCodeScanPresenter.isPremium()) {
            tvCreateTopic.setEnabled(false);
            tvMaterialTrace.setEnabled(false);
        } else {
            tvCreateTopic.setEnabled(true);
            tvMaterialTrace.setEnabled(true);
        }
    }

    private boolean isResult() {
        return (scanType != null && scanType == ScanType.RESULT) ? true : false;
    }

    /**
     * Moves the scan line from one parent height above its position to one below, over 2000 ms,
     * repeating forever from the start at constant speed.
     */
    private void initQRLine() {
        TranslateAnimation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, -1f, TranslateAnimation.RELATIVE_TO_PARENT,
                1.0f);
        mAnimation.setDuration(2000);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        mAnimation.setInterpolator(new LinearInterpolator());
        captureScanLine.setAnimation(mAnimation);
    }

    /**
     * Returning from pause with the surface still alive opens the camera directly; otherwise the
     * callback is registered and surfaceCreated opens it. SURFACE_TYPE_PUSH_BUFFERS is ignored by
     * newer platform versions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder surfaceHolder = capturePreview.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        playBeep = true;
        // Beeping is allowed only in normal ringer mode; silent and vibrate modes turn it off.
        // Vibration is re-enabled unconditionally.
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
        // Refreshes the counter because an action may have cleared scanList while another screen
        // was shown.
        tvCount.setText(getString(R.string.prompt_current_scan_count, scanList.size()));
    }

    /**
     * Stopping the decoder before closing the driver keeps it from using a released camera.
     * Nulling handler makes the next initCamera build a new one. Any exception is only printed, so
     * the pause still finishes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (handler != null) {
                handler.quitSynchronously();
                handler = null;
            }
            CameraManager.get().closeDriver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one of the first two menu items is visible, chosen by lightFlag; onOptionsItemSelected
     * calls invalidateOptionsMenu so this runs again after each toggle.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.aty_qr_code_scan, menu);
        if (lightFlag) {
            menu.getItem(0).setVisible(false);
            menu.getItem(1).setVisible(true);
        } else {
            menu.getItem(1).setVisible(false);
            menu.getItem(0).setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_open_light:
                openLight();
                invalidateOptionsMenu();
                break;
            case R.id.menu_off_light:
                closeLight();
                invalidateOptionsMenu();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Drops the handler reference and stops the inactivity timer before the base teardown.
     */
    @Override
    protected void onDestroy() {
        handler = null;
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Swaps the preview resolution axes and scales the crop frame by the ratio of preview size to
     * container size. Example: resolution 1920x1080 gives width 1080 and height 1920; with
     * container 720x1280 and crop at left 160, top 320, size 400x400, this yields x 240, y 480,
     * crop 600x600. Multiplying before dividing keeps integer precision. A zero container width
     * throws ArithmeticException, which the catch absorbs, leaving handler null so decoding does
     * not start.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
            // Map the crop frame from view coordinates to camera preview coordinates
            Point point = CameraManager.get().getCameraResolution();
            int width = point.y;
            int height = point.x;
            int x = captureCropLayout.getLeft() * width / captureContainter.getWidth();
            int y = captureCropLayout.getTop() * height / captureContainter.getHeight();
            int cropWidth = captureCropLayout.getWidth() * width / captureContainter.getWidth();
            int cropHeight = captureCropLayout.getHeight() * height / captureContainter
                    .getHeight();
            this.x = x;
            this.y = y;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
            isNeedCapture = false;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // Reached only after a successful open; an existing handler is kept.
        if (handler == null) {
            handler = new CapturedDecoderHandler(this);
        }
    }

    /**
     * Builds the player once and reuses it across resumes. The raw descriptor is closed right
     * after setDataSource. If preparation fails the player is discarded, so
     * playBeepSoundAndVibrate skips the sound.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                mediaPlayer.setVolume(0.5F, 0.5F);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Sound needs both the ringer check and a prepared player; vibration lasts 200 ms.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200L);
        }
    }

    private void openLight() {
        CameraManager.get().openLight();
        lightFlag = true;
    }

    private void closeLight() {
        CameraManager.get().offLight();
        lightFlag = false;
    }

    /**
     * Rewinds after each play so the next start() plays the beep from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer
            .OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * The guard keeps a repeated callback from opening the camera twice.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Clearing the flag makes the next onResume wait for a new surface instead of opening the
     * camera on a dead one.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Non-URL text is rejected and scanning resumes. A cached code goes straight to
     * handleDecodeResult. Any other code is queried through the presenter, and preview is not
     * restarted here, so scanning pauses until a later replyScan.
     */
    @Override
    public void handleDecode(String result) {
        playBeepSoundAndVibrate();
        inactivityTimer.onActivity();
        if (!RegexUtils.isUrl(result)) {
            showToastMessage(R.string.scan_qrcode_type_error);
            replyScan();
        } else if (codeMap.containsKey(result)) {
            handleDecodeResult(codeMap.get(result));
        } else {
            qrCodeScanPresenter.queryQrCodeByCode(result);
        }
    }

    /**
     * Mixin codes navigate away at once and are never collected. Entity and selection codes are
     * added once, and a repeat only shows a toast. Every branch ends in replyScan so preview
     * restarts 500 ms later. In RESULT single mode the first accepted code calls backWithData,
     * which returns it to the caller.
     */
    @Override
    public void handleDecodeResult(BoQrCode qrCode) {
        String result = qrCode.getCode();
        if (RegexUtils.isMixinQrCode(result) || qrCode.isMixin()) {
            ViewNavigator.navigateToMixinActivity(context(), qrCode.getrId());
            replyScan();
        } else if (RegexUtils.isEntityQrCode(result) || qrCode.isEntity() || RegexUtils
                .isSelectionQrCode(result) || qrCode.isSelection()) {
            if (scanList.contains(result)) {
                showToastMessage(R.string.scan_has_bean);
            } else {
                scanList.add(result);
                codeMap.put(result, qrCode);
                checkScan();
                if (isResult() && single) {
                    backWithData();
                }
            }
            replyScan();
        } else {
            showToastMessage(R.string.scan_qrcode_type_error);
            replyScan();
        }
    }

    /**
     * Fills the caller's lists from cached codes and skips codes missing from codeMap. An entity
     * with linked entities contributes those instead of its own id. Example: A (entity, no links),
     * B (entity, two links), C (selection) give uuids [A], two linked entities and selectionIds
     * [C]. It returns true whenever any cached code exists, even if every list stays empty, so
     * callers check emptiness separately.
     */
    private boolean getScanedResource(List<String> uuids, List<String> selectionIds,
            List<BoLinkedEntity> linkedEntities) {
        boolean hasScanned = false;
        if (scanList != null && !scanList.isEmpty()) {
            List<BoQrCode> qrCodes = new ArrayList<>();
            for (String code : scanList) {
                BoQrCode qrCode = codeMap.get(code);
                if (qrCode != null) {
                    qrCodes.add(qrCode);
                }
            }
            if (qrCodes.isEmpty()) {
                showToastMessage(R.string.scan_qrcod_failed);
            } else {
                for (BoQrCode qrCode : qrCodes) {
                    if (qrCode.isEntity()) {
                        if (qrCode.getLinkedEntities() == null || qrCode
                                .getLinkedEntities().isEmpty()) {
                            uuids.add(qrCode.getrId());
                        } else {
                            linkedEntities.addAll(qrCode.getLinkedEntities());
                        }
                    }
                    if (qrCode.isSelection()) {
                        selectionIds.add(qrCode.getrId());
                    }
                }
                hasScanned = true;
            }
        }
        return hasScanned;
    }

    /**
     * Unlike the three-list version, every entity contributes its own id, whether it has linked
     * entities or not.
     */
    private boolean getScanedResource(List<String> uuids, List<String> selectionIds) {
        boolean hasScanned = false;
        if (scanList != null && !scanList.isEmpty()) {
            List<BoQrCode> qrCodes = new ArrayList<>();
            for (String code : scanList) {
                BoQrCode qrCode = codeMap.get(code);
                if (qrCode != null) {
                    qrCodes.add(qrCode);
                }
            }
            if (qrCodes.isEmpty()) {
                showToastMessage(R.string.scan_qrcod_failed);
            } else {
                for (BoQrCode qrCode : qrCodes) {
                    if (qrCode.isEntity()) {
                        uuids.add(qrCode.getrId());
                    }
                    if (qrCode.isSelection()) {
                        selectionIds.add(qrCode.getrId());
                    }
                }
                hasScanned = true;
            }
        }
        return hasScanned;
    }

    /**
     * Opens topic creation with everything collected and then clears the scan list; a collection
     * with no entity or selection data only shows a toast.
     */
    public void createTopicResult() {
        List<String> uuids = new ArrayList<>();
        List<String> selectionIds = new ArrayList<>();
        List<BoLinkedEntity> linkedEntities = new ArrayList<>();
        boolean result = getScanedResource(uuids, selectionIds, linkedEntities);
        if (result) {
            if (uuids.isEmpty() && selectionIds.isEmpty() && linkedEntities.isEmpty()) {
                showToastMessage(R.string.scan_result_no_model_info);
            } else {
                ViewNavigator.navigateToTopicCreateActivity(context(), linkedEntities, selectionIds, uuids);
                clearQrCode();
            }
        }
    }

    /**
     * Empties the scan list and refreshes the buttons; codeMap keeps its entries.
     */
    private void clearQrCode() {
        if (scanList == null) {
            scanList = new ArrayList<>();
        }
        scanList.clear();
        checkScan();
    }

    /**
     * Completes addCurrentScanToTrace. Each scanned selection id is replaced by the uuids of the
     * matching returned set, merged into the entity ids without repeats, and sets that were not
     * returned are skipped. It navigates only when some uuid results; otherwise it does nothing.
     */
    @Override
    public void onTracedSelectionSets(List<BoSelectionSet> selectionSets) {
        Map<String, BoSelectionSet> selectionSetMap = new HashMap<>();
        for (BoSelectionSet set : selectionSets) {
            selectionSetMap.put(set.getId(), set);
        }
        List<String> uuids = new ArrayList<>();
        List<String> selectionIds = new ArrayList<>();
        boolean result = getScanedResource(uuids, selectionIds);
        if (result) {
            addSelectionUuids(selectionSetMap, selectionIds, uuids);
            if (!uuids.isEmpty()) {
                ViewNavigator.navigateToMaterialTraceActivity(context(), uuids);
                clearQrCode();
            }
        }
    }

    /**
     * Adds the uuids of each scanned selection's returned set to uuids without repeats, e.g. uuids
     * [e1] with a set [e1, e2] gives [e1, e2]; sets that were not returned are skipped.
     */
    private void addSelectionUuids(Map<String, BoSelectionSet> selectionSetMap, List<String> selectionIds, List<String> uuids) {
        for (String selectionId : selectionIds) {
            BoSelectionSet selectionSet = selectionSetMap.get(selectionId);
            if (selectionSet != null && selectionSet.getUuids() != null) {
                for (String enttiyId : selectionSet.getUuids()) {
                    if (!uuids.contains(enttiyId)) {
                        uuids.add(enttiyId);
                    }
                }
            }
        }
    }

    /**
     * Completes backWithEntity. Every returned set also becomes a linked entity of its model id
     * and uuids. Selection uuids are merged into the entity ids without repeats, e.g. uuids [e1]
     * with a set [e1, e2] gives [e1, e2]. The activity always finishes with RESULT_OK, even when
     * the intent carries no extras.
     */
    @Override
    public void onResultSelectionSets(List<BoSelectionSet> selectionSets) {
        Map<String, BoSelectionSet> selectionSetMap = new HashMap<>();
        List<BoLinkedEntity> linkedEntities = new ArrayList<>();
        for (BoSelectionSet set : selectionSets) {
            selectionSetMap.put(set.getId(), set);
            BoLinkedEntity boLinkedEntity = new BoLinkedEntity(set.getModelId(), set.getUuids());
            linkedEntities.add(boLinkedEntity);
        }
        List<String> uuids = new ArrayList<>();
        List<String> selectionIds = new ArrayList<>();
        boolean result = getScanedResource(uuids, selectionIds);
        Intent data = new Intent();
        if (result) {
            addSelectionUuids(selectionSetMap, selectionIds, uuids);
            if (!uuids.isEmpty()) {
                // The cast holds because uuids was created here as an ArrayList.
                data.putStringArrayListExtra("RESULT_ENTITY", (ArrayList<String>) uuids);
            }
        }
        if (!linkedEntities.isEmpty()) {
            data.putParcelableArrayListExtra("RESULT_LINKED_ENTITY", (ArrayList<? extends Parcelable>) linkedEntities);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Queues a preview restart on the decoder handler after 500 ms; while paused the handler is
     * null and nothing is queued.
     */
    @Override
    public void replyScan() {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(ZBarState.ZBAR_RESTART_PREVIEW.value(), 500L);
        }
    }

    /**
     * In RESULT mode OK is enabled only when scans exist; in MAIN mode the two delete icons are
     * clickable only then. tvEntityInfo is enabled when the list is empty and is never disabled
     * here.
     */
    private void checkScan() {
        if (scanList == null) {
            scanList = new ArrayList<>();
        }
        tvCount.setText(getString(R.string.prompt_current_scan_count, scanList.size()));
        if (scanList != null && scanList.size() != 0) {
            if (isResult()) {
                tvOkAtyScan.setEnabled(true);
            } else {
                ivScanDelAll.setClickable(true);
                ivScanDelPre.setClickable(true);
            }
        } else {
            if (isResult()) {
                tvOkAtyScan.setEnabled(false);
            } else {
                ivScanDelAll.setClickable(false);
                ivScanDelPre.setClickable(false);
            }
        }
        if (scanList == null || scanList.size() == 0) {
            tvEntityInfo.setEnabled(true);
        }
    }

    /**
     * These getters feed the decoder the crop frame views and the geometry computed in initCamera.
     */
    @Override
    public View getScanCropView() {
        return captureCropLayout;
    }

    @Override
    public View getScanContainer() {
        return captureContainter;
    }

    @Override
    public boolean isNeedCapture() {
        return isNeedCapture;
    }

    @Override
    public int getCropWidth() {
        return cropWidth;
    }

    @Override
    public int getCropHeight() {
        return cropHeight;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public int getStatusBarHeight() {
        // The status bar height is always reported as 0.
        return 0;
    }

    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }

    /**
     * Delete-all swaps in a fresh list. Delete-previous removes the last code; remove(Object)
     * drops the first match, which is the last entry because duplicates are never added. All other
     * buttons need at least one scan and show a toast otherwise.
     */
    @OnClick({R.id.tv_ok_aty_scan, R.id.tv_entity_info, R.id.tv_zoom_entity, R.id.tv_material_trace, R.id.tv_create_topic, R.id.iv_scan_del_all, R.id.ll_scan_del_all, R.id.iv_scan_del_pre, R.id.ll_scan_del_pre})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_scan_del_all:
            case R.id.ll_scan_del_all:
                scanList = new ArrayList<>();
                checkScan();
                break;
            case R.id.iv_scan_del_pre:
            case R.id.ll_scan_del_pre:
                if (scanList != null && scanList.size() > 0) {
                    String code = scanList.get(scanList.size() - 1);
                    scanList.remove(code);
                    checkScan();
                }
                break;
            default:
                if (scanList == null || scanList.size() <= 0) {
                    showToastMessage(R.string.scan_no_hava);
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_ok_aty_scan:
                        backWithData();
                        break;
                    case R.id.tv_zoom_entity:
                        zoomEntities();
                        break;
                    case R.id.tv_material_trace:
                        // The presenter's permission checks gate trace and topic creation; without
                        // permission only a toast is shown.
                        if (qrCodeScanPresenter.getMaterialTraceAuth()) {
                            addCurrentScanToTrace();
                        } else {
                            showToastMessage(R.string.material_read_noauth);
                        }
                        break;
                    case R.id.tv_create_topic:
                        if (qrCodeScanPresenter.getCreateTopicAuth()) {
                            createTopicResult();
                        } else {
                            showToastMessage(R.string.topic_authmessage);
                        }
                        break;
                    case R.id.tv_entity_info:
                        // A single scan opens its detail page directly, using the first linked
                        // entity's model id when there is one, and then clears the list.
                        if (scanList.size() == 1) {
                            String code = scanList.get(0);
                            BoQrCode qrCode = codeMap.get(code);
                            if (qrCode == null) {
                                showToastMessage(R.string.scan_qrcod_failed);
                            } else {
                                if (QrCodeTypeEnum.TYPE_ENTITY.getKey().equals(qrCode.getType())) {
                                    List<BoLinkedEntity> linkedEntities = qrCode.getLinkedEntities();
                                    if (linkedEntities != null && !linkedEntities.isEmpty()) {
                                        BoLinkedEntity entity = linkedEntities.get(0);
                                        ViewNavigator.navigateToEntityActivity(context(), entity.getModelId(), qrCode.getrId());
                                    } else {
                                        ViewNavigator.navigateToEntityActivity(context(), qrCode.getrId());
                                    }
                                } else if (QrCodeTypeEnum.TYPE_SELECTION.getKey().equals(qrCode.getType())) {
                                    ViewNavigator.navigateToSelectionInfoActivity(context(), qrCode.getrId());
                                }
                                clearQrCode();
                            }
                            break;
                        }
                        // Several scans are split by type string into entity ids, linked entities
                        // and selection ids for the result screen, and the list is cleared
                        // afterwards.
                        Bundle bundle = new Bundle();
                        ArrayList<String> selectinIds = new ArrayList<>();
                        ArrayList<String> uuids = new ArrayList<>();
                        ArrayList<BoLinkedEntity> linkedEntities = new ArrayList<>();
                        for (String scanResult : scanList) {
                            BoQrCode qrCode = codeMap.get(scanResult);
                            if (QrCodeTypeEnum.TYPE_ENTITY.getKey().equals(qrCode.getType())) {
                                if (qrCode.getLinkedEntities() == null || qrCode.getLinkedEntities().isEmpty()) {
                                    uuids.add(qrCode.getrId());
                                } else {
                                    linkedEntities.addAll(qrCode.getLinkedEntities());
                                }
                            } else if (QrCodeTypeEnum.TYPE_SELECTION.getKey().equals(qrCode.getType())) {
                                selectinIds.add(qrCode.getrId());
                            }
                        }
                        ViewNavigator.navigateToScanResultActivity(context(), uuids, selectinIds, linkedEntities);
                        clearQrCode();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * These predicates combine RESULT mode with one ResultType; they are all false in MAIN mode.
     */
    private boolean isResultQrCode() {
        return isResult() && resultType != null && resultType == ResultType.QRCODE;
    }

    private boolean isResultResource() {
        return isResult() && resultType != null && resultType == ResultType.RESOURCE;
    }

    private boolean isResultEntity() {
        return isResult() && resultType != null && resultType == ResultType.ENTITY;
    }

    /**
     * QRCODE returns the raw code strings and finishes. RESOURCE and ENTITY delegate, and NONE
     * returns nothing, leaving the screen open.
     */
    private void backWithData() {
        if (isResult() && scanList != null && !scanList.isEmpty()) {
            if (isResultQrCode()) {
                Intent data = new Intent();
                data.putStringArrayListExtra("RESULT_QRCODE", scanList);
                setResult(RESULT_OK, data);
                finish();
            } else {
                if (isResultResource()) {
                    backWithResource();
                }
                if (isResultEntity()) {
                    backWithEntity();
                }
            }
        }
    }

    /**
     * Selection is tested first, so a code that is both selection and entity counts as a
     * selection. Unlike getScanedResource, an entity contributes its own id even when it also adds
     * linked entities. All three extras are always set, possibly empty.
     */
    private void backWithResource() {
        if (scanList != null && !scanList.isEmpty()) {
            List<String> uuids = new ArrayList<>();
            List<String> selectionIds = new ArrayList<>();
            List<BoLinkedEntity> linkedEntities = new ArrayList<>();
            for (String code : scanList) {
                BoQrCode qrCode = codeMap.get(code);
                if (qrCode.isSelection()) {
                    selectionIds.add(qrCode.getrId());
                } else if (qrCode.isEntity()) {
                    if (qrCode.getLinkedEntities() != null) {
                        linkedEntities.addAll(qrCode.getLinkedEntities());
                    }
                    uuids.add(qrCode.getrId());
                }
            }
            Intent data = new Intent();
            data.putStringArrayListExtra("RESULT_ENTITY", (ArrayList<String>) uuids);
            data.putStringArrayListExtra("RESULT_SELECTION", (ArrayList<String>) selectionIds);
            data.putParcelableArrayListExtra("RESULT_LINKED_ENTITY", (ArrayList<? extends Parcelable>) linkedEntities);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * With only entity ids it returns them at once. Any selection, or no usable code at all, asks
     * the presenter for the sets, and onResultSelectionSets finishes the work.
     */
    private void backWithEntity() {
        if (scanList != null && !scanList.isEmpty()) {
            List<String> uuids = new ArrayList<>();
            List<String> selectionIds = new ArrayList<>();
            for (String code : scanList) {
                BoQrCode qrCode = codeMap.get(code);
                if (qrCode.isSelection()) {
                    selectionIds.add(qrCode.getrId());
                } else if (qrCode.isEntity()) {
                    uuids.add(qrCode.getrId());
                }
            }
            if (selectionIds.isEmpty() && !uuids.isEmpty()) {
                Intent data = new Intent();
                data.putStringArrayListExtra("RESULT_ENTITY", (ArrayList<String>) uuids);
                setResult(RESULT_OK, data);
                finish();
            } else {
                qrCodeScanPresenter.getResultSelectionSets(selectionIds);
            }
        }
    }

    /**
     * Same split as backWithEntity: pure entity scans open material trace directly, and otherwise
     * onTracedSelectionSets continues after the presenter fetches the sets.
     */
    private void addCurrentScanToTrace() {
        if (scanList != null && !scanList.isEmpty()) {
            List<String> uuids = new ArrayList<>();
            List<String> selectionIds = new ArrayList<>();
            for (String code : scanList) {
                BoQrCode qrCode = codeMap.get(code);
                if (qrCode.isSelection()) {
                    selectionIds.add(qrCode.getrId());
                } else if (qrCode.isEntity()) {
                    uuids.add(qrCode.getrId());
                }
            }
            if (selectionIds.isEmpty() && !uuids.isEmpty()) {
                ViewNavigator.navigateToMaterialTraceActivity(context(), uuids);
                clearQrCode();
            } else {
                qrCodeScanPresenter.getTracedSelectionSets(selectionIds);
            }
        }
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Context appContext() {
        return getApplicationContext();
    }

    @Override
    public void showError(@NonNull String message) {
        showToastMessage(message);
    }

    /**
     * One dialog is created lazily and reused, with only its message changed.
     */
    @Override
    public void showLoading(@StringRes int stringRes) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context());
        }
        progressDialog.setMessage(getString(stringRes));
        progressDialog.show();
    }

    /**
     * Sends the selection ids and linked entities to the presenter; the result arrives in
     * onZoomSuccess.
     */
    public void zoomEntities() {
        List<String> uuids = new ArrayList<>();
        List<String> selectionIds = new ArrayList<>();
        List<BoLinkedEntity> linkedEntities = new ArrayList<>();
        boolean result = getScanedResource(uuids, selectionIds, linkedEntities);
        if (result) {
            if (uuids.isEmpty() && selectionIds.isEmpty() && linkedEntities.isEmpty()) {
                showToastMessage(R.string.scan_result_no_model_info);
            } else {
                qrCodeScanPresenter.getZoomInfos(selectionIds, linkedEntities);
            }
        }
    }

    /**
     * Online, the model view always opens. Offline, it opens only if every info with a model has
     * that model downloaded; infos without a model do not block. Otherwise a dialog appears whose
     * OK button discards the scans and resets the counter, while Cancel only closes it.
     */
    @Override
    public void onZoomSuccess(List<BoZoomInfo> infos) {
        boolean checkDownload = true;
        // Offline, the model view can only be opened when every referenced model is downloaded
        if (!appNetStatus.isNetworkConnected()) {
            for (BoZoomInfo info : infos) {
                VoModel voModel = info.getVoModel();
                if (voModel != null && !voModel.isDown()) {
                    checkDownload = false;
                    break;
                }
            }
        }
        if (checkDownload) {
            ViewNavigator.navigateToModelViewActivity(context(), infos);
            clearQrCode();
        } else {
            BimDialogUtils.createAdjustTitleDialogBuilder(context()).setTitle(R.string.attention_title)
                    .setMessage(R.string.scan_qrcode_no_net).setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    scanList.clear();
                    tvCount.setText(getString(R.string.prompt_current_scan_count, scanList.size()));
                }
            }).setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it without a preceding
     * showLoading is harmless.
     */
    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
