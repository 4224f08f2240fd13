/*
 * Maps a network system type to a BoTopicSystem holding its id and name. The input must not be
 * null, since its getters are called directly with no check.
 */
package net.pelsator.app.data.entitymapper.topic;

import javax.inject.Inject;

import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.net.topic.NetTopicSystemType;

public class TopicSystemTypeDataMapper extends BaseDataMapperNoDb<NetTopicSystemType, BoTopicSystem> {
	@Inject
	public TopicSystemTypeDataMapper() {
	}

	@Override
	public BoTopicSystem transNetToBo(NetTopicSystemType netTypeTopicSystem) {
		return new BoTopicSystem(netTypeTopicSystem.get_id(), netTypeTopicSystem.getName());
	}
}
