package net.pelsator.app.phone.modules.sheet;

/**
 * 工作表数据模型
 */

public class SheetDataControl {

}
