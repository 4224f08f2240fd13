/*
 * Base fragment that runs subclass dependency injection in onCreate, right after BaseFragment's
 * own onCreate. Subclasses implement initializeInjector and can reach the application's component
 * and a FragmentModule for this fragment.
 */
package net.pelsator.base.view;

import android.os.Bundle;

import net.pelsator.base.application.AndroidApplication;
import net.pelsator.base.inject.ApplicationComponent;
import net.pelsator.base.inject.FragmentModule;

/**
 * <code>Fragment<code/>的基类
 * 元素：应用程序上下文，依赖注入
 * 子类实现初始化依赖注入的方法
 */
public abstract class BaseComponentFragment extends BaseFragment{


    /**
     * MVP模式、依赖注入：
     * @return
     */
    protected ApplicationComponent getApplicationComponent()
    {
        // Needs an attached activity, so call it from onCreate or later; the Application must be
        // AndroidApplication.
        return ((AndroidApplication)getActivity().getApplication()).getApplicationComponent();
    }


    /**
     * onCreate()方法：依赖注入
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so BaseFragment's setup is done before injection.
        this.initializeInjector();




    }




    protected abstract void initializeInjector();

    /**
     * 依赖注入
     * @return
     */
    protected FragmentModule getFragmentModule() {

        // A new module bound to this fragment on each call.
        return new FragmentModule(this);
    }
}
