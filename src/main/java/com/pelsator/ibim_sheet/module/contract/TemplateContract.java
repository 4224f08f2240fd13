/*
 * Contract for the template list screen. The view gets one combined list of directories and
 * templates, and the presenter can be bound to any IBaseView subtype.
 */
package com.pelsator.ibim_sheet.module.contract;

import com.pelsator.ibim_sheet.model.VoTemplates;

import java.util.List;

import net.pelsator.base.view.IBaseView;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface TemplateContract {
    interface ITemplateView extends ILoadDataView {
        void showDirsAndTemplates(List<VoTemplates> vos);
    }

    interface ITemplatePresenter<V extends IBaseView> extends ILoadDataPresenter<V> {
    }
}
