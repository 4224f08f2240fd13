/*
 * Shows offline topics in a RecyclerView list whose rows can be swiped open to show a delete
 * button. The base adapter supplies objectList, context, layoutInflater and bimImageLoader;
 * doOnCreateViewHolder inflates a row and hands it the delete callback, and doOnBindViewHolder
 * fills it from one BoTopicInfo. ButtonCallbacks must be set before rows are created, since each
 * holder keeps the callback it was given then, while OnDetailClick is read each time a row is
 * tapped.
 */
package net.pelsator.app.phone.modules.offline.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.common.widget.swipehelper.BaseSwipeOpenViewHolder;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.phone.R;
import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.BaseRecyclerViewAdapter;

public class OfflineTopicsAdapter extends BaseRecyclerViewAdapter<BoTopicInfo, OfflineTopicsAdapter.TopicViewHolder> {

   /**
    * Passed into each holder once, at creation; a holder built while this was null never reports a
    * removal, even if a callback is set later.
    */
   private ButtonCallbacks buttonCallbacks;
   /**
    * Read at click time, so it can be set or replaced whenever needed.
    */
   private OnDetailClick onDetailClick;

   public void setButtonCallbacks(ButtonCallbacks buttonCallbacks) {
      this.buttonCallbacks = buttonCallbacks;
   }

   public void setOnDetailClick(OnDetailClick onDetailClick) {
      this.onDetailClick = onDetailClick;
   }

   @Inject
   public OfflineTopicsAdapter(Context context, BimImageLoader bimImageLoader) {
      super(context, bimImageLoader);
   }

   @Override protected TopicViewHolder doOnCreateViewHolder(ViewGroup parent, int viewType) {
      return new TopicViewHolder(layoutInflater.inflate(R.layout.item_offline_topic, parent, false),
                                 buttonCallbacks);
   }

   @Override protected void doOnBindViewHolder(final TopicViewHolder holder, int position) {
      final BoTopicInfo boTopicInfo = objectList.get(position);
      holder.tvTopicTitle.setText(boTopicInfo.getTitle());
      holder.tvUserName.setText(boTopicInfo.getUserName());
      holder.tvDate.setText(boTopicInfo.getDate());
      // The avatar is loaded every bind, so a recycled holder's old image is replaced.
      bimImageLoader.defaultAvatarLoad(context, boTopicInfo.getAvatar(), holder.ivTopicUserAcatar);
      List<String> localPictures = boTopicInfo.getLocalPictures();
      // Only the first local picture is shown; a null or empty list hides the picture view.
      if ( localPictures != null && localPictures.size() > 0 ) {
         holder.ivPictures.setVisibility(View.VISIBLE);
         bimImageLoader.defaultLoad(context, localPictures.get(0), holder.ivPictures, true);
      } else {
         holder.ivPictures.setVisibility(View.GONE);
      }
      // Each visibility is set in both branches because holders are reused, and a label left
      // visible by an earlier topic would otherwise stay.
      if ( boTopicInfo.isDelay() ) holder.tvTopicDeadline.setVisibility(View.VISIBLE);
      else holder.tvTopicDeadline.setVisibility(View.GONE);
      holder.tvTopicPriority.setText(getTopicPriority(boTopicInfo.getPriority()));
      holder.tvTopicState.setText(getTopicState(boTopicInfo.getState()));
      // The state text is filled in, but the label is hidden on every bind.
      holder.tvTopicState.setVisibility(View.GONE);
      // A system type or category for which BimTextUtils.isNull is true hides its label; otherwise
      // the label is shown with the text.
      if ( BimTextUtils.isNull(boTopicInfo.getSystemType()) ) {
         holder.tvTopicSystemType.setVisibility(View.GONE);
      } else {
         holder.tvTopicSystemType.setVisibility(View.VISIBLE);
         holder.tvTopicSystemType.setText(boTopicInfo.getSystemType());
      }
      if ( BimTextUtils.isNull(boTopicInfo.getCategory()) ) {
         holder.tvTopicCategory.setVisibility(View.GONE);
      } else {
         holder.tvTopicCategory.setVisibility(View.VISIBLE);
         holder.tvTopicCategory.setText(boTopicInfo.getCategory());
      }
      // A new listener on each bind captures this row's BoTopicInfo, so a reused holder opens the
      // topic it now shows.
      holder.topicContentView.setOnClickListener(new View.OnClickListener() {
         @Override public void onClick(View v) {
            if ( onDetailClick != null ) {
               onDetailClick.checkDetail(boTopicInfo);
            }
         }
      });
   }


   /**
    * Maps a state code to a string resource; 1 gives topic_state_1, and 0 or any other value, such
    * as 5 or -1, gives topic_state_0.
    */
   @StringRes private int getTopicState(int state) {
      switch ( state ) {
         case 0:
            return R.string.topic_state_0;
         case 1:
            return R.string.topic_state_1;
         default:
            return R.string.topic_state_0;
      }
   }

   /**
    * Priorities 0, 1 and 2 each have their own text; any other value, for example 3, falls back to
    * the priority 0 text.
    */
   @StringRes private int getTopicPriority(int priority) {
      switch ( priority ) {
         case 0:
            return R.string.topic_priority_0;
         case 1:
            return R.string.topic_priority_1;
         case 2:
            return R.string.topic_priority_2;
         default:
            return R.string.topic_priority_0;
      }
   }

   /**
    * Row holder that can be swiped open: the content view slides, and the delete button's width
    * sets how far it opens at the end side.
    */
   static class TopicViewHolder extends BaseSwipeOpenViewHolder {
      @BindView(R.id.iv_topic_user_avatar) ImageView ivTopicUserAcatar;
      @BindView(R.id.tv_topic_title) TextView tvTopicTitle;
      @BindView(R.id.tv_topic_user_name) TextView tvUserName;
      @BindView(R.id.tv_topic_date) TextView tvDate;
      @BindView(R.id.iv_topic_pictures) ImageView ivPictures;
      @BindView(R.id.tv_topic_priority) TextView tvTopicPriority;
      @BindView(R.id.tv_topic_state) TextView tvTopicState;
      @BindView(R.id.tv_topic_system_type) TextView tvTopicSystemType;
      @BindView(R.id.tv_topic_deadline) TextView tvTopicDeadline;
      @BindView(R.id.tv_topic_category) TextView tvTopicCategory;
      @BindView(R.id.item_topic_content_view) LinearLayout topicContentView;
      @BindView(R.id.item_topic_delete_bt) TextView topicDeleteBt;


      public TopicViewHolder(View itemView, final ButtonCallbacks callbacks) {
         super(itemView);
         // Views must be bound before the listener is attached, since topicDeleteBt is null until
         // this call.
         ButterKnife.bind(this, itemView);
         topicDeleteBt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
               if ( callbacks != null ) {
                  // getAdapterPosition is read at click time, so it follows rows that moved after
                  // binding; it is RecyclerView.NO_POSITION (-1) while the holder is not placed in
                  // the adapter.
                  callbacks.removePosition(getAdapterPosition());
               }
            }
         });
      }

      /**
       * The content view is the part that moves when the row is swiped.
       */
      @NonNull @Override public View getSwipeView() {
         return topicContentView;
      }

      @Override public float getEndHiddenViewSize() {
         // The end-side hidden area is as wide as the delete button as measured, which is 0 before
         // the button's first measure pass.
         return topicDeleteBt.getMeasuredWidth();
      }

      @Override public float getStartHiddenViewSize() {
         // Zero leaves nothing to reveal on the start side.
         return 0;
      }
   }


   public interface ButtonCallbacks {
      void removePosition(int position);
   }

   /**
    * Receives the BoTopicInfo bound to the tapped row.
    */
   public interface OnDetailClick {
      void checkDetail(BoTopicInfo boTopicInfo);
   }
}
