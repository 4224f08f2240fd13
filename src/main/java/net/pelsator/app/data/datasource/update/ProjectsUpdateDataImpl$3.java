package net.pelsator.app.data.datasource.update;

import android.util.Log;

import java.util.List;

import net.pelsator.net.topic.NetTopicSystemType_old;

import retrofit2.Response;

import rx.functions.Action1;

class ProjectsUpdateDataImpl$3 implements Action1<Response<List<NetTopicSystemType_old>>> {
  /**
   * Only logs; the response body is never read.
   */
  @Override public void call(Response<List<NetTopicSystemType_old>> listResponse) {
    Log.e("topicSystemObservable", "topicSystemObservable");
  }
}
