package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatGuidelineAgreementResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChatResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileNicknameResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatService {

  @GET("chats/nickname")
  zd.m_2<MobileNicknameResponse> fetchNickname();

  @FormUrlEncoded
  @POST("chats/change_nickname")
  zd.m_2<mk.o_2> changeNickname(
      @Field(value = "nickname") String nickname
  );

  @GET("chats/guideline_agreement")
  zd.m_2<MobileChatGuidelineAgreementResponse> fetchGuidelineAgreement();

  @GET("chats/list")
  zd.m_2<MobileChatResponse> fetchChats(
      @Query(value = "category") String categoryType,
      @Query(value = "max_id") Integer maxId
  );

  @POST("chats/agree_guideline")
  zd.m_2<mk.o_2> agreeGuideline(
      @Query(value = "guideline_id") int guidelineId
  );

  @POST("chats/create")
  zd.m_2<mk.o_2> createChat(
      @Query(value = "category") String category,
      @Query(value = "content") String content
  );

  @POST("chats/report")
  zd.m_2<mk.o_2> reportChat(
      @Query(value = "chat_id") int chatId
  );
}
