/*
 * Passes a MyReviewsModel, a raw JSONObject for one review, and a no-argument method for deletion.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.myreviewmodel.MyReviewsModel;
import org.json.JSONObject;

public interface MyReviewsCallBack {

    void getMyReviews(MyReviewsModel myReviewsModel);
    void deleteReview();
    void getReviewDeatil(JSONObject jsonObject);
}
