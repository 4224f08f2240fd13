package net.pelsator.net.base;

import net.pelsator.net.NetBaseObject;

/**
 * 过长的json
 */
public class LongJsonBody implements NetBaseObject {

}
