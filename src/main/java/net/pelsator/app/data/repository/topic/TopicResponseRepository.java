/*
 * Serves topic responses to the domain layer as RxJava observables. A factory picks a data store
 * from the request parameters, and the raw objects from that store are mapped into BoTopicResponse
 * business objects. Reading responses also stores the topic id from the parameter map in a field.
 * Posting a reply goes to a store chosen by a single string parameter. A missing store gives an
 * empty list for reads but an error for replies.
 */
package net.pelsator.app.data.repository.topic;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.exception.common.NetworkConnectionException;
import net.pelsator.app.common.exception.common.ParametersNullException;
import net.pelsator.app.data.datasource.topic.topicresponse.ITopicResponseDataStore;
import net.pelsator.app.data.datasource.topic.topicresponse.TopicResponseFactory;
import net.pelsator.app.data.entitymapper.topic.TopicResDataMapper;
import net.pelsator.app.domain.businessobject.topic.BoTopicResponse;
import net.pelsator.app.domain.repository.topic.ITopicReponseRepository;

import rx.Observable;
import rx.functions.Func1;

public class TopicResponseRepository implements ITopicReponseRepository<BoTopicResponse> {

  private TopicResDataMapper topicResDataMapper;
  private TopicResponseFactory topicResponseFactory;
  /**
   * Set only when the map passed to getTopicResponses holds the TOPIC_PARAM_ID key, so a later
   * call without the key keeps the earlier value.
   */
  private String topicId;
  @Inject
  public TopicResponseRepository(TopicResDataMapper topicResDataMapper, TopicResponseFactory topicResponseFactory) {
    this.topicResDataMapper = topicResDataMapper;
    this.topicResponseFactory = topicResponseFactory;
  }

  @Override
  public Observable<List<BoTopicResponse>> getTopicResponses(Map<String, String> paramesMap) {
    if (paramesMap != null && paramesMap.containsKey("TOPIC_PARAM_ID")) {
      topicId = paramesMap.get("TOPIC_PARAM_ID");
    }
    // The map goes to the factory even when it is null or has no TOPIC_PARAM_ID; which store comes
    // back, if any, is up to the factory.
    ITopicResponseDataStore topicResponseDataStore = topicResponseFactory.getTopicRespDataStore(paramesMap);
    if (topicResponseDataStore != null) {
      return topicResponseDataStore.getTopicResponseList().map(new Func1<List<Object>, List<BoTopicResponse>>() {
        @Override
        public List<BoTopicResponse> call(List<Object> objectList) {
          // Runs once for each list the store emits, so each emission becomes one list of business
          // objects.
          return topicResDataMapper.transListToBo(objectList);
        }
      });
    } else {
      // With no store, subscribers get one empty list followed by completion, not an error.
      return Observable.just(Collections.<BoTopicResponse>emptyList());
    }
  }

  @Override
  public Observable<ResultEnums> replyTopic(String reqParameter, BoTopicResponse dataObject) {
    // TextUtils.isEmpty treats null and an empty string the same, so both give
    // ParametersNullException and the factory is never asked for a store.
    if (!TextUtils.isEmpty(reqParameter)) {
      ITopicResponseDataStore topicResponseDataStore = topicResponseFactory.getTopicRespDataStore(reqParameter);
      if (topicResponseDataStore != null) {
        return topicResponseDataStore.replyTopic(dataObject);
      } else {
        // A null store is reported to the subscriber as NetworkConnectionException.
        return Observable.error(new NetworkConnectionException());
      }
    } else {
      return Observable.error(new ParametersNullException());
    }
  }
}
