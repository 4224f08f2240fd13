package net.pelsator.base.view;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import net.pelsator.base.HasComponent;

/**
 * Fragment base class: inflates and binds the layout, forwards the lifecycle to the associated
 * presenter, reaches the host activity's component and manages toasts and dialogs.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;
    private AlertDialog mDialog;
    private Toast mToast;

    /**
     * Set by createView; releases every view ButterKnife bound in onDestroyView.
     */
    protected Unbinder unbinder;
    protected IBasePresenter basePresenter;

    /**
     * Sets the presenter whose resume, pause and destroy follow this fragment.
     */
    protected void setPresenter(IBasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    /**
     * Inflates the layout into the container (not attached) and binds its views to this fragment.
     */
    protected View createView(LayoutInflater inflater, ViewGroup container, @LayoutRes int layoutId) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The component of the host activity, which must implement {@link HasComponent}.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getActivityComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (basePresenter != null) {
            basePresenter.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (basePresenter != null) {
            basePresenter.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dimissAllDialog(mProgressDialog, mDialog);
        if (basePresenter != null) {
            basePresenter.destroy();
        }
    }

    public void showToastMessage(String message) {
        if (!TextUtils.isEmpty(message) && getActivity() != null) {
            if (mToast == null) {
                mToast = Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT);
            } else {
                mToast.setText(message);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }
            mToast.show();
        }
    }

    public void showToastMessage(@StringRes int rId) {
        if (getActivity() != null) {
            showToastMessage(getString(rId));
        }
    }

    /**
     * Dismisses every given dialog that is showing; null entries are skipped.
     */
    public void dimissAllDialog(Dialog... dialogs) {
        if (dialogs != null && dialogs.length > 0) {
            for (Dialog dialog : dialogs) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public void showProgressDialog(String title, String message,
                                   boolean canCancel, boolean canCancelTouchOutside) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
        }
        mProgressDialog.setTitle(title);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(canCancel);
        mProgressDialog.setCanceledOnTouchOutside(canCancelTouchOutside);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void showProgressDialog(String title, String message) {
        showProgressDialog(title, message, false, false);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows a message dialog with one button that just closes it.
     */
    public void showDialog(String title, String message, @StringRes int ok) {
        dismissProgressDialog();
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(getActivity()).create();
        }
        mDialog.setTitle(title);
        mDialog.setMessage(message);
        if (ok != 0) {
            mDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(ok),
                    (DialogInterface.OnClickListener) null);
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
