/*
 * Binds each VoState row to its name and a spinner of project members, and writes the picked
 * member into the state's assign-to value. setUsers supplies one member list that every row's
 * spinner shows and that the selection listener indexes by position. If the list is null, rows are
 * bound with the name only and no spinner adapter. A map keyed by state identity remembers each
 * state's pick, so a rebound or recycled row restores that state's selection instead of showing
 * another state's.
 */
package com.pelsator.ibim_sheet.module.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelsator.ibim_sheet.R;
import com.pelsator.ibim_sheet.model.VoState;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.view.BaseRecyclerViewAdapter;
import net.pelsator.basebusiness.model.user.BoUserInfo;
import net.pelsator.basebusiness.model.user.source.BoProjectMember;

public class AssignCheckerAdapter extends BaseRecyclerViewAdapter<VoState, AssignCheckerAdapter.AssignToViewHolder> {

    /**
     * Null until setUsers is called; setUsers does not notify, so rows bound before it keep no
     * spinner adapter until they are bound again.
     */
    private List<BoProjectMember> users;
    /**
     * Keyed by object identity, so two states that are equal by equals still keep separate picks;
     * an entry is removed only when the spinner reports nothing selected.
     */
    private final Map<VoState, BoProjectMember> chosenMembers = new IdentityHashMap<VoState, BoProjectMember>();

    public AssignCheckerAdapter(Context context) {
        super(context);
    }

    /**
     * Call before the rows are bound, or call notifyDataSetChanged afterwards, since nothing here
     * refreshes rows already on screen.
     */
    public void setUsers(List<BoProjectMember> users) {
        this.users = users;
    }

    public class AssignToViewHolder extends RecyclerView.ViewHolder{
        TextView tvFieldName;
        Spinner spFieldValue;

        public AssignToViewHolder(View itemView) {
            super(itemView);
            tvFieldName = (TextView) itemView.findViewById(R.id.tv_field_name);
            spFieldValue = (Spinner) itemView.findViewById(R.id.sp_field_value);
        }
    }

    @Override
    protected AssignToViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_assign_to, parent, false);
        return new AssignToViewHolder(inflate);
    }

    @Override
    protected void doOnBindViewHolder(AssignToViewHolder holder, int position) {
        final VoState voState = objectList.get(position);

        holder.tvFieldName.setText(voState.getName());
        if (users != null) {
            // A fresh adapter per bind, subclassed so each member is labelled from its user info
            // rather than its toString.
            ArrayAdapter<BoProjectMember> adapter = new ArrayAdapter<BoProjectMember>(context, R.layout.item_spinner_text, users){
                @NonNull
                @Override
                public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view=super.getView(position, convertView, parent);
                    updateData(view,position);
                    return view;
                }

                @Override
                public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view=super.getDropDownView(position, convertView, parent);
                    updateData(view,position);
                    return view;
                }

                private void updateData(View view, int position) {
                    BoProjectMember model = getItem(position);
                    if (model != null) {
                        TextView textView = (TextView) view.findViewById(android.R.id.text1);
                        BoUserInfo userInfo = model.getUserInfo();
                        // Shows the nickname when non-empty and otherwise the name; a member with
                        // no user info gets setText(null), which shows an empty label.
                        textView.setText(userInfo!= null?(TextUtils.isEmpty(userInfo.getNickname())?userInfo.getName():userInfo.getNickname()):null);
                    }
                }
            };
            adapter.setDropDownViewResource(R.layout.item_spinner_drop_text);
            // Once laid out, a spinner with a non-empty adapter reports its first item as
            // selected. So a state with no member chosen in this list starts out assigned to the first member.
            holder.spFieldValue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the same list the ArrayAdapter shows. A member with no
                    // user info leaves the state unassigned.
                    final BoProjectMember boProjectMember = users.get(position);
                    chosenMembers.put(voState, boProjectMember);
                    BoUserInfo userInfo = boProjectMember.getUserInfo();
                    if (userInfo == null) {
                        voState.setAssignTo(null);
                        return;
                    }
                    // Copies the id, name, nickname and avatar of the member's user info into a
                    // new BoUserMin.
                    BoUserMin boUserMin = new BoUserMin(userInfo.get_id(),userInfo.getName(),userInfo.getNickname(),userInfo.getAvatar());
                    voState.setAssignTo(boUserMin);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    chosenMembers.remove(voState);
                    voState.setAssignTo(null);
                }
            });
            // The listener is in place before the adapter, so the first selection report after
            // layout already reaches this state.
            holder.spFieldValue.setAdapter(adapter);
            // get returns null for a state with no pick, and indexOf then gives -1, leaving the
            // default first item; for a state whose pick is the third member, indexOf gives 2 and
            // the spinner restores it.
            int chosenIndex = users.indexOf(chosenMembers.get(voState));
            if (chosenIndex >= 0) {
                holder.spFieldValue.setSelection(chosenIndex);
            }
        }
    }
}
