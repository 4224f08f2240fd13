/*
 * Displays a local image in a PhotoView. initializeInjector builds a DownloadCompment and fills
 * bimImageLoader, onCreate reads "path", and onViewCreated hands the file to the loader once the
 * view exists. An empty path, or one that BimFileUtils reports as absent, shows a toast instead of
 * loading.
 */
package net.pelsator.basebusiness.view.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimFileUtils;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseComponentFragment;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.inject.DaggerDownloadCompment;
import net.pelsator.basebusiness.inject.DownloadModule;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows the local image given by the "path" argument in a zoomable view.
 */
public class ImageFragment extends BaseComponentFragment {

    @BindView(R.id.iv_photo)
    PhotoView ivPhoto;

    /**
     * Null until initializeInjector has run.
     */
    @Inject
    BimImageLoader bimImageLoader;

    private String path;

    public static ImageFragment newInstance(Bundle bundle) {
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeInjector() {
        // build() needs applicationComponent and fragmentModule, and each call creates a new
        // component instance.
        DaggerDownloadCompment.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .downloadModule(new DownloadModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments path stays null, which onViewCreated reports as a load error.
        if (getArguments() != null) {
            path = getArguments().getString("path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_image_preview);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null and "" both show the load error message.
        if (TextUtils.isEmpty(path)) {
            showToastMessage(R.string.msg_file_load_error);
        } else if (!BimFileUtils.existFiles(path)) {
            showToastMessage(R.string.msg_file_no_found);
        } else {
            // Runs only for a non-empty path that exists, with the hosting activity as the load's
            // context.
            bimImageLoader.defaultLoad(getActivity(), path, ivPhoto, true);
        }
    }
}
