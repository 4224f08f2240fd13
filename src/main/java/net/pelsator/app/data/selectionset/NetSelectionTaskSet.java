/*
 * Holds one selection set's task list; with no setter here, tasks stays null unless filled from
 * outside.
 */
package net.pelsator.app.data.selectionset;

import java.util.List;

import net.pelsator.net.NetBaseObject;
import net.pelsator.net.tasks.NetTaskInfo;

public class NetSelectionTaskSet implements NetBaseObject {
    private List<NetTaskInfo> tasks;

    public List<NetTaskInfo> getTasks() {
        return tasks;
    }
}
