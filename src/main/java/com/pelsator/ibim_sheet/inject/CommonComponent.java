/*
 * Dagger component in fragment scope that extends the base FragmentComponent and fills the
 * injected fields of AssignToFragment, FormCreateFragment and FormDetailFragment. A fragment's
 * dependencies are available only after its matching inject call has run.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.module.ui.fragment.AssignToFragment;
import com.pelsator.ibim_sheet.module.ui.fragment.FormCreateFragment;
import com.pelsator.ibim_sheet.module.ui.fragment.FormDetailFragment;

import dagger.Component;

import net.pelsator.base.PerFragment;
import net.pelsator.base.inject.FragmentComponent;

@Component
@PerFragment
public interface CommonComponent extends FragmentComponent {

    void inject(AssignToFragment assignToFragment);

    void inject(FormCreateFragment createFragment);

    void inject(FormDetailFragment formDetailFragment);

}
