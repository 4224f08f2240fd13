/*
 * Declares a full update that emits BoProgress values while it runs, started either from a
 * VoProject or from a project id string.
 */
package net.pelsator.app.domain.repository.update;

import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.app.domain.businessobject.projects.VoProject;
import net.pelsator.app.domain.repository.IDefaultRepository;

import rx.Observable;

public interface IUpdateRepository extends IDefaultRepository{
    Observable<BoProgress> updateAll(VoProject project);
    Observable<BoProgress> updateAll(String projId);
}
