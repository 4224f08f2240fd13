package net.pelsator.app.data.datasource.material;

/**
 * 增加数据库操作
 */
public interface IMaterialAddToDb<T> {

}
