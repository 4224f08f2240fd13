/*
 * Declares a store that returns a stream of project messages, generic over the message type.
 */
package net.pelsator.app.data.datasource.projects.message;

import java.util.Map;

import rx.Observable;

public interface IProjectMessagesDataStore<T> {

  Observable<T> getProjectMessage(Map<String, String> paramesMap);

}
