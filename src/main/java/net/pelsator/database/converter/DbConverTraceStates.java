package net.pelsator.database.converter;

import net.pelsator.database.DbBaseObject;

//状态转换实体
public class DbConverTraceStates implements DbBaseObject {
}
