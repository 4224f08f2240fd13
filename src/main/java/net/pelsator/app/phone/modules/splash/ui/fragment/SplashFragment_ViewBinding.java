/*
 * Assigns the splash fragment's pager, indicator, start button, logo and logo holder from the
 * layout by id, and nulls them on unbind. Every lookup is required, so the layout must contain
 * each id with a matching view type or binding fails.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import me.relex.circleindicator.CircleIndicator;

import net.pelsator.app.phone.R;

public class SplashFragment_ViewBinding<T extends SplashFragment> implements Unbinder {
  protected T target;

  public SplashFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpContext = finder.findRequiredViewAsType(source, R.id.vp_context_frg_splash, "field 'vpContext'", ViewPager.class);
    target.ciIndicator = finder.findRequiredViewAsType(source, R.id.ci_indicator_frg_splash, "field 'ciIndicator'", CircleIndicator.class);
    target.btnStart = finder.findRequiredViewAsType(source, R.id.btn_start_frg_splash, "field 'btnStart'", Button.class);
    target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo_frg_splash, "field 'ivLogo'", ImageView.class);
    target.llLogoHolder = finder.findRequiredViewAsType(source, R.id.ll_logo_holder_frg_splash, "field 'llLogoHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpContext = null;
    target.ciIndicator = null;
    target.btnStart = null;
    // After unbind ivLogo is null, so code such as doAnimation must not touch it past that point.
    target.ivLogo = null;
    target.llLogoHolder = null;

    this.target = null;
  }
}
