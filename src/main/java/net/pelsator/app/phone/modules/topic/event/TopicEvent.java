/*
 * Payload-free marker classes posted on EventBus; a RefreshList event makes TopicListPresenter
 * reload its list from the first page.
 */
package net.pelsator.app.phone.modules.topic.event;

public class TopicEvent {

    public static class RefreshResponse{
        public RefreshResponse(){
        }
    }

    public static class ChangeToFinish{

    }

    public static class ChangeToUnFinish{

    }
    public static class RefreshList{

    }
}
