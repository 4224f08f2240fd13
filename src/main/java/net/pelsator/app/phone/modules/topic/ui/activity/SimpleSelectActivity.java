/*
 * Lets the user pick one option (a topic group, category or system type) from the list handed
 * in; the picked option goes back as the "group_item" extra with RESULT_OK.
 */
package net.pelsator.app.phone.modules.topic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import net.pelsator.app.phone.R;
import net.pelsator.app.phone.modules.topic.adapter.SimpleSelectAdapter;
import net.pelsator.base.view.BaseActivity;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class SimpleSelectActivity extends BaseActivity {

    @BindView(R.id.rv_simple_select)
    RecyclerView rvSimpleSelect;

    private SimpleSelectAdapter simpleSelectAdapter;

    /**
     * The options must be Parcelable; a null list shows an empty screen.
     */
    public static Intent getCallingIntent(Context context, ArrayList<? extends Parcelable> items, String title) {
        Intent intent = new Intent(context, SimpleSelectActivity.class);
        intent.putParcelableArrayListExtra("simple_select_items", items);
        intent.putExtra("simple_select_title", title);
        return intent;
    }

    @Override
    protected void initializeInjector() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createView(R.layout.activity_simple_select, true, getIntent().getStringExtra("simple_select_title"));
        ArrayList<Parcelable> items = getIntent().getParcelableArrayListExtra("simple_select_items");
        simpleSelectAdapter = new SimpleSelectAdapter(this);
        simpleSelectAdapter.setObjectList(items);
        simpleSelectAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<Parcelable>() {
            @Override
            public void onObjectItemClicked(int position, Parcelable item) {
                Intent data = new Intent();
                data.putExtra("group_item", item);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        rvSimpleSelect.setLayoutManager(new LinearLayoutManager(this));
        rvSimpleSelect.setAdapter(simpleSelectAdapter);
    }
}
