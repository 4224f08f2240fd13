/*
 * Voice clip attached to a topic or a comment: a file id and an integer time value.
 */
package net.pelsator.net.topic;

import net.pelsator.net.NetBaseObject;

public class NetVoice implements NetBaseObject {
    private String fileId;
    private int time;

    public String getFileId() {
        return fileId;
    }

    public int getTime() {
        return time;
    }
}
