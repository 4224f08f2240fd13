/*
 * Base for the app's activities, tying the screen lifecycle to a presenter, dependency injection,
 * view binding, reusable dialogs and a shared toast. onCreate locks portrait, injects through the
 * application's component, checks the language and then calls the subclass's initializeInjector. A
 * subclass then calls one createView overload to set its layout, bind views with ButterKnife and
 * set up or hide the toolbar with id base_toolbar. The presenter given to setPresenter follows
 * onResume, onPause and onDestroy, and onDestroy also dismisses the shared dialogs and unbinds
 * views. mContext is set in onCreate, so the dialog helpers need onCreate to have run.
 */
package net.pelsator.base.view;

import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.pelsator.app.common.util.LanguageHelper;
import net.pelsator.app.common.util.StatusBarUtil;
import net.pelsator.app.common.util.UIUtils;
import net.pelsator.base.R;
import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.inject.ActivityModule;
import net.pelsator.base.inject.ApplicationComponent;

/**
 * 1.Activity基类,所有的Activity 都会继承此基类
 * 2.主要包括以下功能：
 * 成员变量：上下文，Toolbar，动态注入(Presenter),控件的注释Unbinder
 * 生命周期：在OnCreate（）中注入，在Destroy（）中释放资源
 * 布局创建：根据提供的布局文件Id和是否显示toolbar 等信息来创建布局
 * Toolbar操作：toolbar不显示，背景色隐藏
 * Fragment操作：增加Fragment,减少Fragment
 * Dialog操作：创建Dialog,释放Dialog
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; the progress dialog is built with it.
     */
    protected Context mContext;

    /**
     * The base_toolbar view found by createView; null when the layout has none.
     */
    protected Toolbar baseTookbar;

    //dialog起源于Activity,所以此处将dialog控件放在Activity中统一管理
    private AlertDialog mDialog;
    /**
     * One ProgressDialog reused by every showProgressDialog call.
     */
    private ProgressDialog mProgressDialog;
    /**
     * A single toast is reused, so a new message replaces the visible text instead of queuing
     * another toast.
     */
    protected Toast mToast;

    //要点：
    //此Unbinder可统一释放bindView 的所有控件
    protected Unbinder unbinder;
    /**
     * Optional; every lifecycle forwarder checks for null, so activities without a presenter still
     * work.
     */
    protected IBasePresenter basePresenter;

    /**
     * 设置与此Activity关联的Presenter
     * @param basePresenter
     */
    protected void setPresenter(IBasePresenter basePresenter)
    {
        // A presenter set after onResume is not resumed until the next onResume.
        this.basePresenter = basePresenter;
    }
    /**
     * 生命周期的回调：OnResume(),OnPause()
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(basePresenter!=null)
        {
            // Forwarded after super.onResume, and pause after super.onPause, so the presenter
            // follows the activity's state.
            basePresenter.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(basePresenter!=null)
        {
            basePresenter.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy, because a dialog still showing when its
        // activity goes away is reported as a leaked window.
        dimissAllDialog(mProgressDialog, mDialog);
        super.onDestroy();
        // Null when no createView overload ran, so nothing was bound.
        if(unbinder!=null)
        {
            unbinder.unbind();
        }
        if(this.basePresenter!=null)
        {
            // The presenter is destroyed last, after the views are unbound.
            basePresenter.destroy();
        }
    }

    /**
     * 1.重载父类的 对生命周期方法的回调: onCreate(),
     * 2.增加了多语言检测,MVP模式的初始化，依赖注入
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处将界面的横竖屏锁定了。!!!此处将界面的横竖屏锁定了
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Set before injection and language checks so later steps and the dialog helpers can use
        // it.
        this.mContext = this;

        // Base injection runs before initializeInjector, so fields filled by the application
        // component are ready before the subclass's own injection.
        getApplicationComponent().inject(this);

        //检测语言
        initAppLanguage();
        initializeInjector();
    }

    private void initAppLanguage()
    {
        LanguageHelper.getInstance().checkLanguage(this);
    }

    /**
     * 根据传进来的参数创建布局
     * @param layoutView
     * @param showToolBar
     * @param titleId
     * @param showBack
     */
    protected void createView(View layoutView, boolean showToolBar, @StringRes int titleId, boolean showBack)
    {
        // The content view must be set before ButterKnife.bind and findViewById can find views.
        // With showToolBar true the layout must contain base_toolbar, since getSupportActionBar()
        // is used without a null check; a titleId of 0 sets an empty title rather than leaving the
        // default label.
        setContentView(layoutView);
        unbinder = ButterKnife.bind(this);
        baseTookbar = (Toolbar)findViewById(R.id.base_toolbar);
        if(showToolBar)
        {
            setSupportActionBar(baseTookbar);
            if(titleId!=0)
            {
                getSupportActionBar().setTitle(getString(titleId));
            }
            else
            {
                getSupportActionBar().setTitle("");
            }
            if(showBack)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        else
        {
            // With no toolbar requested, an included base_toolbar is hidden and no action bar is
            // installed.
            if(baseTookbar!=null)
                baseTookbar.setVisibility(View.GONE);
        }
    }
    protected void createView(@LayoutRes int layoutId, boolean showToolBar, @StringRes int titleId, boolean showBack)
    {
        // Same steps as the View overload, but the layout is inflated from a resource id.
        setContentView(layoutId);
        unbinder = ButterKnife.bind(this);
        baseTookbar = (Toolbar)findViewById(R.id.base_toolbar);
        if(showToolBar)
        {
            setSupportActionBar(baseTookbar);
            if(titleId!=0)
            {
                getSupportActionBar().setTitle(getString(titleId));
            }
            else
            {
                getSupportActionBar().setTitle("");
            }
            if(showBack)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        else
        {
            if(baseTookbar!=null)
                baseTookbar.setVisibility(View.GONE);
        }
    }

    protected void createView(@LayoutRes int layoutId, boolean showToolBar, String title, boolean showBack)
    {
        setContentView(layoutId);
        unbinder = ButterKnife.bind(this);
        baseTookbar = (Toolbar)findViewById(R.id.base_toolbar);
        if(showToolBar)
        {
            setSupportActionBar(baseTookbar);
            // A null or empty title gives a blank title.
            if(!TextUtils.isEmpty(title))
            {
                getSupportActionBar().setTitle(title);
            }
            else
            {
                getSupportActionBar().setTitle("");
            }
            if(showBack)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        else
        {
            if(baseTookbar!=null)
                baseTookbar.setVisibility(View.GONE);
        }
    }

    protected void createView(@LayoutRes int layoutId, boolean showToolBar, @StringRes int titleId, boolean showBack, boolean translucent)
    {
        setContentView(layoutId);
        unbinder = ButterKnife.bind(this);
        baseTookbar = (Toolbar)findViewById(R.id.base_toolbar);
        if(showToolBar)
        {
            if(translucent)
            {
                // Drawable alpha runs from 0 to 255, so 20 leaves the toolbar background nearly
                // transparent; this needs base_toolbar to exist and have a background drawable.
                baseTookbar.getBackground().setAlpha(20);
            }
            setSupportActionBar(baseTookbar);
            // Unlike the other overloads, a titleId of 0 leaves the current title as it is instead
            // of clearing it.
            if(titleId!=0)
            {
                getSupportActionBar().setTitle(getString(titleId));
            }
            if(showBack)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        else
        {
            if(baseTookbar!=null)
                baseTookbar.setVisibility(View.GONE);
        }

    }

    protected void createView(@LayoutRes int layoutId)
    {
        // Layout only: no toolbar, no title, no back arrow.
        createView(layoutId, false, 0, false);
    }

    protected void createView(@LayoutRes int layoutId, @StringRes int titId)
    {
        // Shows the toolbar with a title and no back arrow.
        createView(layoutId, true, titId, false);
    }

    protected void createView(@LayoutRes int layoutId, boolean showBack, @StringRes int titId)
    {
        // Here showBack drives both the toolbar and its back arrow: false hides the toolbar
        // altogether, true shows it with the title and a back arrow.
        createView(layoutId, showBack, titId, showBack);
    }
    protected void createView(@LayoutRes int layoutId, boolean showBack, String title)
    {
        // Same rule as the resource-id version, with a title string.
        createView(layoutId, showBack, title, showBack);
    }
	
	 protected void createView(@LayoutRes int layoutId, boolean showBack)
    {
        // The toolbar is always shown with a blank title; showBack controls only the back arrow.
        createView(layoutId, true, 0, showBack);
    }

    /**
     * Adds a fragment to this activity's layout.
     *
     * @param containerViewId The container view to where add the fragment. <-- !important!
     * @param fragment The fragment to be added.
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        // Uses the platform FragmentManager and android.app.Fragment, not the support library one;
        // commit schedules the transaction rather than running it at once.
        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(containerViewId, fragment);
        fragmentTransaction.commit();
    }



    /**
     * Remove a fragment from this activity's layout.
     *
     * @param fragment The fragment to be removed.
     */
    protected void removeFragment(Fragment fragment) {
        final FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // Same deferred commit as addFragment.
        fragmentTransaction.remove(fragment).commit();
    }

    /**
     * 1.依赖注入：获取在初始化Application 时所注入的ApplicationComponent（依赖注入框架）（此为Library中创建的抽象依赖注入基类）
     * 2.供子类Injector 使用
     * 3.Android依赖注入框架Dagger2的使用
     * @return
     */
    protected ApplicationComponent getApplicationComponent() {
        // The cast requires the Application class to be AndroidApplication, otherwise it throws
        // ClassCastException.
        return ((AndroidApplication) getApplication()).getApplicationComponent();
    }

    //获取ActivityModule，传递当前上下文
    protected ActivityModule getActivityModule() {
        // A new module bound to this activity on each call.
        return new ActivityModule(this);
    }

    /**
     * toolbar操作：
     * 默认ToolBar 显示返回按钮，监听事件
     * 子类还可以添加其他控制
     * @param item 
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	// The Up arrow enabled by createView arrives as android.R.id.home and acts like Back;
    	// super is still called and its result returned.
    	if (android.R.id.home == item.getItemId()) {
            onBackPressed();
		}
        return super.onOptionsItemSelected(item);
    }


    /**
     * Toast一内部方法变量来引用一个Toast对象,方便复用
     * @param message
     */
    public void showToastMessage(String message) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(message)) {
            if (mToast == null) {
                mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            } else {
                // Reusing the toast resets its text and duration before showing it again.
                mToast.setText(message);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }
            mToast.show();
        }
    }

    public void showToastMessage(@StringRes int rId) {
        // The resource is resolved first; an empty string is then ignored like any other.
        showToastMessage(getString(rId));
    }




    /**
     * 改变Activity 的title
     * @param titleName
     */
    protected void changeTitleName(String titleName)
    {
        // Nothing changes when there is no action bar, as in layouts created without a toolbar.
        if(!TextUtils.isEmpty((titleName))&&getSupportActionBar()!=null)
        {
            getSupportActionBar().setTitle(titleName);
        }
    }

    protected void changeTitleName(@StringRes int titId)
    {
        // 0 stands for no title resource, so nothing changes.
        if(titId!=0&&getSupportActionBar()!=null)
        {
            getSupportActionBar().setTitle(titId);
        }
    }
    /**
     * 调用此方法的acivity。，覆盖此方法来获取tag
     * @return
     */
    public String getSimpleTag() {
        // Default tag; a subclass may override it.
        return this.getClass().getSimpleName();
    }


  /**
   * 控件操作：关闭对话框
   * @param dialogs
   */
    public void dimissAllDialog(Dialog... dialogs) {

        // A null array, null entries and dialogs that are not showing are skipped, so onDestroy
        // can pass dialogs that were never created.
        if (dialogs != null && dialogs.length > 0) {
            for (Dialog dialog : dialogs) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }

    }




    /**
     * 初始化子类的依赖注入，此为抽象方法；交由子类实现
     */
    protected abstract void initializeInjector();





    ////////////////////////////////////////////////////////////////////////////////////////
    //弹出框控件封装部分
    /////////////////////////////////////////////////////////////////////////////////////

    /**
     *  弹对话框,dialog部分
     * @param title
     * @param message
     * @param canCancel
     * @param canCancelTouchOustSide
     */

    public void showProgressDialog(String title, String message,
                                   boolean canCancel, boolean canCancelTouchOustSide) {
        // Created lazily with mContext, so this needs onCreate to have run; later calls reuse the
        // same dialog and only update its text and flags.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(canCancel);
        mProgressDialog.setCanceledOnTouchOutside(canCancelTouchOustSide);
        // Shown only when hidden, so repeated calls update the visible dialog without stacking a
        // new one.
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    public void showProgressDialog(String title, String message) {
        // Neither Back nor a touch outside closes it.
        showProgressDialog(title, message, false, false);
    }

    /**
     * 弹框
     *
     * @param title
     * @param message
     * @param ok
     * @param cancel
     */
    public void showDialog(String title, String message, int ok, int cancel) {

        // The progress dialog is hidden first so it does not stay above the alert.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        // A single AlertDialog is reused; a button set by an earlier call stays when a later call
        // passes 0 for it.
        if (mDialog == null)
            mDialog = new AlertDialog.Builder(this).create();
        mDialog.setTitle(title);
        mDialog.setMessage(message);
        // ok and cancel are string resource ids, and 0 leaves that button out; the listeners do
        // nothing, so a tap only closes the dialog.
        if (ok != 0) {
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }
        if (cancel != 0) {
            mDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getString(cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
        }

        if (!mDialog.isShowing())
            mDialog.show();
    }

    /**
     * 隐藏对话框
     */
    public void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * 控件操作：按下时隐藏软键盘
     * @param ev <code>ev<code/>
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The focused view may be null; UIUtils.hideKeyboard receives it along with the
                // event.
                View view = getCurrentFocus();
                UIUtils.hideKeyboard(ev, view, this);
                break;
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 控件操作：通知栏自定义
     */
    public void lightStatusBar(){
        // Sets a white status bar and switches it to light mode, which gives dark icons on the
        // white background.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(android.R.color.white), false);
        //此处设置通知栏字体为深色
        StatusBarUtil.StatusBarLightMode(this, true);
    }




}
