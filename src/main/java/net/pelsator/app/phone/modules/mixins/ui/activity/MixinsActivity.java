/*
 * Hosts a tabbed pager of mixin pages for one mixin id passed in the launch intent.
 * initializeInjector builds a component that fills appBaseCache. onCreate then reads the id,
 * chooses two pages, or three for premium accounts, and links the tabs to the pager. Fragments
 * call updateType to switch the title by mixin type.
 */
package net.pelsator.app.phone.modules.mixins.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import javax.inject.Inject;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.common.CommonActivityComponent;
import net.pelsator.app.phone.di.common.CommonModule;
import net.pelsator.app.phone.di.common.DaggerCommonActivityComponent;
import net.pelsator.app.phone.modules.mixins.adapter.MixinsPagerAdapter;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseActivity;

public class MixinsActivity extends BaseActivity {

  CommonActivityComponent activityComponent;
  @Inject AppBaseCache appBaseCache;
  @BindView(R.id.tab_container) TabLayout tabContainer;
  @BindView(R.id.vp_frg_container) ViewPager vpFrgContainer;

  public static Intent getCallingIntent(Context context, String minxinId){
    Intent intent=new Intent(context,MixinsActivity.class);
    // The key "mixinsId" must match the one onCreate reads back.
    intent.putExtra("mixinsId",minxinId);
    return intent;
  }

  @Override protected void initializeInjector() {
    activityComponent = DaggerCommonActivityComponent.builder()
        .applicationComponent(getApplicationComponent())
        .activityModule(getActivityModule())
        .commonModule(new CommonModule())
        .build();
    activityComponent.inject(this);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createView(R.layout.activity_entity_layout, true, R.string.title_mixins);
    String mixinId=getIntent().getStringExtra("mixinsId");
    int pageSize = 2;
    // A null cache falls back to two pages rather than failing.
    if (appBaseCache != null && appBaseCache.isPremium()) {
      pageSize = 3;
    }
    vpFrgContainer.setAdapter(new MixinsPagerAdapter(this, getFragmentManager(),mixinId, pageSize));
    // A limit of 3 keeps every page alive, since at most three pages exist.
    vpFrgContainer.setOffscreenPageLimit(3);
    tabContainer.setupWithViewPager(vpFrgContainer);
  }

  /**
   * 0 selects the plain title and 1 the bill title; any other value leaves the title as it is, and
   * a null argument throws on unboxing.
   */
  public void updateType(Integer integer) {
    if(integer==0){
      changeTitleName(R.string.title_mixins);
    }else if(1==integer){
      changeTitleName(R.string.title_mixins_bill);
    }
  }
}
