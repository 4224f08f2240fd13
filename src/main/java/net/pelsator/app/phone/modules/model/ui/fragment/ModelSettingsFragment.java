/*
 * Shows three personal model display settings: axis visibility, the ignore option and opacity. It
 * keeps the cache and the model engine in step with them. onViewCreated first loads the saved
 * values into the widgets through initSettings, then attaches the listeners. Each listener writes
 * the new value to AppBaseCache and applies it through the BIMModelControl singleton. initSettings
 * needs both the injected appBaseCache and the bound views, so it can only run after the view is
 * created.
 */
package net.pelsator.app.phone.modules.model.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import net.pelsator.BIMModelControl;
import net.pelsator.app.phone.R;
import net.pelsator.app.phone.di.common.CommonComponent;
import net.pelsator.app.phone.di.common.CommonModule;
import net.pelsator.app.phone.di.common.DaggerCommonComponent;
import net.pelsator.base.global.AppBaseCache;
import net.pelsator.base.view.BaseComponentFragment;

/**
 * model settings fragment.
 */

public class ModelSettingsFragment extends BaseComponentFragment {

    @Inject
    AppBaseCache appBaseCache;

    @BindView(R.id.sw_model_show_axis)
    Switch swModelShowAxis;
    @BindView(R.id.sw_model_ignore)
    Switch swModelIgnore;
    @BindView(R.id.tv_model_opacity)
    TextView tvModelOpacity;
    @BindView(R.id.sb_model_opacity)
    SeekBar sbModelOpacity;
    @BindView(R.id.ll_model_ignore)
    LinearLayout llModelIgnore;

    public CommonComponent commonComponent;

    @Override
    protected void initializeInjector() {
        // Builds the component from the application component and fragment module supplied by the
        // base class, then injects appBaseCache into this fragment.
        commonComponent = DaggerCommonComponent.builder().applicationComponent(getApplicationComponent()).fragmentModule(getFragmentModule()).commonModule(new CommonModule()).build();
        commonComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createView comes from BaseComponentFragment and receives the settings layout; the bound
        // widgets are first used in onViewCreated, after this returns.
        View rootView = createView(inflater,container,R.layout.fragment_model_settings);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initSettings runs before any listener is attached. Setting the stored values on the
        // widgets therefore fires no callback, and no value is written back to the cache or pushed
        // to the model engine.
        initSettings();

        swModelShowAxis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                updateShowAxis(isChecked);
            }
        });

        swModelIgnore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                updateIgnore(isChecked);
            }
        });

        sbModelOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar,int progress,boolean fromUser) {
                // This also fires for progress changes made in code, because fromUser is not
                // checked. For example, progress 40 stores 40, sends 40 to the model and shows
                // "(40%)".
                updateOpacity(progress);
                tvModelOpacity.setText("(" + progress + "%)");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Reads the three stored values and pushes them to the widgets. The label is set directly
     * because the seek bar listener that would update it is not attached yet; opacity 75 shows
     * "(75%)".
     */
    public void initSettings() {
        int opacity = appBaseCache.getPersonalOpacitySettings();
        boolean isShowAsix = appBaseCache.getPersonalAsixSettings();
        boolean isIgnore = appBaseCache.getPersonalIgnoreSettings();

        swModelIgnore.setChecked(isIgnore);
        swModelShowAxis.setChecked(isShowAsix);
        sbModelOpacity.setProgress(opacity);
        tvModelOpacity.setText("(" + opacity + "%)");
    }

    /**
     * Saves the choice, then toggles the axis grid in the model view.
     */
    public void updateShowAxis(boolean isShowAxis) {
        appBaseCache.setPersonalAsixSettings(isShowAxis);
        BIMModelControl.getInstance().controlAxisGird(isShowAxis);
    }

    /**
     * The ignore switch is mapped to the model engine's optimization flag.
     */
    public void updateIgnore(boolean isIgnore) {
        appBaseCache.setPersonalIgnoreSettings(isIgnore);
        BIMModelControl.getInstance().setOptimizationOpen(isIgnore);
    }

    /**
     * The same integer goes to both the cache and setTransparency; its range is whatever the seek
     * bar's maximum allows.
     */
    public void updateOpacity(int opacity) {
        appBaseCache.setPersonalOpacitySettings(opacity);
        BIMModelControl.getInstance().setTransparency(opacity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
