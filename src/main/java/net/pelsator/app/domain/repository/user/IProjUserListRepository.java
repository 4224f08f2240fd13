/*
 * Declares one query that emits a list of B for a raw Map of parameters. This type fixes no keys.
 */
package net.pelsator.app.domain.repository.user;

import java.util.List;
import java.util.Map;

import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IProjUserListRepository<B> extends IDefaultRepository {

    Observable<List<B>> getProjUserList(Map paramsMap);

}
