package net.pelsator.net;

/**
 * 网络请求基本数据模型接口
 */
public interface NetBaseObject {

}
