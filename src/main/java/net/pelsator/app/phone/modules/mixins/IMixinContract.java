/*
 * Pairs a view that receives a mixin's property list and a type value with a presenter tied to
 * that view through ILoadDataPresenter, which adds no presenter methods of its own.
 */
package net.pelsator.app.phone.modules.mixins;

import java.util.List;

import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface IMixinContract {

    interface MixinPropertyView extends ILoadDataView {
        void updateProperties(List<BoProperty> properties);
        void updateType(Integer type);
    }

    interface IMixinPropertyPresenter  extends ILoadDataPresenter<MixinPropertyView> {

    }
}
