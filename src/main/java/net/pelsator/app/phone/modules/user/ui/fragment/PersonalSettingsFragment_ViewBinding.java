/*
 * Binds the personal settings layout into a PersonalSettingsFragment. The constructor looks up
 * eleven views by id, stores them in the fragment's fields, and attaches click listeners to eight
 * views that call the fragment's handler methods. Five of the clickable views are also field
 * targets. The other three are kept only in this object's view fields so their listeners can be
 * detached later. unbind reverses all of this once: it nulls the fragment fields, removes every
 * listener and drops the target, so the fragment must not rely on these fields afterwards.
 */
package net.pelsator.app.phone.modules.user.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import net.pelsator.app.phone.R;

public class PersonalSettingsFragment_ViewBinding<T extends PersonalSettingsFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Each view field below holds one clicked view so that unbind can clear its listener; the
   * fragment's own field for that view, where one exists, is nulled separately.
   */
  private View view2131755677;

  private View view2131755689;

  private View view2131755688;

  private View view2131755690;

  private View view2131755682;

  private View view2131755681;

  private View view2131755683;

  private View view2131755686;

  public PersonalSettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view. It is first found untyped so that the same instance can be
    // cast into the fragment field, stored here and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the member in that error.
    target.ivUserAvatar = finder.findRequiredViewAsType(source, R.id.iv_user_avatar_frg_persional_settings, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name_frg_persional_settings, "field 'tvUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_user_info_frg_persional_settings, "field 'llUserInfo' and method 'onUserInfo'");
    target.llUserInfo = finder.castView(view, R.id.ll_user_info_frg_persional_settings, "field 'llUserInfo'", LinearLayout.class);
    view2131755677 = view;
    // DebouncingOnClickListener ignores a tap that follows another before it has been re-enabled,
    // so a fast double tap does not call onUserInfo twice. The listener captures target, which is
    // why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_feed_back_frg_persional_settings, "field 'llFeedBack' and method 'onFeedBack'");
    target.llFeedBack = finder.castView(view, R.id.ll_feed_back_frg_persional_settings, "field 'llFeedBack'", LinearLayout.class);
    view2131755689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedBack();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about_us_frg_persional_settings, "field 'llAboutUs' and method 'onAboutUs'");
    target.llAboutUs = finder.castView(view, R.id.ll_about_us_frg_persional_settings, "field 'llAboutUs'", LinearLayout.class);
    view2131755688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUs();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_logout_frg_persional_settings, "field 'llLogout' and method 'onLogout'");
    target.llLogout = finder.castView(view, R.id.ll_logout_frg_persional_settings, "field 'llLogout'", LinearLayout.class);
    view2131755690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version_frg_persional_settings, "field 'tvVersion'", TextView.class);
    target.tvLanguageState = finder.findRequiredViewAsType(source, R.id.tv_language_state_frg_presonal_settings, "field 'tvLanguageState'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_clear_chache_frg_presonal_settings, "field 'llClearChache' and method 'onClearCache'");
    target.llClearChache = finder.castView(view, R.id.ll_clear_chache_frg_presonal_settings, "field 'llClearChache'", LinearLayout.class);
    view2131755682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache();
      }
    });
    target.swNotice = finder.findRequiredViewAsType(source, R.id.sw_notice_frg_persional_settings, "field 'swNotice'", Switch.class);
    target.tvUserPremium = finder.findRequiredViewAsType(source, R.id.tv_user_premium_frg_persional_settings, "field 'tvUserPremium'", TextView.class);
    // The network, language and update rows have no field in the fragment. Only their click
    // handlers are bound, and the view is kept here solely so that unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.ll_network_frg_settings, "method 'onClick'");
    view2131755681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lauguage_frg_presonal_settings, "method 'onChangeLauguage'");
    view2131755683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLauguage();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_update_frg_persional_settings, "method 'updateApp'");
    view2131755686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the last step of this method sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's references stops it from holding views that belong to a destroyed
    // view hierarchy while the fragment object itself lives on.
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.llUserInfo = null;
    target.llFeedBack = null;
    target.llAboutUs = null;
    target.llLogout = null;
    target.tvVersion = null;
    target.tvLanguageState = null;
    target.llClearChache = null;
    target.swNotice = null;
    target.tvUserPremium = null;

    // Removing each listener drops the anonymous class's reference to target. Every stored view is
    // non-null here, because the constructor either assigns all eight or throws before returning.
    view2131755677.setOnClickListener(null);
    view2131755677 = null;
    view2131755689.setOnClickListener(null);
    view2131755689 = null;
    view2131755688.setOnClickListener(null);
    view2131755688 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
    view2131755682.setOnClickListener(null);
    view2131755682 = null;
    view2131755681.setOnClickListener(null);
    view2131755681 = null;
    view2131755683.setOnClickListener(null);
    view2131755683 = null;
    view2131755686.setOnClickListener(null);
    view2131755686 = null;

    this.target = null;
  }
}
