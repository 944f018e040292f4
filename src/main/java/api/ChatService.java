/*
 * Backs the chat feature: the user's nickname, agreement to the chat guideline, listing messages
 * by category, and posting, reporting or deleting messages. Agreement is read separately from the
 * list, so the two calls have no fixed order here. Every write except changeNickname sends its
 * values as query parameters.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatGuidelineAgreementResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNicknameResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface ChatService {

  @GET("chats/nickname")
  Single<MobileNicknameResponse> fetchNickname();

  @FormUrlEncoded
  @POST("chats/change_nickname")
  Single<Unit> changeNickname(
      @Field(value = "nickname") String nickname
  );

  @GET("chats/guideline_agreement")
  Single<MobileChatGuidelineAgreementResponse> fetchGuidelineAgreement();

  /**
   * maxId is a boxed Integer, so null leaves out max_id and 500 sends ?max_id=500; the category
   * name passes through unchanged.
   */
  @GET("chats/list")
  Single<MobileChatResponse> fetchChats(
      @Query(value = "category") String categoryType,
      @Query(value = "max_id") Integer maxId
  );

  /**
   * guidelineId is a primitive int and is always sent.
   */
  @POST("chats/agree_guideline")
  Single<Unit> agreeGuideline(
      @Query(value = "guideline_id") int guidelineId
  );

  @POST("chats/create")
  Single<Unit> createChat(
      @Query(value = "category") String category,
      @Query(value = "content") String content
  );

  /**
   * Reports another message by its int id; deleteChat below uses the same chat_id parameter.
   */
  @POST("chats/report")
  Single<Unit> reportChat(
      @Query(value = "chat_id") int chatId
  );

  /** Deletes one of the user's own chat messages (ChatRepository2.deleteChatMessage). */
  @POST("chats/delete")
  Single<Unit> deleteChat(
      @Query(value = "chat_id") int chatId
  );
}
