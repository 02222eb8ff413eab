/*
 * Declares the three roles for the subject-three screen. Each Model method returns a retrofit Call
 * of ResponseBody, the Presenter has a void method with the same name, and the View has a callback
 * with the same name that receives the raw ResponseBody. The usual flow is Presenter to Model to
 * View. queryPraise differs: Presenter and View take an extra position that the Model request does
 * not have, so the position passes beside the call to reach the View with its response.
 */
package com.melnonix.malustudent.subject.three;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malustudent.mine.request.PraiseReq;
import com.melnonix.malustudent.practice.request.ExamPlaceReq;
import com.melnonix.malustudent.practice.request.ExamRouteReq;
import com.melnonix.malustudent.request.BasicOperationVideoReq;
import com.melnonix.malustudent.request.CommentsReq;
import com.melnonix.malustudent.request.ExamRoomVideoReq;
import com.melnonix.malustudent.request.GeneralVideoReq;
import com.melnonix.malustudent.request.TestSiteVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class SubjectThreeContract {
	/**
	 * Each callback gets the undecoded response body, so parsing is left to the implementer.
	 */
	interface View extends BaseView{
		/**
		 * 教练详情
		 */
		void queryCoachDetail(ResponseBody body);
		/**
		 * 通过车型和坐标获取周边教练
		 */
		void queryCoachDetailById(ResponseBody body);
		/**查询模拟考场
		 */
		void queryExamPlace(ResponseBody body);
		/**
		 * 查询考场路线
		 */
		void queryExamRoute(ResponseBody body);
		/**
		 * 查询考场实景视频
		 */
		void queryExamRoomVideo(ResponseBody body);
		/**
		 *点赞
		 */
		void queryPraise(ResponseBody body,int position);
		/**
		 * 评论
		 */
		void queryComments(ResponseBody body);
		/**
		 * 提交评论
		 */
		void querySaveComments(ResponseBody body);
		/**
		 * 查询普通视频
		 */
		void queryGeneralVideo(ResponseBody body);
		/**
		 * 查询基础操作视频
		 */
		void queryBasicOperationVideo(ResponseBody body);
		/**
		 *查询考场点位视频
		 */
		void queryTestSiteVideo(ResponseBody body);
		/**
		 *查询视频点击量
		 */
		void queryVideoViews(ResponseBody body);

	}
	/**
	 * Each method only builds a Call; nothing is sent until the caller executes or enqueues it.
	 */
	interface Model{
		/**
		 * Takes an enrollId and a subject, while the coordinate-based lookup below takes a coachId
		 * and a position.
		 */
		Call<ResponseBody> queryCoachDetail( int enrollId,int subject);
		/**
		 * Latitude comes before longitude here, unlike queryExamPlace, where lon comes first.
		 */
		Call<ResponseBody> queryCoachDetailById(int coachId, double lat, double lng);
		/**
		 * pageNum is boxed, so it may be null, and the request object goes along with the separate
		 * query values.
		 */
		Call<ResponseBody> queryExamPlace(String place, Integer pageNum, String mapType,
										  double lon, double lat, ExamPlaceReq placeReq);
		Call<ResponseBody> queryExamRoute(ExamRouteReq req);
		/**
		 * examPlaceId is boxed and given next to the request object.
		 */
		Call<ResponseBody> queryExamRoomVideo(Integer examPlaceId,ExamRoomVideoReq req);
		Call<ResponseBody> queryPraise(PraiseReq req);
		/**
		 * pageNum and pageSize page the comment list. targetId is boxed, so the type allows null.
		 */
		Call<ResponseBody> queryComments( int pageNum, int pageSize, Integer targetId, String type);
		Call<ResponseBody> querySaveComments(CommentsReq req);
		Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req);
		Call<ResponseBody> queryBasicOperationVideo(BasicOperationVideoReq req);
		/**
		 * subject travels beside the request object, not inside it.
		 */
		Call<ResponseBody> queryTestSiteVideo(TestSiteVideoReq req, int subject);
		/**
		 * Takes a single int id and no request object.
		 */
		Call<ResponseBody> queryVideoViews(int id);
	}

	/**
	 * Methods return nothing, and results reach the View through its matching callbacks.
	 */
	interface Presenter{
		void queryCoachDetail( int enrollId,int subject);
		void queryCoachDetailById(int coachId, double lat, double lng);
		void queryExamPlace(String place, Integer pageNum, String mapType,
									 double lon, double lat, ExamPlaceReq placeReq);
		void queryExamRoute(ExamRouteReq req);
		void queryExamRoomVideo(Integer examPlaceId,ExamRoomVideoReq req);
		/**
		 * The position is not part of the Model call. It is handed back with the response in
		 * View.queryPraise.
		 */
		void queryPraise(PraiseReq req,int position);
		/**
		 * Same paging arguments as the Model version, with targetId also nullable.
		 */
		void queryComments( int pageNum, int pageSize, Integer targetId, String type);
		void querySaveComments(CommentsReq req);
		void queryGeneralVideo(GeneralVideoReq req);
		void queryBasicOperationVideo(BasicOperationVideoReq req);
		/**
		 * The subject stays a separate argument, matching the Model signature.
		 */
		void queryTestSiteVideo(TestSiteVideoReq req, int subject);
		void queryVideoViews(int id);
	}
}
