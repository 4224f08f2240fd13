/*
 * Copies a network topic category's id, name and colour into a new BoTopicCategory; only the
 * network-to-business direction is defined, and a null input fails at the first getter.
 */
package net.pelsator.app.data.entitymapper.topic;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.net.topic.NetTopicCategory;

/**
 * {@link net.pelsator.app.domain.businessobject.topic.BoTopicCategory} data mapper.
 */
public class TopicCategoryDataMapper extends BaseDataMapperNoDb<NetTopicCategory, BoTopicCategory> {

  @Inject
  public TopicCategoryDataMapper() {
  }

  @Override
  public BoTopicCategory transNetToBo(NetTopicCategory netTopicCategory) {
    return new BoTopicCategory(netTopicCategory.get_id(), netTopicCategory.getName(),
        netTopicCategory.getColor());
  }
}
