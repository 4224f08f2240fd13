/*
 * Copies project message summaries from the network record into a BoProjectMessage field by field:
 * delayed and not-delayed nodes, tasks and topics, plus unchecked spreadsheets and forms and other
 * topics. There is no database side.
 */
package net.pelsator.app.data.entitymapper.project;

import javax.inject.Inject;

import net.pelsator.app.data.datasource.projects.NetProjectMessage;
import net.pelsator.app.data.entitymapper.BaseDataMapperNoDb;
import net.pelsator.app.domain.businessobject.projects.BoProjectMessage;

public class ProjectMessagesDataMapper extends BaseDataMapperNoDb<NetProjectMessage, BoProjectMessage> {

    @Inject
    public ProjectMessagesDataMapper() {
    }

    @Override
    public BoProjectMessage transNetToBo(NetProjectMessage netProjectMessages) {
        // Stays null for a null input, so callers get null back rather than an empty message
        // object.
        BoProjectMessage boProjectMessage=null;
        if (netProjectMessages != null) {
            boProjectMessage = new BoProjectMessage();
            boProjectMessage.setDelayedNodes(netProjectMessages.getDelayedNodes());
            boProjectMessage.setNoDelayedNodes(netProjectMessages.getNoDelayedNodes());
            boProjectMessage.setDelayedTasks(netProjectMessages.getDelayedTasks());
            boProjectMessage.setNoDelayedTasks(netProjectMessages.getNoDelayedTasks());
            boProjectMessage.setDelayedTopics(netProjectMessages.getDelayedTopics());
            boProjectMessage.setNoDelayedTopics(netProjectMessages.getNoDelayedTopics());

            // Each value is passed straight from its getter to the matching setter, with no
            // default filled in for a missing value.
            boProjectMessage.setNoCheckSpreadsheets(netProjectMessages.getNoCheckSpreadsheets());
            boProjectMessage.setOtherTopics(netProjectMessages.getOtherTopics());
            boProjectMessage.setNoCheckForms(netProjectMessages.getNoCheckForms());
        }
        return boProjectMessage;
    }

}
