/*
 * Declares the view and presenter contracts for the task screens: a task list, an unassigned-task
 * list, task detail, task edit, response records and response creation. Each presenter interface
 * extends ILoadDataPresenter with its matching view interface as the type argument, so a presenter
 * is typed to one view. Each view extends ILoadDataView. Views mostly receive values already
 * turned into strings for display, and navigation is asked of the view through its moveTo methods.
 */
package net.pelsator.app.phone.modules.tasks;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.base.BoLinkedEntity;
import net.pelsator.app.domain.businessobject.entity.BoZoomInfo;
import net.pelsator.app.domain.businessobject.tasks.BoNoAssignTaskInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskDetail;
import net.pelsator.app.domain.businessobject.tasks.BoTaskInfo;
import net.pelsator.app.domain.businessobject.tasks.BoTaskResponse;
import net.pelsator.app.domain.businessobject.user.BoUserMin;
import net.pelsator.base.view.ILoadDataPresenter;
import net.pelsator.base.view.ILoadDataView;

public interface ITaskListContract {

    interface ITasksListPresenter extends ILoadDataPresenter<TasksListView> {
        /**
         * Three filter choices nested in the list presenter, so callers name them as
         * ITasksListPresenter.TaskFilter.
         */
        enum TaskFilter {
            ALL, FINISH, UNFINISH
        }
    }

    interface TasksListView extends ILoadDataView {
        /**
         * Receives a whole list of task summaries in one call; the signature offers no way to add
         * to an earlier list.
         */
        void updateTasks(List<BoTaskInfo> boTaskInfos);
    }

    interface INoAssignTasksListPresenter extends ILoadDataPresenter<NoAssignTasksListView> {
    }

    interface NoAssignTasksListView extends ILoadDataView {
        void updateNoAssignTasks(List<BoNoAssignTaskInfo> boNoAssignTaskInfos);
    }


    interface TaskDetailView extends ILoadDataView {

        void initView(boolean isPullDown);

        void initTaskDocNum(ArrayList<String> taskDocNums);

        void initRemark(String remark);

        /**
         * The three amounts arrive as strings, so any number formatting has to happen before this
         * call.
         */
        void initAmount(String all, String before, String cur);

        void initPrePlanName(String prePlanName);

        void initTraceProgress(String traceProgress);

        void initPlanName(String planName);

        void initRealStartDate(String realStartDate);

        void initRealEndDate(String realEndDate);

        void initPlanStartDate(String planStartDate);

        void initPlanEndDate(String planEndDate);

        void initUserNames(String userNames);

        void initRelativeUserNames(String relativeUserNames);

        void initTitle(String title);

        void initFeedBackBtn(boolean isShow);

        /**
         * Takes three separate lists, and nothing in the signature ties their lengths or order
         * together, so callers have to keep them consistent.
         */
        void initZoomEntity(List<String> guidList, List<String> zoomNames, List<BoLinkedEntity> zoomList);

        /**
         * Planned and real labor come as ints, unlike the string-typed fields above.
         */
        void initTaskLabor(int plan, int real);

        void moveToEdit(BoTaskDetail taskDetail);

        /**
         * Hands over the task's id, name and state as plain strings, while moveToEdit takes the
         * whole BoTaskDetail.
         */
        void moveToResponseRecord(String taskId, String taskName, String taskState);

        void renderResponses(List<BoTaskResponse> responses);

        /**
         * Pairs with showResponseLoad below to toggle the loading state of the response section
         * only, separate from the view's main load.
         */
        void hideResponseLoad();

        void showResponseLoad();

        void onZoomSuccess(List<BoZoomInfo> boModelViewInfos);
    }

    interface ITaskDetailPresenter extends ILoadDataPresenter<TaskDetailView> {

    }



    interface TaskEditView extends ILoadDataView {

        void initModelTask(String relatedModel);

        void initObtainTask(String relatedTasks);

        void initPlanEndDate(String planEndDate);

        void initPlanStartDate(String planStartDate);

        void initRealEndDate(String endDate);

        void initRealStartDate(String startDate);

        void initPrePlanName(String prePlanName);

        void initPlanName(String planName);

        void initRemark(String remark);

        void initUserNames(String names);

        void initRelativeUserNames(String names);

        void initTraceProgress(String progress);

        /**
         * Receives the task detail once an edit has completed, as a BoTaskDetail rather than
         * separate strings.
         */
        void updateFinished(BoTaskDetail boTaskDetail);

        /**
         * Takes the concrete ArrayList type, unlike the List parameters elsewhere in these
         * contracts.
         */
        void moveToSelectedUser(ArrayList<BoUserMin> boUserMins);

    }

    interface ITaskEditPresenter extends ILoadDataPresenter<TaskEditView> {

    }

    /**
     * Refers to ITaskResponseRecordsView, which is declared further down; Java allows this forward
     * reference between nested interfaces.
     */
    interface ITaskResponseRecordsPresenter extends ILoadDataPresenter<ITaskResponseRecordsView> {

    }


    interface ITaskResponseCreateView extends ILoadDataView {
        void initTaskName(String taskName);

        /**
         * Progress is passed as an int here, whereas the detail and edit views take the trace
         * progress as a string.
         */
        void initProgress(int progress);

        void finishView();
    }

    interface ITaskResponseCreatePresenter extends ILoadDataPresenter<ITaskResponseCreateView> {

    }

    interface ITaskResponseRecordsView extends ILoadDataView {
        void renderResponse(List<BoTaskResponse> responses);
    }
}
