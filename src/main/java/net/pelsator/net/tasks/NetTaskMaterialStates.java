/*
 * Empty payload type used by NetTaskDetail's material start and finish lists.
 */
package net.pelsator.net.tasks;

import net.pelsator.net.NetBaseObject;

public class NetTaskMaterialStates  implements NetBaseObject {

    static class NetTaskMaterialState implements  NetBaseObject {
    }

}
