/*
 * Declares the fragment-scoped Dagger component that fills a ModelViewPortFragment's injected
 * members and inherits whatever else FragmentComponent exposes.
 */
package net.pelsator.app.phone.di.model;

import dagger.Component;

import net.pelsator.app.phone.modules.model.ui.fragment.ModelViewPortFragment;
import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@PerFragment
@Component
public interface ModelViewPortComponent extends FragmentComponent {

    /**
     * 完成视点列表的注入依赖
     *
     * @param modelViewPortFragment 视点fragment实例
     */
    void inject(ModelViewPortFragment modelViewPortFragment);

}
