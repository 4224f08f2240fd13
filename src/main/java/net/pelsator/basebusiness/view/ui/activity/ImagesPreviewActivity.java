/*
 * Shows a list of images in a swipeable pager with a "current/total" label, starting at a chosen
 * index. The typeKey extra decides whether the strings are local paths (0, also the default) or
 * remote ones. Only remote images get a long-press bottom dialog, whose save action sends the
 * current image to ImageDownloadPresenter. The presenter reports back through saveSuccess and
 * showError, which show toasts. Tapping an image or pressing back closes the screen with a
 * slide-down animation. The presenter and the image loader come from a Dagger component built in
 * initializeInjector.
 */
package net.pelsator.basebusiness.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.StatusBarUtil;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.basebusiness.R;
import net.pelsator.basebusiness.inject.BusinessActivityComponent;
import net.pelsator.basebusiness.inject.DaggerBusinessActivityComponent;
import net.pelsator.basebusiness.presenter.ImageDownloadPresenter;
import net.pelsator.basebusiness.view.contract.IImageDownloadContract;
import net.pelsator.basebusiness.view.widget.BottomDialog;
import net.pelsator.basebusiness.view.widget.ExtendedViewPager;
import net.pelsator.basebusiness.view.widget.TouchImageView;

public class ImagesPreviewActivity extends BaseActivity implements IImageDownloadContract.IImageDownloadView {
    /**
     * Image paths or urls from the intent; their order matches the pager positions, so the current
     * item indexes this list directly.
     */
    private ArrayList<String> arrayList ;
    private BottomDialog mDialog ;
    /**
     * True when typeKey was 0; it decides both whether long press offers saving and what the
     * presenter is told about the path.
     */
    private boolean islocaled ;
    TextView tvCurrentImageIndex;
    ExtendedViewPager vpImgPreview;
    TouchImageAdapter touchImageAdapter ;
    BusinessActivityComponent activityComponent ;

    /**
     * Injected fields are package-private because the members injector assigns them directly.
     */
    @Inject
    ImageDownloadPresenter mPresenter;
    @Inject
    BimImageLoader bimImageLoader ;

    /**
     * Copies data into an ArrayList because string list extras must be an ArrayList; currentIndex
     * is the page shown first.
     */
    public static Intent getCallingIntent(Context context, int imagetype, List<String> data, int currentIndex) {
        Intent intent = new Intent(context, ImagesPreviewActivity.class);
        intent.putExtra("typeKey", imagetype);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(data);
        intent.putStringArrayListExtra("imagesKey", arrayList);
        intent.putExtra("indexKey", currentIndex);
        return intent;
    }

    @Override
    protected void initializeInjector() {
        // Builds the activity component from the application component and activity module, then
        // fills the @Inject fields.
        activityComponent =  DaggerBusinessActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build() ;
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_images_preview, false, 0, false);
        // The presenter is used right after super.onCreate, so injection has to be complete by
        // then.
        mPresenter.setAssociatedView(this);
        vpImgPreview = (ExtendedViewPager) findViewById(R.id.vp_img_preview);
        tvCurrentImageIndex = (TextView) findViewById(R.id.tv_current_image_index);
        StatusBarUtil.transparencyBar(this);
        //获取数据
        arrayList = getIntent().getStringArrayListExtra("imagesKey");
        //获取图片类型
        int isLocal = getIntent().getIntExtra("typeKey",0);
        // Any typeKey other than 0 means remote; for example, 1 gives islocaled false, so long
        // press offers saving.
        islocaled = isLocal == 0 ;
        int currentIndex = getIntent().getIntExtra("indexKey", 0);
        touchImageAdapter = new TouchImageAdapter(bimImageLoader,arrayList,isLocal == 0);
        vpImgPreview.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //更新指标
                initIndex();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置适配器
        vpImgPreview.setAdapter(touchImageAdapter);
        if (vpImgPreview != null) {
            // Must come after setAdapter, since the pager has no pages before that.
            vpImgPreview.setCurrentItem(currentIndex);
        }
        //初始化指标
        initIndex();
        //初始化dialog
        initDialog();

    }

    //初始化dialog
    private void initDialog(){
        // The dialog is built once and reused for every long press.
        mDialog = new BottomDialog(this);
        mDialog.setOwnerActivity(ImagesPreviewActivity.this);
        View view = View.inflate(this, R.layout.dialog_bottom_save, null);
        mDialog.setContentView(view);
        //properties
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(R.color.transparent));
        mDialog.setBackable(true);

        //saveImage
        TextView tvSaveImage = (TextView) view.findViewById(R.id.tv_save);
        //Cancel
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSaveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read at the moment of the tap so it matches the visible page; the
                // dialog only opens for remote images, so islocaled is false here.
                String path = arrayList.get(vpImgPreview.getCurrentItem());
                mPresenter.savePhoto(path,islocaled);
                // Dismissed right after the request is sent; the outcome arrives later through
                // saveSuccess or showError.
                if(mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition must follow the finish that super.onBackPressed triggers, so
        // it replaces the default exit animation.
        super.onBackPressed();
        //退出动画
        overridePendingTransition(R.anim.hold,R.anim.slide_out_to_bottom);
    }

    //初始化数据指标
    private void initIndex() {
        // Leaves the label untouched when there are no images. The label is 1-based: with 5 images
        // and item 2 selected it reads "3/5". onCreate also sets it directly, so it shows before
        // any page change.
        if ( touchImageAdapter == null || touchImageAdapter.getCount() == 0){
            return;
        }
        int allIndex = touchImageAdapter.getCount();
        int currentIndex = vpImgPreview.getCurrentItem()+ 1;
        String show = currentIndex + "/" + allIndex;
        tvCurrentImageIndex.setText(show);
    }
    /**
     * context and appContext satisfy the view interface for the presenter.
     */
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
     * Failures without a message use a fixed load-error string.
     */
    @Override
    public void showError() {
        showToastMessage(R.string.msg_file_load_error);
    }

    @Override
    public void saveSuccess() {
        showToastMessage(R.string.prompt_save_success);
    }


    //数据展示图片Adapter
    class  TouchImageAdapter extends PagerAdapter{
        //Image Loader
        BimImageLoader bimImageLoader ;
        //data
        private List<String> images ;
        //is local
        private boolean isLocal ;

        /**
         * Non-static inner adapter: page clicks use the activity's finish, islocaled and mDialog,
         * while loading uses the isLocal passed here; both come from the same typeKey.
         */
        public TouchImageAdapter(BimImageLoader bimImageLoader ,List<String> images,boolean isLocal ){
            this.bimImageLoader  = bimImageLoader ;
            this.images = images ;
            this.isLocal  =isLocal ;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return images == null ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each page gets a fresh TouchImageView; if no loader was injected, it stays blank.
            TouchImageView img = new TouchImageView(container.getContext());
            String image = images.get(position);
            if (bimImageLoader != null){
                bimImageLoader.defaultLoad(container.getContext(),image,img,isLocal);
            }
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A single tap closes the viewer with the same slide-down animation as back.
                    finish();
                    overridePendingTransition(R.anim.hold,R.anim.slide_out_to_bottom);
                }
            });
            if (!islocaled){
                img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if(mDialog != null && !mDialog.isShowing()){
                            mDialog.show();
                        }
                        // Returning true consumes the long press so it does not also count as a
                        // click.
                        return true;
                    }
                });
            }
            container.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, so pages leaving the pager's range are
            // dropped from the container.
            container.removeView((View) object);
        }
    }
}
