/*
 * Loads a mixin's properties and its type for a view, driving two requests through one
 * MixinUseCase. A caller sets the view and the mixin id, then calls getProperty. getProperty shows
 * loading, puts the id in the use case's parameter map and issues DATA_PROPERTY and DATA_READ. The
 * first request delivers a property list and ends loading; the second delivers an integer type.
 * destroy unsubscribes the use case, ending both requests.
 */
package net.pelsator.app.phone.modules.mixins.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import net.pelsator.app.common.constant.ActionEnums;
import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.entity.BoProperty;
import net.pelsator.app.domain.interactor.DefaultSubscriber;
import net.pelsator.app.domain.interactor.ParametersUseCase;
import net.pelsator.app.domain.interactor.mixin.MixinUseCase;
import net.pelsator.app.phone.modules.mixins.IMixinContract;

public class MixinPropertiesPresenter implements IMixinContract.IMixinPropertyPresenter {

  IMixinContract.MixinPropertyView mixinPropertyView;

  private MixinUseCase mixinUseCase;

  private String mixinId;

  public void setMixinId(String mixinId) {
    this.mixinId = mixinId;
  }

  /**
   * The injected use case is cast, so it must be a MixinUseCase or construction throws
   * ClassCastException.
   */
  @Inject public MixinPropertiesPresenter(@Named ParametersUseCase mixinUseCase) {
    this.mixinUseCase = (MixinUseCase) mixinUseCase;
  }

  public void setAssociatedView(IMixinContract.MixinPropertyView mixinPropertyView) {
    this.mixinPropertyView = mixinPropertyView;
  }

  @Override public void resume() {
  }

  @Override public void pause() {
  }

  @Override public void destroy() {
    mixinUseCase.unsubscribe();
  }

  /**
   * Requires setAssociatedView first whenever an id is set. With no id (as BimTextUtils.isNull
   * judges it) nothing is requested and loading is never shown.
   */
  public void getProperty() {
    if(!BimTextUtils.isNull(mixinId)){
      mixinPropertyView.showLoading();
      Map<String,String> parameterMap=new HashMap<>();
      parameterMap.put("mixinId",mixinId);
      // Both execute calls below read this same map, so it is set once before them.
      mixinUseCase.setParameters(parameterMap);
      mixinUseCase.execute(ActionEnums.DATA_PROPERTY,new DefaultSubscriber<List<BoProperty>>(){
        @Override public void onCompleted() {
          super.onCompleted();
          mixinPropertyView.hideLoading();
        }

        @Override public void onError(Throwable e) {
          super.onError(e);
          mixinPropertyView.hideLoading();
        }

        @Override public void onNext(List<BoProperty> boProperties) {
          super.onNext(boProperties);
          mixinPropertyView.updateProperties(boProperties);
        }
      });
      mixinUseCase.execute(ActionEnums.DATA_READ,new DefaultSubscriber<Integer>(){
        @Override public void onNext(Integer integer) {
          mixinPropertyView.updateType(integer);
        }
      });
    }
  }

}
