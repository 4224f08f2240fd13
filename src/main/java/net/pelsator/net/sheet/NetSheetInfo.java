package net.pelsator.net.sheet;

import net.pelsator.net.NetBaseObject;

/**
 * 表单： 电子 表单信息
 */

public class NetSheetInfo implements NetBaseObject {

}
