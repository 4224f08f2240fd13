/*
 * Builds the set of topic setup choices from the server's option payload, and returns null for
 * null input. Categories, system types and groups are each mapped by their own injected mapper,
 * and a null result becomes an empty list. Categories and system types then get a leading "none"
 * entry whose id is the empty string and whose label comes from the data_none string resource.
 * AppDataOperatorsImpl supplies the context needed to read that label. Groups get no such entry.
 */
package net.pelsator.app.data.entitymapper.topic;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.R;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.topic.BoTopicCategory;
import net.pelsator.app.domain.businessobject.topic.BoTopicGroup;
import net.pelsator.app.domain.businessobject.topic.BoTopicSetOption;
import net.pelsator.app.domain.businessobject.topic.BoTopicSystem;
import net.pelsator.base.global.AppDataOperatorsImpl;
import net.pelsator.net.topic.NetTopicSetOption;

public class TopicSetOpsDataMapper extends BaseDataMapperNoDb<NetTopicSetOption,BoTopicSetOption> {
	private TopicCategoryDataMapper topicCategoryDataMapper;
    private TopicSystemTypeDataMapper topicSystemTypeDataMapper;
    private TopicGroupDataMapper topicGroupDataMapper;
    private AppDataOperatorsImpl appDataOperators;

	@Inject
	public TopicSetOpsDataMapper(TopicCategoryDataMapper topicCategoryDataMapper, TopicSystemTypeDataMapper topicSystemTypeDataMapper, TopicGroupDataMapper topicGroupDataMapper, AppDataOperatorsImpl appDataOperators) {
		this.topicCategoryDataMapper = topicCategoryDataMapper;
		this.topicSystemTypeDataMapper = topicSystemTypeDataMapper;
		this.topicGroupDataMapper = topicGroupDataMapper;
		this.appDataOperators = appDataOperators;
	}

	@Override
	public BoTopicSetOption transNetToBo(NetTopicSetOption netTopicSetOption) {
		BoTopicSetOption boTopicSetOption = null;
		if(null != netTopicSetOption){
			boTopicSetOption = new BoTopicSetOption();
			List<BoTopicCategory> boTopicCategoryList = topicCategoryDataMapper.transListNetToBo(netTopicSetOption.getCategories());
            // This guard must come before the insert below, because add(0, ...) on a null list
            // would throw.
            if (boTopicCategoryList == null) {
                boTopicCategoryList = new ArrayList<>();
            }
            // Inserting at index 0 puts the none choice first. For example, categories [X, Y]
            // become [none, X, Y], and an empty list becomes [none].
            boTopicCategoryList.add(0, new BoTopicCategory("",appDataOperators.getAppContext().getString(R.string.data_none), null));
            boTopicSetOption.setBoTopicCategoryList(boTopicCategoryList);

            List<BoTopicSystem> boTopicSystemList = topicSystemTypeDataMapper.transListNetToBo(netTopicSetOption.getSystemTypes());
            if (boTopicSystemList == null) {
                boTopicSystemList = new ArrayList<>();
            }
            // System types get the same leading none entry, built with the two-argument
            // constructor.
            boTopicSystemList.add(0, new BoTopicSystem("", appDataOperators.getAppContext().getString(R.string.data_none)));
			boTopicSetOption.setBoTopicSystemList(boTopicSystemList);

            List<BoTopicGroup> boTopicGroupList = topicGroupDataMapper.transListNetToBo(netTopicSetOption.getGroups());
            if (boTopicGroupList == null) {
                boTopicGroupList = new ArrayList<>();
            }
            // Groups are stored as mapped, with an empty list when the mapper gives null, and
            // without a none entry.
            boTopicSetOption.setBoTopicGroupList(boTopicGroupList);
		}
		return boTopicSetOption;
	}
}
