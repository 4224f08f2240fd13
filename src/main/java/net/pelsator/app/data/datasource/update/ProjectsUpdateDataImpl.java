/*
 * Holds small RxJava helpers. Four actions each write a fixed error-level log line when a response
 * of their type arrives, and a source emits a run of progress values and then completes.
 */
package net.pelsator.app.data.datasource.update;

import android.util.Log;

import java.util.List;

import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.net.topic.NetTopicCategory_old;
import net.pelsator.net.topic.NetTopicSystemType_old;
import net.pelsator.net.user.NetAuthTemplated;
import net.pelsator.net.user.NetGroupInfo;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Deprecated; it has no members of its own, only the unused nested pieces below.
 */
@Deprecated
public class ProjectsUpdateDataImpl implements IProjectsUpdateData {

  /**
   * Uses the same string as tag and message and never inspects the response, so empty and failed
   * responses log identically.
   */
  static class LogUserAuthResponse implements Action1<Response<List<NetAuthTemplated>>> {
    @Override public void call(Response<List<NetAuthTemplated>> listResponse) {
      Log.e("userAuthObservable", "userAuthObservable");
    }
  }

  static class LogTopicCategoryResponse implements Action1<Response<List<NetTopicCategory_old>>> {
    @Override public void call(Response<List<NetTopicCategory_old>> listResponse) {
      Log.e("topicCategoryObservable", "topicCategoryObservable");
    }
  }

  static class LogTopicSystemResponse implements Action1<Response<List<NetTopicSystemType_old>>> {
    @Override public void call(Response<List<NetTopicSystemType_old>> listResponse) {
      Log.e("topicSystemObservable", "topicSystemObservable");
    }
  }

  static class LogGroupResponse implements Action1<Response<List<NetGroupInfo>>> {
    @Override public void call(Response<List<NetGroupInfo>> listResponse) {
      Log.e("groupObservable", "groupObservable");
    }
  }

  /**
   * Emits BoProgress(i, 1000) for i from 1 to 1000, so the first value is (1, 1000) and the last
   * is (1000, 1000). All values are pushed synchronously on the subscribing thread.
   */
  static class EmitThousandProgressSteps implements Observable.OnSubscribe<BoProgress> {
    @Override public void call(Subscriber<? super BoProgress> subscriber) {
      for (int i=1;i<1001;i++){
        subscriber.onNext(new BoProgress(i, 1000));
      }
      // Completion is signalled only after all thousand values have been emitted.
      subscriber.onCompleted();
    }
  }
}
