/*
 * Declares the current user's profile operations as RxJava streams over B: reading the logged-in
 * user in plain and expanded form, registering, checking whether a user exists, measuring local
 * file sizes and updating the profile. Feedback posting and the avatar update emit only a
 * ResultEnums outcome instead of B.
 */
package net.pelsator.app.domain.repository.user;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.common.constant.UserTypeEnum;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IUserInfoRepository<B> extends IDefaultRepository {

    /**
     * 登录用户信息
     *
     * @return 用户对象
     */
    Observable<B> getLoginUserInfo();

    /**
     * Emits B, like getLoginUserInfo. This interface leaves the expanded content to
     * implementations.
     */
    Observable<B> getLoginUserInfoExpand();

    /**
     * 注册用户
     *
     * @param phoneNumber
     * @param userName
     * @param password
     */
    Observable<B> registerUser(String phoneNumber, String userName, String password);

    /**
     * 判断用户是否存在
     *
     * @param userType
     *            用户类型
     * @param userValue
     *            用户值
     */
    Observable<B> getUserExists(UserTypeEnum userType, String userValue);

    /**
     * 获取当前用户手机所有文件大小
     *
     * @param dirs 文件名称列表
     * @return 文件大小
     */
    Observable<B> getFileDirsSize(String... dirs);

    /**
     * Every profile field is passed as a positional String, so arguments must follow this
     * parameter order exactly or values land in the wrong fields.
     */
    Observable<B> updateUser(String userId, String nickName, String email, String avatarPath, String password,
                             String phoneNumber, String district, String industry, String profession);

    /**
     * Emits only a ResultEnums outcome, not a user object.
     */
    Observable<ResultEnums> postAdvice(String device, String content, String email);

    /**
     * Its only parameter is the new avatar image, and it emits a ResultEnums instead of B.
     */
    Observable<ResultEnums> updateAvataar(String image);
}
