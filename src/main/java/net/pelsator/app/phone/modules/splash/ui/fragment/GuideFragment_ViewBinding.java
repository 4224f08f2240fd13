/*
 * Assigns the guide fragment's skip image, pager, start label and indicator from the layout by id,
 * and clears them again on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails at bind time rather than later.
 */
package net.pelsator.app.phone.modules.splash.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import me.relex.circleindicator.CircleIndicator;

import net.pelsator.app.phone.R;

public class GuideFragment_ViewBinding<T extends GuideFragment> implements Unbinder {
  protected T target;

  public GuideFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSkipGuide = finder.findRequiredViewAsType(source, R.id.iv_skip_guide_frg_guide, "field 'ivSkipGuide'", ImageView.class);
    target.vpContext = finder.findRequiredViewAsType(source, R.id.vp_context_frg_guide, "field 'vpContext'", ViewPager.class);
    target.btnStart = finder.findRequiredViewAsType(source, R.id.btn_start_frg_guide, "field 'btnStart'", TextView.class);
    target.ciIndicator = finder.findRequiredViewAsType(source, R.id.ci_indicator_frg_guide, "field 'ciIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSkipGuide = null;
    target.vpContext = null;
    target.btnStart = null;
    target.ciIndicator = null;

    // Dropping the reference lets the fragment be collected and marks this binding as spent.
    this.target = null;
  }
}
