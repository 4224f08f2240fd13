package net.pelsator.net.sheet;

import net.pelsator.net.NetBaseObject;

/**
 * 表单： 表单基本的描述
 */

public class NetCommonSheetInfo implements NetBaseObject {
}
