package net.pelsator.app.data.datasource.update;

import android.util.Log;

import java.util.List;

import net.pelsator.net.topic.NetTopicCategory_old;

import retrofit2.Response;

import rx.functions.Action1;

class ProjectsUpdateDataImpl$2 implements Action1<Response<List<NetTopicCategory_old>>> {
  /**
   * Only logs; the list in the response is ignored.
   */
  @Override public void call(Response<List<NetTopicCategory_old>> listResponse) {
    Log.e("topicCategoryObservable", "topicCategoryObservable");
  }
}
