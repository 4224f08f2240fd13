package net.pelsator.app.data.datasource.offline.update;

/**
 * 离线更新信息
 */
public class UpdateBaseInfos {
}
