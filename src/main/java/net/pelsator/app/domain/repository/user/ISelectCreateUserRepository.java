/*
 * Declares one RxJava query that emits a list of Node objects. The type parameter B appears only
 * on the declaration.
 */
package net.pelsator.app.domain.repository.user;

import java.util.List;

import net.pelsator.app.domain.businessobject.user.Node;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface ISelectCreateUserRepository<B> extends IDefaultRepository {

    Observable<List<Node>> getCreateUsesrNodeList();
}
