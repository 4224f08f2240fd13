package net.pelsator.app.data.entitymapper;

/**
 * Description: 网络到数据库的越级mapper
 */
public abstract class BaseDataMapperNoBo<D,N>{
}
