package net.pelsator.app.common.exception;

/**
 * Shared by checked and unchecked types; the overload used decides which constants have a
 * dedicated string.
 */
public enum ExceptionMessageEnums {
    EXCEPTION_DEFAULT,
    PARAMES_NULL,//参数为空
    LISTENER_NULL,//监听程序为空
    DATABASE_CANTOPEN,
    NETWORK_CONNECTION,//网络连接异常
    SERVER_ADDRESS, //没有服务器地址
    SERVER_ADDRESS_ERROR,//服务器地址错误
    //数据
    DATA_NOTFOUND,//对象没有找到
    /**
     * No case in ErrorMessageFactory handles this constant, so it takes the default branch.
     */
    DATA_NULL,
    SERVER_400, //服务器请求错误
    SERVER_500, //服务器运行异常
    CACHE_ALREADY_HAD,//缓存已经存在

    USERNAME_NULL,//用户名或密码为空
    PASSWORD_NULL,//密码为空

    USER_NOT_FOUND,//没有找到用户
    //以上是基础异常类型

    PASSWROD_ERROR,//对于无效果的用户密码错误
    NO_USER_EXIST,//没有登录用户
    NO_MODEL_DATA, //没有模型生成
    NO_ZOOM_INFO, //模型资源缩放信息
    NO_MODEL_INFO, //模型数据缺失
    NO_MODEL_VISIABLE,//没有可见模型
    AUTH_ERROR,//访问权限错误
    NOT_CURRENT_PROJECT_CODE,//不在当前项目
    MATERIAL_LAST_STATE,//物资最后一个状态
    ALREADY_UPLOAD,//已经上传
}
