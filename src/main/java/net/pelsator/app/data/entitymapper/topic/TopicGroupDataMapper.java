/*
 * Copies only the id and name of a network topic group into a new BoTopicGroup; there is no
 * database direction, and a null input fails at the first getter.
 */
package net.pelsator.app.data.entitymapper.topic;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.net.topic.NetTopicGroup;

/**
 * {@link net.pelsator.app.domain.businessobject.topic.BoTopicGroup} data mapper.
 */
public class TopicGroupDataMapper extends BaseDataMapperNoDb<NetTopicGroup, BoTopicGroup> {

  @Inject
  public TopicGroupDataMapper() {
  }

  @Override
  public BoTopicGroup transNetToBo(NetTopicGroup netTopicGroup) {
    return new BoTopicGroup(netTopicGroup.get_id(), netTopicGroup.getName());
  }
}
