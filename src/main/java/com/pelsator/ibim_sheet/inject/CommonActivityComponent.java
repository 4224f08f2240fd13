/*
 * Dagger component in activity scope that extends the base ActivityComponent and injects
 * dependencies into CustomSheetTemplateActivity and FormDetailActivity. It must be built before
 * either activity reads its injected fields.
 */
package com.pelsator.ibim_sheet.inject;

import com.pelsator.ibim_sheet.module.ui.activity.CustomSheetTemplateActivity;
import com.pelsator.ibim_sheet.module.ui.activity.FormDetailActivity;

import dagger.Component;

import net.pelsator.base.PerActivity;
import net.pelsator.base.inject.ActivityComponent;

@Component
@PerActivity
public interface CommonActivityComponent extends ActivityComponent {
    void inject(CustomSheetTemplateActivity activity);

    void inject(FormDetailActivity formDetailActivity);
}
