/*
 * Posts a project moment through the data store that the injected factory returns, then narrows
 * the store's result so that SUCCESS passes through and every other value becomes FAILED. The
 * store is looked up from the factory on each call rather than kept in a field.
 */
package net.pelsator.app.data.repository.moments;

import javax.inject.Inject;

import net.pelsator.app.common.constant.ResultEnums;
import net.pelsator.app.data.datasource.moments.MomentIssueDataStoreFactory;
import net.pelsator.app.domain.businessobject.moments.BoIssueMoment;
import net.pelsator.app.domain.repository.moments.IMomentIssueRepository;

import rx.Observable;
import rx.functions.Func1;

public class MomentIssueDataRepository implements IMomentIssueRepository{

    /**
     * Sole dependency, set once by the injected constructor and asked for a data store on every
     * post.
     */
    private MomentIssueDataStoreFactory momentIssueDataStoreFactory;

    @Inject
    public MomentIssueDataRepository(MomentIssueDataStoreFactory momentIssueDataStoreFactory){
        this.momentIssueDataStoreFactory = momentIssueDataStoreFactory;
    }

    @Override
    public Observable<ResultEnums> postProjectMoment(BoIssueMoment boIssueMoment) {
        // The store's Observable is returned unchanged except for the map below, so its errors and
        // threading reach the caller as they are.
        return momentIssueDataStoreFactory.getMomentIssueDataStore().postProjectMoment(boIssueMoment)
                .map(new Func1<ResultEnums, ResultEnums>() {
                    @Override
                    public ResultEnums call(ResultEnums resultEnums) {
                        ResultEnums resultE;
                        // FAILED and any other enum constant both collapse to FAILED, so callers
                        // only ever see the two outcomes.
                        switch (resultEnums){
                            case SUCCESS:
                                resultE = ResultEnums.SUCCESS;
                                break;
                            case FAILED:
                                resultE = ResultEnums.FAILED;
                                break;
                            default:
                                resultE = ResultEnums.FAILED;
                                break;
                        }
                        return resultE;
                    }
                });
    }
}
