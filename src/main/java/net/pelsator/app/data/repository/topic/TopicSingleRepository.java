/*
 * Fetches one topic by id straight from the network through the Retrofit TopicApi, with no
 * data-store factory in between. The HTTP response is mapped into a BoTopicInfo only if the shared
 * Retrofit client's responseHandle accepts it.
 */
package net.pelsator.app.data.repository.topic;

import android.text.TextUtils;

import javax.inject.Inject;

import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.entitymapper.topic.TopicInfoDataMapper;
import net.pelsator.app.domain.businessobject.topic.BoTopicInfo;
import net.pelsator.app.domain.repository.topic.ITopicSingleRepository;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.topic.NetTopicInfo;
import net.pelsator.net.topic.TopicApi;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class TopicSingleRepository implements ITopicSingleRepository {
  private AppDataOperatorsImpl appDataOperators;
  private TopicInfoDataMapper topicInfoDataMapper;
  @Inject
  public TopicSingleRepository(AppDataOperatorsImpl appDataOperators, TopicInfoDataMapper topicInfoDataMapper) {
    this.appDataOperators = appDataOperators;
    this.topicInfoDataMapper = topicInfoDataMapper;
  }

  @Override
  public Observable<BoTopicInfo> getTopicInfoById(String reqParameter) {
    // A null or empty id gives ParametersNullException, and no request is built.
    if (!TextUtils.isEmpty(reqParameter)) {
      // Besides the id, the request always passes the fixed string "android" and true.
      Observable<Response<NetTopicInfo>> topicByIdNet = appDataOperators.getRetrofitClient()
          .get(TopicApi.class).getTopicById(reqParameter, "android", true);
      return topicByIdNet.map(new Func1<Response<NetTopicInfo>, BoTopicInfo>() {
        @Override
        public BoTopicInfo call(Response<NetTopicInfo> netTopicInfoResponse) {
          // getRetrofitClient() is looked up again here for each response. responseHandle decides
          // whether the response counts as a success, and only then is the body mapped.
          if (appDataOperators.getRetrofitClient().responseHandle(netTopicInfoResponse)) {
            return topicInfoDataMapper.transNetToBo(netTopicInfoResponse.body());
          } else {
            // RxJava 1 passes null through as an ordinary item, so a rejected response reaches
            // subscribers as a null BoTopicInfo rather than as an error.
            return null;
          }
        }
      });
    } else {
      return Observable.error(new ParametersNullException());
    }
  }
}
