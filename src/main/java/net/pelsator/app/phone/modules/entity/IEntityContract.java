/*
 * Declares the view and presenter pairs for the entity screens: one view receives a property list
 * to display, and the other renders properties for editing and reports either an error string
 * resource or success after an update.
 */
package net.pelsator.app.phone.modules.entity;

import android.support.annotation.StringRes;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IEntityContract {
    interface EntityPropertyView extends ILoadDataView{
        void updateProperties(List<BoProperty> properties);
    }
    interface IEntityPropertyPresenter extends ILoadDataPresenter<EntityPropertyView>{

    }
    interface IEntityExpandUpdateView extends ILoadDataView{
        void rendExpendProperties(List<BoProperty> properties);
        void showError(@StringRes int userRoleUpdateError);
        void updateSuccess();
    }
    interface IEntityExpandUpdatePresenter extends ILoadDataPresenter<IEntityExpandUpdateView>{

    }
}
