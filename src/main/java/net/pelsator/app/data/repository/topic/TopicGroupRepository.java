/*
 * Declares a topic group repository for BoTopicGroup with an empty body.
 */
package net.pelsator.app.data.repository.topic;

import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.domain.repository.topic.ITopicGroupRepository;

public class TopicGroupRepository implements ITopicGroupRepository<BoTopicGroup> {
}
