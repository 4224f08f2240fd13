/*
 * Owns one native data core and the list of YZModelView instances attached to it. The constructor
 * creates the core and fails fast if no pointer results. Attach and detach keep the Java list and
 * the native registrations in step, and the broadcast methods forward render stop, resume, UI
 * refresh and unbind to every attached view. The loader and querier helpers are created lazily
 * from the pointer, and destroy or finalize tear the core down once.
 */
package net.pelsator.model;

import android.support.annotation.Keep;

import java.util.ArrayList;

public final class YZModelData {
    static {
        System.loadLibrary("modelView");//动态链接libmodelView.so库
    }

    /** JNI终端ID */
    @Keep
    private long m_dataCorePtr;

    public YZModelData() {
        nativeInit();
        // nativeInit is expected to fill m_dataCorePtr, so a zero pointer means creation failed
        // and construction throws.
        if(m_dataCorePtr == 0) throw new RuntimeException("native m_dataCore init fail");
    }

    /** 已注册的View */
    private ArrayList<YZModelView> m_views;

    /**
     * 注销一个Views
     * @param view
     */
    public void detachView(YZModelView view) {
        if(m_views == null) m_views = new ArrayList<>();
        // contains uses equals, so detaching a view that was never attached does nothing and makes
        // no native call.
        if(m_views.contains(view)) {
            m_views.remove(view);
            nativedetachView(view);
        }
    }

    /**
     * 增加View
     * @param view 注册某个View
     */
    public void attachView(YZModelView view) {
        if(m_views == null) m_views = new ArrayList<>();
        // Duplicates are ignored, so a view is registered natively at most once.
        if(!m_views.contains(view)) {
            m_views.add(view);
            nativeAttachView(view);
        }
    }

    /**
     * 停止View刷新
     */
    public void stopViewRender() {
        if(m_views != null) {
            for(YZModelView view : m_views) {
                view.stopContinueRender();
            }
        }
    }

    /**
     * 恢复继续刷新View
     */
    public void startViewRender() {
        if(m_views != null) {
            for(YZModelView view : m_views) {
                view.goonContinueRender();
            }
        }
    }

    /**
     * 更新所有UI
     */
    public void updateViewsUI() {
        if(m_views != null) {
            for(YZModelView view : m_views) {
                view.updateUIData();
            }
        }
    }

    /**
     * 清空所有View数据
     */
    public void clearViews() {
        if(m_views != null) {
            for(YZModelView view : m_views) {
                // Unbinds each view's data but keeps the view in m_views.
                view.unbindData();
            }
        }
    }

    /**
     * 获取数据加载器
     * @return 数据加载器
     */
    public YZModelLoader modelLoader() {
        if (m_modelLoader == null)
            m_modelLoader = new YZModelLoader(m_dataCorePtr);
        return m_modelLoader;
    }

    /**
     * 获取属性查询器
     * @return 属性查询器
     */
    public YZElementQuerier elementQuerier() {
        if (m_elementQuerier == null)
            m_elementQuerier = new YZElementQuerier(m_dataCorePtr);
        return m_elementQuerier;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        clearViews();
        // The zero check lets destroy and finalize both run without destroying the core twice.
        if(m_dataCorePtr != 0) {
            nativeDestructor();
            m_dataCorePtr = 0;
        }
        if(m_modelLoader != null) {
            m_modelLoader = null;
        }
    }

    /**
     * 手动回收数据核心
     */
    public void destroy() {
        if(m_dataCorePtr != 0) {
            clearViews();
            nativeDestructor();
            m_dataCorePtr = 0;
        }
        // Cached helpers are dropped, so a later accessor call builds new ones from the current
        // pointer value.
        m_modelLoader = null;
        m_elementQuerier = null;
    }
    private YZModelLoader m_modelLoader;
    private YZElementQuerier m_elementQuerier;

    private native void nativeInit();
    private native void nativeDestructor();
    private native void nativeAttachView(YZModelView view);
    private native void nativedetachView(YZModelView view);
}
