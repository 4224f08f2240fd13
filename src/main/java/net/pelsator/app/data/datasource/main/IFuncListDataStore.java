package net.pelsator.app.data.datasource.main;

/**
 * @des 获取门户列表数据策略接口
 */
public interface IFuncListDataStore {

}
