/*
 * Loads topic set options as an RxJava observable. The isRefresh flag goes to a factory that picks
 * a data store, and each object that store emits is mapped into a BoTopicSetOption. When no store
 * is available, the result is an observable with no items.
 */
package net.pelsator.app.data.repository.topic;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.topic.topicsetops.ITopicSetOpsDataStore;
import net.pelsator.app.data.datasource.topic.topicsetops.TopicSetOpsFactory;
import net.pelsator.app.data.entitymapper.topic.TopicSetOpsDataMapper;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;
import net.pelsator.app.domain.repository.topic.ITopicSetOptionRepository;

import rx.Observable;
import rx.functions.Func1;

public class TopicSetOptionRepository implements ITopicSetOptionRepository<BoTopicSetOption> {
  private TopicSetOpsDataMapper topicSetOpsDataMapper;
  private TopicSetOpsFactory topicSetOpsFactory;
  @Inject
  public TopicSetOptionRepository(TopicSetOpsDataMapper topicSetOpsDataMapper, TopicSetOpsFactory topicSetOpsFactory) {
    this.topicSetOpsDataMapper = topicSetOpsDataMapper;
    this.topicSetOpsFactory = topicSetOpsFactory;
  }

  @Override
  public Observable<BoTopicSetOption> getTopicSetOption(boolean isRefresh) {
    // This class does not read isRefresh itself; the flag only steers which store the factory
    // returns.
    ITopicSetOpsDataStore topicSetOpsDataStore = topicSetOpsFactory.getTopicSetOpsDataStore(isRefresh);
    if (topicSetOpsDataStore != null) {
      // map keeps the store's emission count: one BoTopicSetOption for each raw object.
      return topicSetOpsDataStore.getTopicSetOps().map(new Func1<Object, BoTopicSetOption>() {
        @Override
        public BoTopicSetOption call(Object object) {
          // The implicit cast throws ClassCastException, delivered as onError, if the mapper returns any
          // other type.
          return topicSetOpsDataMapper.transToBo(object);
        }
      });
    } else {
      // Unlike the empty list from TopicResponseRepository, this completes without any onNext, so
      // a subscriber waiting for an item gets only onCompleted.
      return Observable.empty();
    }
  }
}
