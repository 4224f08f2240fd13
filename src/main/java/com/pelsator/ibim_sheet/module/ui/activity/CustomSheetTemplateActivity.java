/*
 * Lets the user browse a tree of template folders and templates, then opens FormCreateActivity for
 * the chosen template. The presenter delivers the whole flat list once, through
 * showDirsAndTemplates, into all. showTemplateByParentId then filters that list by parent id for
 * the vertical list, while the horizontal breadcrumb adapter holds the folders entered so far.
 * Picking a template when selection-set ids exist starts the form screen for a result with request
 * code 17, and a RESULT_OK from it closes this screen with RESULT_OK as well.
 */
package com.pelsator.ibim_sheet.module.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.inject.CommonActivityComponent;
import com.pelsator.ibim_sheet.inject.CommonActivityModule;
import com.pelsator.ibim_sheet.inject.DaggerCommonActivityComponent;
import com.pelsator.ibim_sheet.model.VoTemplates;
import com.pelsator.ibim_sheet.module.contract.TemplateContract;
import com.pelsator.ibim_sheet.module.presenter.TemplatePresenter;
import com.pelsator.ibim_sheet.module.ui.adapter.DirNavAdapter;
import com.pelsator.ibim_sheet.module.ui.adapter.TemplatesAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class CustomSheetTemplateActivity extends BaseActivity implements TemplateContract.ITemplateView {

	/**
	 * Injected in initializeInjector; initView attaches this view to it and onDestroy detaches it.
	 */
	@Inject TemplatePresenter mPresenter;
	RecyclerView rvNav;
	TextView tvError;
	RecyclerView rvTemplates;
	private DirNavAdapter mDirectoryAdapter;
	private TemplatesAdapter mSelectDirAdapter;
	/**
	 * Optional ids read from the "SHEET_KEY_SELECTIONSET_ID" extra; null when the one-argument
	 * getCallingIntent was used.
	 */
	private ArrayList<String> selectionSetIds;
	/**
	 * Full flat list of folders and templates; while it is still null, every call to
	 * showTemplateByParentId shows an empty list.
	 */
	private List<VoTemplates> all;


	public static Intent getCallingIntent(Context context, List<String> selectionSetIds) {
		Intent intent = new Intent(context, CustomSheetTemplateActivity.class);
		intent.putStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID", (ArrayList<String>) selectionSetIds);
		return intent;
	}

	public static Intent getCallingIntent(Context context) {
		return new Intent(context, CustomSheetTemplateActivity.class);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createView(R.layout.activity_template, true, R.string.templateactivity_choicetemplate);
		if (getIntent() != null){
			selectionSetIds = getIntent().getStringArrayListExtra("SHEET_KEY_SELECTIONSET_ID");
		}
		initView();
	}

	@Override protected void initializeInjector() {
		CommonActivityComponent commonComponent = DaggerCommonActivityComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.commonActivityModule(new CommonActivityModule())
				.build();
		commonComponent.inject(this);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		mPresenter.detachView();
	}

	@Override public void onBackPressed() {
		super.onBackPressed();
	}

	private void initView() {
		// The view is attached before getDirsAndTemplates runs at the end of this method, so the
		// presenter's callbacks reach a bound view.
		mPresenter.attachView(this);
		rvNav = (RecyclerView) findViewById(R.id.rv_nav);
		tvError  = (TextView) findViewById(R.id.tv_error);
		rvTemplates = (RecyclerView) findViewById(R.id.rv_templates);
		mSelectDirAdapter = new TemplatesAdapter(mContext);
		mDirectoryAdapter = new DirNavAdapter(mContext);
		rvTemplates.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		rvTemplates.setAdapter(mSelectDirAdapter);
		rvNav.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
		rvNav.setAdapter(mDirectoryAdapter);
		mSelectDirAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoTemplates>() {
			@Override public void onObjectItemClicked(int pos, VoTemplates vo) {
				if (vo != null) {
					// Type 0 marks a folder: it is pushed onto the breadcrumb and its children are
					// listed. Any other type is treated as a template and opens the form screen.
					if (vo.getType() == 0) {
						mDirectoryAdapter.addData(vo);
						showTemplateByParentId(vo.getId());
					} else {
						String templateId = vo.getId();
						String templateName = vo.getName();
						// Without selection-set ids the form screen is started plainly. With them
						// it is started for request 17, so that onActivityResult can close this
						// screen after the form reports RESULT_OK.
						if (selectionSetIds == null || selectionSetIds.isEmpty()) {
							startActivity(FormCreateActivity.getCallingIntent(mContext, templateName, templateId));
						} else
							startActivityForResult(FormCreateActivity.getCallingIntent(mContext, templateName, templateId, selectionSetIds), 17);
					}
					// The breadcrumb becomes visible after any click on a non-null item, whether a
					// folder or a template.
					rvNav.setVisibility(View.VISIBLE);
				}
			}
		});
		mDirectoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<VoTemplates>() {
			@Override public void onObjectItemClicked(int pos, VoTemplates vo) {
				int lastPos = pos;
				// Position 0 resets to the root level and empties and hides the breadcrumb. A
				// click on the last entry matches neither branch and does nothing.
				if (lastPos == 0) {
					showTemplateByParentId(null);
					mDirectoryAdapter.setObjectList(new ArrayList<VoTemplates>());
					rvNav.setVisibility(View.GONE);
				} else if (lastPos != mDirectoryAdapter.getItemCount() - 1) {
					// A middle entry cuts the breadcrumb back to that entry inclusive and lists
					// its children. For example, with four entries, a click on the entry at index
					// 1 keeps indices 0 and 1.
					List<VoTemplates> list = mDirectoryAdapter.getObjectList();
					int nodePos = list.indexOf(vo);
					List<VoTemplates> showList = list.subList(0, nodePos + 1);
					mDirectoryAdapter.setObjectList(showList);
					showTemplateByParentId(vo.getId());
					rvNav.setVisibility(View.VISIBLE);
				}

			}
		});
		mPresenter.getDirsAndTemplates();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 17 ending with RESULT_OK closes this screen, passing RESULT_OK with an
		// empty intent back to the caller.
		if (resultCode == RESULT_OK && requestCode == 17) {
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override public void showLoading() {
		showProgressDialog(null, getString(R.string.dialog_loading), false, false);
	}

	@Override public void hideLoading() {
		dismissProgressDialog();
	}

	@Override public Context context() {
		return null;
	}

	@Override public Context appContext() {
		return null;
	}

	@Override public void showError(@NonNull String message) {
		// The progress dialog is dismissed first so a failed load does not leave it on screen.
		hideLoading();
		showToastMessage(message);
	}

	@Override public void showDirsAndTemplates(List<VoTemplates> voTemplatesList) {
		// The list is kept whole and filtered per level on demand, starting at the root.
		all = voTemplatesList;
		showTemplateByParentId(null);
	}

	/**
	 * 根据参数展示对应目录下的目录和模板
	 * @param parentId--[展示对应目录下的目录和模板,parentId为null,展示根目录]
	 */
	private void showTemplateByParentId(String parentId) {
		if (all == null) {
			mSelectDirAdapter.setObjectList(new ArrayList<VoTemplates>());
		} else {
			List<VoTemplates> show = new ArrayList<>();
			// An empty or null parentId selects the root: entries with no parent id, excluding
			// type 1. Inside a folder, every entry whose parent id equals parentId is listed, type
			// 1 included.
			if (TextUtils.isEmpty(parentId)) {
				for (VoTemplates v : all) {
					if (TextUtils.isEmpty(v.getParentId()) && v.getType() != 1) {
						show.add(v);
					}
				}
				mSelectDirAdapter.setObjectList(show);
			} else {
				for (VoTemplates v : all) {
					if (parentId.equals(v.getParentId())) {
						show.add(v);
					}
				}
				mSelectDirAdapter.setObjectList(show);
			}
		}
	}
}
