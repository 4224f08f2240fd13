/*
 * Loads the current project's trace templates from TraceTemplateRepository, either as the raw list
 * (getAllTraceTemplate) or mapped to progress items (updateTraceTemplate). clearTraceTemplates
 * empties the local template table.
 */
package net.pelsator.app.data.datasource.offline.update;

import java.util.List;

import javax.inject.Inject;

import net.pelsator.app.data.tracetemplate.BoTraceTemplate;
import net.pelsator.app.data.tracetemplate.TraceTemplateRepository;
import net.pelsator.app.domain.businessobject.BoProgress;
import net.pelsator.base.global.AppDataOperatorsImpl;

import rx.Observable;
import rx.functions.Func1;

public class UpdateTraceTemplateAction {

    private AppDataOperatorsImpl appDataOperators;

    private TraceTemplateRepository templateRepository;

    @Inject
    public UpdateTraceTemplateAction(AppDataOperatorsImpl appDataOperators,
                                     TraceTemplateRepository templateRepository) {
        this.appDataOperators = appDataOperators;
        this.templateRepository = templateRepository;

    }

    public Observable<BoProgress> updateTraceTemplate() {
        appDataOperators.getAppBaseCache().getProjectId();
        // Each emitted list becomes an empty BoProgress, so subscribers learn that a load finished
        // but get no counts.
        return getAllTraceTemplate().map(new Func1<List<BoTraceTemplate>, BoProgress>() {
            @Override
            public BoProgress call(List<BoTraceTemplate> boTraceTemplates) {
                return new BoProgress();
            }
        });
    }

    public Observable<List<BoTraceTemplate>> getAllTraceTemplate() {
        // The project id is read from the cache when this method is called, so a later project
        // switch does not affect an Observable already returned.
        String projectId = appDataOperators.getAppBaseCache().getProjectId();
        return templateRepository.getProjectTraceTemplates(projectId);
    }

    public void clearTraceTemplates() {
        // Deletes all template rows regardless of project.
        appDataOperators.getDaoSession().getDbTraceTemplateDao().deleteAll();
    }
}
