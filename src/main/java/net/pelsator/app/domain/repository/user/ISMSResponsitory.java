/*
 * Declares one call that posts an SMS request for a mobile number and emits B.
 */
package net.pelsator.app.domain.repository.user;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface ISMSResponsitory<B> extends IDefaultRepository{
    Observable<B> postSMS(String mobile);
}
