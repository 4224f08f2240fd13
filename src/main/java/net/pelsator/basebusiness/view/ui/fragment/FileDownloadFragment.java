/*
 * Shows one remote file's name, size, type icon and a short note, downloads it through the
 * injected presenter, and then opens it in the app or with another app. onCreate copies the
 * arguments into fields and also passes them to the presenter's initData. onViewCreated registers
 * on the default EventBus, attaches this view, lays out the screen from those fields and asks the
 * presenter to auto-download. Download state arrives as FileDownloadEvent on the main thread and
 * is matched against fileId or pdfView. It is then shown through updateButton and updateProgress,
 * which switch between the button area and the progress area. On completion the activity result
 * becomes RESULT_OK, and the file is either previewed, which finishes the host activity, or passed
 * to openWithOther.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.util.DocumentIntent;
import net.pelsator.app.common.util.DocumentUtils;
import net.pelsator.base.global.AppNetStatus;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.inject.DaggerDownloadCompment;
import net.pelsator.basebusiness.inject.DownloadCompment;
import net.pelsator.basebusiness.inject.DownloadModule;
import net.pelsator.basebusiness.model.download.FileDownloadEvent;
import net.pelsator.basebusiness.presenter.FileDownloadPresenter;
import net.pelsator.basebusiness.view.contract.IDownloadContract;
import net.pelsator.basebusiness.view.ui.activity.FilePreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：文件下载的view
 */
public class FileDownloadFragment extends BaseComponentFragment implements IDownloadContract.IFileDownloadView {
    /**
     * Bound by ButterKnife from fragment_file_download; updateButton always shows exactly one of
     * flButtons and llDownloadInfo and hides the other.
     */
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_file_size)
    TextView tvFileSize;
    @BindView(R.id.tv_file_description)
    TextView tvFileDescription;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    /**
     * Visibility of ivContinue and ivCancel is always changed on their parent views, never on the
     * images themselves.
     */
    @BindView(R.id.iv_continue)
    ImageView ivContinue;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.fl_buttons)
    FrameLayout flButtons;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_download_progress)
    TextView tvDownloadProgress;
    @BindView(R.id.ll_download_info)
    LinearLayout llDownloadInfo;
    @BindView(R.id.tv_open_with_other)
    TextView tvOpenWithOther;
    @BindView(R.id.iv_fileType)
    ImageView ivFileType;


    /**
     * Filled from the arguments in onCreate and left null without them. fileId and pdfView are
     * both compared with event ids, so a download under either id matches. filePath and pdfPath
     * are local paths, checked with BimFileUtils.existFiles before they are treated as finished
     * files.
     */
    private String name;
    private String fileId;
    private String suffix;
    private String pdfView;
    private String filePath;
    private String pdfPath;
    /**
     * Read with getLong, so a missing key gives 0.
     */
    private long fileSize;

    @Inject
    AppNetStatus appNetStatus;
    /**
     * Both are set by initializeInjector, which must run before onCreate, because onCreate passes
     * mPresenter on right away.
     */
    @Inject
    FileDownloadPresenter mPresenter;


    /**
     * Expects the string keys name, fileId, suffix, pdfView, filePath and pdfPath and the long key
     * fileSize, which are the keys onCreate reads.
     */
    public static FileDownloadFragment newInstance(Bundle bundle) {
        FileDownloadFragment downloadFragment = new FileDownloadFragment();
        downloadFragment.setArguments(bundle);
        return downloadFragment;
    }

    @Override
    protected void initializeInjector() {
        // Wires the application component, the fragment module and a new DownloadModule, then sets
        // appNetStatus and mPresenter on this fragment.
        DownloadCompment compment = DaggerDownloadCompment.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .downloadModule(new DownloadModule())
                .build();
        compment.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setPresenter(mPresenter);
        if (getArguments() != null) {
            name = getArguments().getString("name");
            fileId = getArguments().getString("fileId");
            suffix = getArguments().getString("suffix");
            pdfView = getArguments().getString("pdfView");
            filePath = getArguments().getString("filePath");
            pdfPath = getArguments().getString("pdfPath");
            fileSize = getArguments().getLong("fileSize");
            // The presenter gets the same seven values, so its download uses the file info this
            // fragment shows; the call is skipped when there are no arguments.
            mPresenter.initData(name, fileId, fileSize, suffix, pdfView, filePath, pdfPath);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_file_download);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here but unregistered only in onDestroy; a fragment whose view is recreated
        // is already registered and is not registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The view is attached and the layout is set from the fields before autoDownload, so the
        // first download event updates a screen that is already initialized.
        mPresenter.setAssociatedView(this);
        pbProgress.setProgress(0);
        // The word under each of the two images acts as its image does.
        ((View) ivContinue.getParent()).setOnClickListener(v -> ivContinue.performClick());
        ((View) ivCancel.getParent()).setOnClickListener(v -> ivCancel.performClick());
        initData();
        mPresenter.autoDownload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in onViewCreated; after this, no FileDownloadEvent reaches the
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化界面
     */
    private void initData() {
        // Sets the icon, then the size, name and note, then the starting button state; all three
        // read only the fields set in onCreate.
        initIcon();
        initDescription();
        initButton();
    }

    /**
     * 初始化按钮
     */
    private void initButton() {
        // With no preview id and no local path there is nothing to fetch, so the button area and
        // the progress area are both hidden. Otherwise, an existing local converted file or
        // original shows the finished state (mode 2), for example an empty pdfPath with filePath
        // on disk. Anything else shows the download button (mode 0).
        if (TextUtils.isEmpty(pdfView) && TextUtils.isEmpty(filePath)) {
            llDownloadInfo.setVisibility(View.GONE);
            flButtons.setVisibility(View.GONE);
        } else if ((!TextUtils.isEmpty(pdfPath) && BimFileUtils.existFiles(pdfPath)) ||
                (!TextUtils.isEmpty(filePath) && BimFileUtils.existFiles(filePath))) {
            updateButton(true, 2);
        } else {
            updateButton(true, 0);
        }
    }

    /**
     * 初始化iconType相关的界面
     */
    private void initIcon() {
        // With an empty suffix the icon set in the layout stays. The five office-like types share
        // one icon, and music and movie share the video icon.
        if (!TextUtils.isEmpty(suffix)) {
            switch (DocumentUtils.getTypeBySuffix(suffix)) {
                case "image":
                    ivFileType.setImageResource(R.drawable.ic_file_type_image);
                    break;
                case "text":
                case "excel":
                case "word":
                case "ppt":
                case "pdf":
                    ivFileType.setImageResource(R.drawable.ic_file_type_office);
                    break;
                case "dwg":
                    ivFileType.setImageResource(R.drawable.ic_file_type_dwg);
                    break;
                case "music":
                case "movie":
                    ivFileType.setImageResource(R.drawable.ic_file_type_video);
                    break;
                default:
                    ivFileType.setImageResource(R.drawable.ic_file_type_unknown);
                    break;
            }
        }
    }

    /**
     * 初始化下载的说明文字
     */
    private void initDescription() {
        // fileSize is cast to int before formatting.
        tvFileSize.setText(BimTextUtils.byteToString((int) fileSize));
        tvFileName.setText(name);
        // A missing suffix and any type not listed below both show the unknown-file prompt.
        if (suffix == null || TextUtils.isEmpty(suffix)) {
            tvFileDescription.setVisibility(View.VISIBLE);
            tvFileDescription.setText(R.string.prompt_file_info_unknow);
        } else {
            // Types that are previewed directly hide the note; for excel, dwg, word and ppt the
            // note depends on whether a converted pdfView exists.
            switch (DocumentUtils.getTypeBySuffix(suffix)) {
                case "text":
                case "pdf":
                case "music":
                case "image":
                case "movie":
                    tvFileDescription.setVisibility(View.GONE);
                    break;
                case "excel":
                case "dwg":
                case "word":
                case "ppt":
                    // 没有转换后的预览文件时提示不支持预览
                    if (TextUtils.isEmpty(pdfView)) {
                        tvFileDescription.setVisibility(View.VISIBLE);
                        tvFileDescription.setText(R.string.prompt_file_not_support_preview);
                    } else {
                        tvFileDescription.setVisibility(View.GONE);
                    }
                    break;
                default:
                    tvFileDescription.setVisibility(View.VISIBLE);
                    tvFileDescription.setText(R.string.prompt_file_info_unknow);
                    break;
            }
        }
    }

    /**
     * Start and continue are the same presenter call, autoDownload, and cancel pauses.
     * Open-with-other first checks that filePath names an existing file, then that a suffix is
     * known, and shows a toast if either check fails.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_download, R.id.iv_continue, R.id.tv_open_with_other})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_cancel) {
            mPresenter.pauseDownload();
        } else if (view.getId() == R.id.tv_download) {
            mPresenter.autoDownload();
        } else if (view.getId() == R.id.iv_continue) {
            mPresenter.autoDownload();
        } else if (view.getId() == R.id.tv_open_with_other) {
            if (TextUtils.isEmpty(filePath) || !BimFileUtils.existFiles(filePath)) {
                showToastMessage(R.string.prompt_file_loss);
            } else if (TextUtils.isEmpty(suffix)) {
                showToastMessage(R.string.prompt_file_type_unknow);
            } else {
                openWithOther(filePath, suffix);
            }
        }
    }

    /**
     * 用eventBus监听下载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(FileDownloadEvent event) {
        //过滤自己之外的事件
        if (!TextUtils.isEmpty(fileId) || !TextUtils.isEmpty(pdfView)) {
            // An event belongs here when its id equals pdfView or fileId. equals with a null field
            // is false, so only a field that is set can match, and when both fields are empty the
            // check above ignores every event.
            if (event != null && (event.getId().equals(pdfView) || event.getId().equals(fileId))) {
                // START and PROGRESS switch to the progress area in mode 0; PAUSED uses mode 1, so
                // the continue control appears.
                switch (event.getState()) {
                    case START:
                        updateButton(false, 0);
                        break;
                    case PAUSED:
                        updateButton(false, 1);
                        break;
                    case COMPLETED:
                        updateButton(true, 2);
                        // Sets the host activity's result to OK before a preview finishes that
                        // activity.
                        getActivity().setResult(Activity.RESULT_OK);
                        // Directly previewable types open filePath with their own suffix. Office
                        // types without pdfView go to an external app. With pdfView, the converted
                        // pdfPath is previewed as html for excel and as pdf for word and ppt; for
                        // example, a word file with pdfView set calls preview(pdfPath, "pdf").
                        switch (DocumentUtils.getTypeBySuffix(suffix)) {
                            case "movie":
                            case "music":
                            case "pdf":
                            case "text":
                            case "dwg":
                            case "image":
                                preview(filePath, suffix);
                                break;
                            case "excel":
                            case "ppt":
                            case "word":
                                if (TextUtils.isEmpty(pdfView)) {
                                    openWithOther(filePath, suffix);
                                } else {
                                    if (DocumentUtils.getTypeBySuffix(suffix).equals("excel")) {
                                        preview(pdfPath, "html");
                                    } else {
                                        preview(pdfPath, "pdf");
                                    }
                                }
                                break;
                            default:
                                tvOpenWithOther.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case PROGRESS:
                        updateButton(false, 0);
                        updateProgress(event.getSoFarBytes(), event.getTotalBytes());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 更新按钮
     *
     * @param visiableAll true 显示按钮区域，false 显示下载进度区域
     * @param visiable    0 下载 1 继续 其他 下载完成（按类型决定是否显示打开方式）
     */
    private void updateButton(boolean visiableAll, int visiable) {
        if (!visiableAll) {
            flButtons.setVisibility(View.GONE);
            llDownloadInfo.setVisibility(View.VISIBLE);
        } else {
            flButtons.setVisibility(View.VISIBLE);
            llDownloadInfo.setVisibility(View.GONE);
        }

        // Every branch hides ivCancel; only updateProgress shows it, so a PROGRESS event restores
        // it after the reset that precedes it. ivCancel and ivContinue show or hide with their word
        // through their parent.
        if (visiable == 0) {
            ((View) ivCancel.getParent()).setVisibility(View.GONE);
            tvDownload.setVisibility(View.VISIBLE);
            ((View) ivContinue.getParent()).setVisibility(View.GONE);
            tvOpenWithOther.setVisibility(View.GONE);
        } else if (visiable == 1) {
            ((View) ivCancel.getParent()).setVisibility(View.GONE);
            tvDownload.setVisibility(View.GONE);
            ((View) ivContinue.getParent()).setVisibility(View.VISIBLE);
            tvOpenWithOther.setVisibility(View.GONE);
        } else {
            ((View) ivCancel.getParent()).setVisibility(View.GONE);
            tvDownload.setVisibility(View.GONE);
            ((View) ivContinue.getParent()).setVisibility(View.GONE);
            // In the finished state, open-with-other shows only for excel, dwg, word or ppt files
            // that have no pdfView. With an empty suffix it keeps whatever visibility it had.
            if (!TextUtils.isEmpty(suffix)) {
                switch (DocumentUtils.getTypeBySuffix(suffix)) {
                    case "movie":
                    case "music":
                    case "pdf":
                    case "text":
                    case "image":
                        tvOpenWithOther.setVisibility(View.GONE);
                        break;
                    case "excel":
                    case "dwg":
                    case "word":
                    case "ppt":
                        if (TextUtils.isEmpty(pdfView)) {
                            tvOpenWithOther.setVisibility(View.VISIBLE);
                        } else {
                            tvOpenWithOther.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        tvOpenWithOther.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 更新下载进度
     */
    private void updateProgress(long sofar, long total) {
        // Gives a truncated whole percent: 1500 of 4000 bytes is 37.5, shown as 37%.
        float p = (sofar / (total * 1.0f)) * 100;
        int progress = (int) p;
        pbProgress.setProgress(progress);
        tvDownloadProgress.setVisibility(View.VISIBLE);
        tvDownloadProgress.setText(progress + "%");
        ((View) ivCancel.getParent()).setVisibility(View.VISIBLE);
        // Byte counts are cast to int before they are formatted into msg_download_progress.
        String s = getString(R.string.msg_download_progress, BimTextUtils.byteToString((int) sofar), BimTextUtils.byteToString((int) total));
        tvProgress.setText(s);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Both contexts come from the host activity; openWithOther uses context() to check whether
     * some app can handle the file.
     */
    @Override
    public Context context() {
        return this.getActivity();
    }

    @Override
    public Context appContext() {
        return this.getActivity().getApplicationContext();
    }

    /**
     * Errors from the presenter are shown only as toasts.
     */
    @Override
    public void showError(@NonNull String message) {
        this.showToastMessage(message);
    }

    @Override
    public void showError(@StringRes int message) {
        this.showToastMessage(message);
    }

    /**
     * Pausing here rather than in onDestroy ties the download to the view: a recreated view runs
     * autoDownload again in onViewCreated.
     */
    @Override
    public void onDestroyView() {
        mPresenter.pauseDownload(); // 销毁的时候暂停下载
        super.onDestroyView();
    }

    @Override
    public void preview(String path, String suffix) {
        Intent in = FilePreviewActivity.getCallingIntent(getActivity(), name, path, suffix);
        startActivity(in);
        getActivity().finish();
    }

    /**
     * 打开方式
     */
    @Override
    public void openWithOther(String path, String suffix) {
        // Only excel, ppt, word and text map to an intent; any other type, dwg included, gets the
        // unknown-type toast. A mapped intent is started only if isIntentAvailable reports an app
        // for it; otherwise the no-app toast is shown.
        Intent intent = null;
        switch (DocumentUtils.getTypeBySuffix(suffix)) {
            case "excel":
                intent = DocumentIntent.getExcelFileIntent(path);
                break;
            case "ppt":
                intent = DocumentIntent.getPptFileIntent(path);
                break;
            case "word":
                intent = DocumentIntent.getWordFileIntent(path);
                break;
            case "text":
                intent = DocumentIntent.getTxtFileIntent(path);
                break;
            default:
                break;
        }
        if (intent == null) {
            showToastMessage(R.string.prompt_file_type_unknow);
        } else if (DocumentIntent.isIntentAvailable(context(), intent)) {
            startActivity(intent);
        } else {
            showToastMessage(R.string.prompt_have_no_app_can_open);
        }

    }
}
