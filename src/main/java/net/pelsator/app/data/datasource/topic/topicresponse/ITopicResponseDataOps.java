/*
 * Topic-response specialisation of IBaseDataOps that adds no members of its own.
 */
package net.pelsator.app.data.datasource.topic.topicresponse;

import net.pelsator.app.data.datasource.IBaseDataOps;

public interface ITopicResponseDataOps<N> extends IBaseDataOps<N> {
}
