/*
 * Fetches big-picture data from the remote GetBigPictureData endpoint for signed-in and guest
 * users and hands the results to a BigPictureCallBack. Each flow starts with an Observable that
 * checks whether the matching local Room table has rows. A paired DisposableObserver turns that
 * answer into a LocalTableCount flag and posts the request. A reply status of 1 passes the parsed
 * model to the callback, and any other parsed status tells the callback to load from the database
 * instead. comapreDates is a separate helper that measures whole hours between two timestamps.
 */
package org.dorrolio.idcard.controller;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.observers.DisposableObserver;

import java.util.Date;

import org.dorrolio.idcard.AgentExperienceApplication;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.BigPictureCallBack;
import org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserModel;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureModel;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.DateTimeUtil;

public class BigPictureController {
    /**
     * context supplies AppPreference, which provides the SA user id sent in both request bodies.
     */
    private Context context , mContext;
    /**
     * Receives every parsed result. It stays null until setBigPictureCallBack runs, and a reply
     * arriving before then throws inside onResponse, where the catch only logs it.
     */
    private BigPictureCallBack bigPictureCallBack;

    public BigPictureController(Context context) {
        this.context = context;
    }

    public void setBigPictureCallBack(BigPictureCallBack bigPictureCallBack) {
        this.bigPictureCallBack = bigPictureCallBack;
    }

    /**
     * Guest variant of the request. The body matches the signed-in one except that GuestUser is
     * "1", and the reply is parsed as BigPictureGuestUserModel. localTableCount comes from the
     * guest observer: "0" when the guest table already has rows and "1" when it is empty.
     */
    public void getBigPictureGuestUserDataRequest(String localTableCount, final ProgressBar progressBar) {
        AndroidNetworking.post("https://api.portal.example/PortalAPI/API/v5/service/GetBigPictureData")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("LocalTableCount", localTableCount)
                .addBodyParameter("GuestUser", "1")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetBigPictureData")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(BigPictureGuestUserModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        // A null or non-numeric status makes parseInt throw, and the catch logs
                        // it, so neither callback method runs.
                        try {
                            BigPictureGuestUserModel model = (BigPictureGuestUserModel) response;
                            if (Integer.parseInt(model.getStatus()) == 1) {
                                bigPictureCallBack.getBigPictureGuestUserData(model);
                            }
                            else {
                                // Any status other than 1, for example 0 or 2, defers to the
                                // locally stored guest data.
                                bigPictureCallBack.getBigPictureGuestUserDataFromDB();
                            }
                        } catch (Exception ex) {
                            AppLog.e("Exception", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only the error body is logged, and the callback is not told about the
                        // failure.
                        AppLog.e("Exception", "" + anError.getErrorBody());
                    }
                });
    }

    //API Call
    public void getBigPictureDataRequest(String localTableCount, final ProgressBar progressBar) {
        AndroidNetworking.post("https://api.portal.example/PortalAPI/API/v5/service/GetBigPictureData")
                .addBodyParameter("SaUserID", AppPreference.getInstance(context).getSAUserId())
                .addBodyParameter("BranchID", "4")
                .addBodyParameter("LocalTableCount", localTableCount)
                .addBodyParameter("GuestUser", "0")
                .addBodyParameter("OS", "Android")
                .addBodyParameter("AppVersion", "1.7.7")
                .setTag("GetBigPictureData")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(BigPictureModel.class, new ParsedRequestListener() {
                    @Override
                    public void onResponse(Object response) {
                        try {
                            BigPictureModel model = (BigPictureModel) response;
                            // Status 1 delivers the fresh model, and every other parsed status
                            // falls back to getBigPictureDataFromDB. Parse failures land in the
                            // catch and reach neither.
                            if (Integer.parseInt(model.getStatus()) == 1) {
                                Log.d("Database", "API Call Status = 1");
                                bigPictureCallBack.getBigPictureData(model);
                            }
                            else {
                                Log.d("Database", "API Call Status = 2");
                                bigPictureCallBack.getBigPictureDataFromDB();
                            }
                        } catch (Exception ex) {
                            AppLog.e("Exception", "" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        AppLog.e("Exception", "" + anError.getErrorBody());
                        // The bar is hidden here only on a network failure, because onResponse
                        // leaves its visibility unchanged.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Emits a single Boolean, which is true when the signed-in deals table holds at least one row.
     * The query runs on whichever thread subscribes, and the emitter never signals completion.
     */
    public Observable<Boolean> getBigPictureDataRequestObservable() {
        return Observable.create(weatherData -> {
                boolean totalRecords = AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBigPictureDAO().getAllDeals().size() > 0 ? true:false;
                if(totalRecords){
                    weatherData.onNext(true);
                    Log.d("Database", "TotalRecords True "+ totalRecords);
                }
                else{
                    weatherData.onNext(false);
                    Log.d("Database", "TotalRecords False "+ totalRecords);
                }
        });
    }

    /**
     * Pairs with getBigPictureDataRequestObservable. True (rows exist) sends LocalTableCount "0",
     * and false (empty table) sends "1". The progress bar is passed through so the request can
     * hide it on error.
     */
    public DisposableObserver<Boolean> getBigPictureDataRequestObserver(ProgressBar progressbar) {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean var) {
                if(var){
                    getBigPictureDataRequest("0",progressbar);
                    Log.d("Database","Zero");
                }
                else{
                    getBigPictureDataRequest("1",progressbar);
                }
            }
            @Override
            public void onError(Throwable e) {
                // An exception thrown by the database query in the observable arrives here and is
                // only logged, so no request is sent.
                AppLog.e("Observer error", e.getMessage());
            }
            @Override
            public void onComplete() {
                AppLog.d("On Complete", "All items are emitted");
            }
        };
    }

    /**
     * Guest counterpart of the observable above. It checks the guest table through
     * getBicPictureGuestUserDAO, emits once and does not complete.
     */
    public Observable<Boolean> getBigPictureGuestDataRequestObservable() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> weatherData) throws Exception {
                boolean totalRecords = AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBicPictureGuestUserDAO().getAllDeals().size() > 0 ? true:false;
                if(totalRecords)
                    weatherData.onNext(true);
                else
                    weatherData.onNext(false);
            }
        });
    }

    /**
     * Uses the same mapping as the signed-in observer, true to "0" and false to "1", but calls the
     * guest request.
     */
    public DisposableObserver<Boolean> getBigPictureGuestDataRequestObserver(ProgressBar progressbar) {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean var) {
                if(var){
                    getBigPictureGuestUserDataRequest("0",progressbar);
                }
                else{
                    getBigPictureGuestUserDataRequest("1",progressbar);
                }
            }
            @Override
            public void onError(Throwable e) {
                AppLog.e("Observer error", e.getMessage());
            }
            @Override
            public void onComplete() {
                AppLog.d("On Complete", "All items are emitted");
            }
        };
    }

    /**
     * Returns true when currentDate is at most 24 whole hours after lastVisitedOn, and also when
     * it is earlier, because a negative difference passes the test. Both strings must match
     * DateTimeUtil.sdfDateTime. If either fails to parse, the empty catch swallows the error and
     * the result stays false.
     */
    public boolean comapreDates(String lastVisitedOn, String currentDate){
        boolean isLoginRequired ;
        isLoginRequired=false;
        String sLastDate = lastVisitedOn;
        String currentDateData = currentDate;
        Date ldToDate;
        Date ldFrmDate;
        try {
            ldToDate = DateTimeUtil.sdfDateTime.parse(sLastDate);
            ldFrmDate = DateTimeUtil.sdfDateTime.parse(currentDateData);
            long longDateFrom = ldToDate.getTime();
            long longDateTo = ldFrmDate.getTime();
            long longDateDiff = longDateTo - longDateFrom;
            // Integer division truncates. A difference of 86,400,000 ms gives 24 and returns true,
            // 24 h 59 min still gives 24 and returns true, and 90,000,000 ms gives 25 and returns
            // false.
            long diffHours = longDateDiff / (60 * 60 * 1000) ;
            if(diffHours<=24){
                isLoginRequired=true;
            }
        } catch (Exception e){
        }
        return isLoginRequired;
    }


}
