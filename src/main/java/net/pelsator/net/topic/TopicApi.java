package net.pelsator.net.topic;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit interface for topics. Every call returns a cold Observable, so nothing is sent until it
 * is subscribed.
 */
public interface TopicApi {
    /**
     * get all the topics of a project
     *
     * @param projectId Id of project
     * @param device    device
     * @param skip      skip of post
     * @param limit     limit of post
     * @param where     where condition of the query
     * @return all topics
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/topics")
    Observable<Response<List<NetTopicInfo>>> getTopicInfos(@Path("projectId") String projectId,
                                                           @Query("device") String device,
                                                           @Query("skip") int skip, @Query("limit") int limit,
                                                           @Query("where") String where, @QueryMap Map<String, Boolean> taskOptons);

    /**
     * expand=true is fixed in the path, so every call to this method requests the expanded form.
     */
    @GET("/api/v1/topics/{topicId}?expand=true")
    @Headers("Content-Type: application/json")
    Observable<Response<NetTopicInfo>> getTopicById(@Path("topicId") String topicId, @Query("device") String device,
                                                    @Query("linkedEntity") boolean linkedEntity);

    /**
     * get the options of group and catagory in topic
     *
     * @param projectId Id of project
     * @param device    the device of this request
     * @return group options of topic
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/topicSetOptions")
    Observable<Response<NetTopicSetOption>> getTopicGroupByProjectId(@Path("projectId") String projectId,
                                                                     @Query("device") String device);

    /** replies of the issue of topic
     *
     * @param tid id of topic
     * @param order order of the comments
     * @param device device
     * @return comments of topic
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/topics/{topicId}/comments")
    Observable<Response<List<NetTopicComment>>> getTopicRespByTid(@Path("topicId") String tid, @Query("order") String order,
                                                                  @Query("device") String device);

    /**
     * @param projectId     id of project
     * @param deviceType    device type to mark the request
     * @param linkedEntity  if the linked entity show ?
     * @return topics of project
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/topics")
    Observable<Response<List<NetTopicInfo>>> getTopics(@Path("projectId") String projectId,
                                                       @Query("device") String deviceType,
                                                       @Query("where") String whereOption,
                                                       @Query("linkedEntity") boolean linkedEntity);

    /**
     * Overload of getTopicInfos that sends "where" without paging; the overloads differ only in
     * parameter types.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/topics")
    Observable<Response<List<NetTopicInfo>>> getTopicInfos(@Path("projectId") String projectId,
                                                           @Query("where") String whereOption,
                                                           @Query("device") String device,
                                                           @Query("linkedEntity") boolean linkedEntity);

    /**
     * Topics attached to one model entity, selected by its uuid in the path.
     */
    @Headers("Content-Type: application/json")
    @GET("/api/v1/projects/{projectId}/entities/{uuid}/topics")
    Observable<Response<List<NetTopicInfo>>> getTopicInfosByUuid(@Path("projectId") String projectId,
                                                               @Path("uuid") String uuid,
                                                               @Query("device") String device,
                                                               @Query("linkedEntity") boolean linkedEntity);
    /**
     * post a comment for topic
     *
     * @param tId               id of topic
     * @param topicId           id of topic
     * @param userId            creator id
     * @param ats               at user list
     * @param date              date of comment
     * @param comment           comment of topic
     * @param attachementSize   number of the attachments
     * @param fileList          file list of topic
     * @param voice
     * @param voiceTime
     * @param documentIds
     * @param picture
     * @param video
     * @param videoTime
     * @return result of comment
     */
    @Multipart
    @POST("/api/v1/topics/{tid}/comments")
    Observable<Response<Object>> replyTopicByTid(@Path("tid") String tId, @Part("topicId") RequestBody topicId,
                                                 @Part("userId") RequestBody userId, @Part("at") RequestBody ats,
                                                 @Part("date") RequestBody date, @Part("comment") RequestBody comment,
                                                 @Part("fileSize") int attachementSize,
                                                 @Part List<MultipartBody.Part> fileList,
                                                 @Part MultipartBody.Part voice, @Part("voiceTime") int voiceTime,
                                                 @Part("documentIds") RequestBody documentIds,
                                                 @Part MultipartBody.Part picture, @Part MultipartBody.Part video,
                                                 @Part("videoTime") int videoTime);

    /**
     * delete the marked is read people
     * @param tid id of topic
     * @return observable of delete topic
     */
    @DELETE("/api/v1/topics/{topicId}/observers")
    Observable<Response<Object>> deleteObservers(@Path("topicId") String tid);

    /**
     * send the topic user id ,to server
     * @param tid
     * @param userId
     * @return observable of mark is read
     */
    @Multipart
    @POST("/api/v1/topics/{topicId}/observers")
    Observable<Response<Object>> postObservers(@Path("topicId") String tid, @Part("userId") String userId);

    /**
     * The request body is sent as-is, so the caller must build valid JSON to match the header.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v1/issues_read")
    Observable<Response<Object>> readTopic(@Body RequestBody requestBody);

    /**
     * @param projectId         id of project
     * @param topicLabel        label of topic
     * @param viewPointId       id of viewpoint
     * @param category          catagory of topic
     * @param systemType        systemType of topic
     * @param uuids             uuid list of topic
     * @param model             model info of topic
     * @param selectionIds      selection id list of topic
     * @param createDate        date of created
     * @param userId            user id of created
     * @param ats               ats user list
     * @param comment           description of topic
     * @param state             state of topic
     * @param priorty           priorty of topic
     * @param deadLine          deadline of topic
     * @param groupId           groupId of topic
     * @param attachementSize   number of attachements
     * @param fileList          file list of topicc
     * @param voice
     * @param voiceTime
     * @param observed          boolean to mark if read
     * @param attachments
     * @param picture
     * @param video
     * @param videoTime
     * @return result of new topic
     */
    @Multipart
    @POST("/api/v1/topics")
    Observable<Response<Object>> newTopic(@Part("projectId") RequestBody projectId,
                                          @Part("title") RequestBody topicLabel,
                                          @Part("viewportId") RequestBody viewPointId,
                                          @Part("category") RequestBody category,
                                          @Part("systemType") RequestBody systemType,
                                          @Part("uuids") RequestBody uuids,
                                          @Part("models") RequestBody model,
                                          @Part("selectionSetIds") RequestBody selectionIds,
                                          @Part("date") RequestBody createDate, @Part("userId") RequestBody userId,
                                          @Part("at") RequestBody ats, @Part("comment") RequestBody comment,
                                          @Part("state") int state, @Part("priority") int priorty,
                                          @Part("deadline") RequestBody deadLine, @Part("groupId") RequestBody groupId,
                                          @Part("fileSize") int attachementSize, @Part List<MultipartBody.Part> fileList,
                                          @Part MultipartBody.Part voice, @Part("voiceTime") int voiceTime,
                                          @Part("observed") boolean observed, @Part("documentIds") RequestBody attachments,
                                          @Part MultipartBody.Part picture, @Part MultipartBody.Part video,
                                          @Part("videoTime") int videoTime);

    /**
     * The map is serialized as the JSON body. NetTopic has no fields, so the parsed body carries
     * no data.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v1/topics/{tid}")
    Observable<Response<NetTopic>> updateTopic(@Path("tid") String tId, @Body Map map);
}
