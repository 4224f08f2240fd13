package net.pelsator.app.data.sheet.source;

/**
 * 电子表单功能数据接入接口
 */
public interface SheetDataSource {
}
