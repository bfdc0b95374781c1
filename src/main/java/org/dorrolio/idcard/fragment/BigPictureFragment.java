/*
 * Shows travel deals as pins on a map inside MainActivity, with a horizontal list of special
 * offers for logged-in users and a reduced guest view. callBigPictureAPI asks BigPictureController
 * for data, and the controller answers through the BigPictureCallBack methods here. Those methods
 * write the rows to AppDatabase on an io thread, read every stored row back, keep the list in
 * alBigPictureData or alBigPictureGuestUserData, and then call setUpMap once the map is ready.
 * setUpMap adds one marker per row with parsable coordinates and stores the row index as the
 * marker snippet, so allMarkerList and the data list share indices. When the camera stops,
 * fetchData highlights up to 30 in-view markers, and only highlighted markers react to clicks.
 */
package org.dorrolio.idcard.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.glidebitmappool.GlideBitmapPool;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.clustering.ClusterManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.dorrolio.idcard.AgentExperienceApplication;
import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailCruiseActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferDetailOtherActivity;
import org.dorrolio.idcard.activity.OfferDetailParkingActivity;
import org.dorrolio.idcard.activity.OfferDetailSightSeeingActivity;
import org.dorrolio.idcard.activity.OfferDetailTicketActivity;
import org.dorrolio.idcard.activity.OfferDetailTransferActivity;
import org.dorrolio.idcard.adapter.SpecialofferAdapter;
import org.dorrolio.idcard.controller.BigPictureController;
import org.dorrolio.idcard.controller.NotificationController;
import org.dorrolio.idcard.database.AppDatabase;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.BigPictureCallBack;
import org.dorrolio.idcard.model.ClusterModel;
import org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserData;
import org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserModel;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureData;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.ClusterMarkerRender;
import org.dorrolio.idcard.util.CustomProgressDialg;

/**
 * Registered as the listener for map camera events, the controller callback and location updates.
 * onMapReady and the LocationListener callbacks have empty bodies; the map arrives through
 * anonymous callbacks passed to getMapAsync.
 */
public class BigPictureFragment extends Fragment implements BigPictureCallBack, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveListener, LocationListener {
    /**
     * Guest rows read back from the database. When set, setUpMap plots these and ignores
     * alBigPictureData.
     */
    List<BigPictureGuestUserData> alBigPictureGuestUserData;
    /**
     * Position of the first visible special-offer card, captured when a scroll starts settling.
     */
    int review_position;
    RelativeLayout linearLayout;
    private MainActivity mainActivity;
    private GoogleMap googleMap;
    private BigPictureController bigPictureController;
    /**
     * Holds every Rx subscription the fragment starts. It is created lazily in callBigPictureAPI,
     * and each callback adds to it, so callBigPictureAPI must run before any callback. onDestroy
     * clears both containers.
     */
    public CompositeDisposable compositeDisposable, compositeDisposable1;
    private NotificationController notificationController;
    /**
     * Logged-in rows in database order. An index into this list is also a marker snippet, an entry
     * in indexOfVisibleMarkers and an index into allMarkerList.
     */
    private List<BigPictureData> alBigPictureData;
    private BigPictureData bigPictureData;
    private ClusterModel clusterModel;
    private ClusterManager<ClusterModel> mClusterManager;
    MarkerOptions markerOptions;
    /**
     * Visible region handled by the last onCameraIdle, kept so an idle event with identical
     * corners does no work.
     */
    private LatLngBounds currentCameraBounds;
    private Marker markerSelected;
    private boolean isMarkerSelected;
    private ClusterMarkerRender venueMarkerRender;
    private boolean isLoaded;
    /**
     * Static, so the inflated layout outlives a single fragment instance. onCreateView detaches it
     * from its old parent before inflating again. If inflation fails, the previous view is reused.
     */
    private static View view;
    private CardView cvMapOffer;
    private ProgressBar progressBar;
    private boolean isVisibleToUser;
    public AsyncTask task;
    /**
     * Row index of the last clicked regular marker. The map click listener reads it to put that
     * marker's pink icon back. It starts at 0.
     */
    private int selectedMarkerIndex;
    /**
     * Set from outside through setDealID and reset to null in onDestroy.
     */
    private String dealID;
    private GridLayoutManager gridLayoutManager;
    /**
     * Markers added by setUpMap, appended in the order the UI-thread runnables run. The list is
     * emptied at the start of each setUpMap.
     */
    private List<Marker> allMarkerList;
    /**
     * Row indices highlighted by the last fetchData run, 30 at most. A marker click is ignored
     * unless its snippet index is in this list.
     */
    private List<Integer> indexOfVisibleMarkers;
    private boolean isSpecialoffer;
    /**
     * Rows whose getIsMapSpecialOffer is "1", backing the special-offer adapter. These are the
     * same object references as in alBigPictureData, so list items and markers are matched with
     * ==.
     */
    private List<BigPictureData> specialOfferData;
    private RecyclerView rvSpecialOffer;
    private SpecialofferAdapter specialOfferAdapter;
    private RelativeLayout rlProgressBar;

    private SupportMapFragment mapFragment;
    /**
     * Marker icons prepared once in initData: a 10x12 dot plus 50x71 pink and special pins. Icons
     * set later are rebuilt with the same helpers.
     */
    BitmapDescriptor normalMarkerImage, normalMarkerSelectedImage, pinStarMarkerImage, normalMarkerWithPinkImage, pinStarMarkerSelectedImage;
    /**
     * Number of in-bounds rows found by the current fetchData scan. It is reset to 0 at the start
     * of each scan.
     */
    int count;
    //LocationCheck
    private final static int REQUEST_PERMISSION_LOCATION = 101;
    private final static int REQUEST_CODE_RECOVER_PLAY_SERVICES = 102;
    protected LocationManager locationManager;
    protected LocationListener locationListener;
    private Location currentLocation;
    /**
     * Coordinate of the first special-offer row in the logged-in data. Once set, it is never reset
     * in this class, and after the map loads the camera centres here at zoom 7.
     */
    private LatLng zoomLatlong;
    /**
     * Passed as minTime to requestLocationUpdates. Together with the 1000 m minDistance below, it
     * throttles how often onLocationChanged can be called.
     */
    private static final int LOCATION_MIN_UPDATE_TIME = 10; // in milliseconds
    private static final int LOCATION_MIN_UPDATE_DISTANCE = 1000; // in meters
    private final int REQUEST_CODE_FILTER = 101;

    /**
     * The fragment framework re-creates fragments through this no-argument constructor, so it has
     * to stay public and empty.
     */
    public BigPictureFragment() {

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every later use of mainActivity relies on this cast, so the fragment can only be
        // attached to MainActivity; any other host throws ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A View can have only one parent, so the static view is removed from the container it was
        // last added to before it is inflated again or returned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        try {
            // The layout depends on the login flag. big_picture has the special-offer
            // RecyclerView, and guest_user_bigpicture is used otherwise. The later findViewById
            // calls run on whichever layout was inflated.
            if (AppPreference.getInstance(mainActivity).getIsLoggedIn()){

                view = inflater.inflate(R.layout.big_picture, container, false);
            }else {
                view = inflater.inflate(R.layout.guest_user_bigpicture, container, false);
            }
        } catch (InflateException e) {
            /* keep the previously inflated view */
        }

        // A retained instance keeps fields such as alBigPictureData across configuration changes,
        // and that is what lets callBigPictureAPI return early with data already loaded.
        setRetainInstance(true);
        // The map lives in a child fragment of the inflated layout. The observers later call
        // getMapAsync on it after data arrives.
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);

        cvMapOffer = (CardView) view.findViewById(R.id.map_offer);
        rvSpecialOffer = (RecyclerView) view.findViewById(R.id.rv_specialoffer);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        rlProgressBar = (RelativeLayout) view.findViewById(R.id.rl_progress_bar);
        // Fresh lists for each view creation. The data lists are not touched here and can still
        // hold earlier rows.
        allMarkerList = new ArrayList<>();
        indexOfVisibleMarkers = new ArrayList<>();
        count = 0;
        // initData must run first because getCurrentLocation reads the locationManager field that
        // initData assigns.
        initData();
        getCurrentLocation();

        return view;
    }

    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    /**
     * Prepares the view and notification state before any data loads. It warns when there is no
     * network but still continues. For logged-in users it wires the special-offer list to markers,
     * records a notification view when the activity was opened from one, and builds the base
     * marker icons.
     */
    private void initData() {
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (!AppUtils.checkInternetConnection(getContext())) {
            AlertDialogUtil.showSingleButtonDialog(getContext(), getResources().getString(R.string.app_name), getResources().getString(R.string.network_not_available_dialog), false);
        }
        // The special-offer list and its adapter exist only for logged-in users. Guest paths never
        // touch specialOfferAdapter.
        if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
            rvSpecialOffer.setVisibility(View.VISIBLE);
            specialOfferData = new ArrayList<>();
            specialOfferAdapter = new SpecialofferAdapter(mainActivity, specialOfferData);
            rvSpecialOffer.setAdapter(specialOfferAdapter);



            // Declared final so the scroll listener below can ask it for the first visible
            // position.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
            rvSpecialOffer.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the settling state acts. Dragging and idle deliberately fall through
                    // with no work.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            break;
                        case RecyclerView.SCROLL_STATE_IDLE:
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            review_position = layoutManager.findFirstVisibleItemPosition();
                            try {
                                if (review_position != -1) {
                                    System.out.println("review_position" + review_position);
                                    // The card after the first visible one is taken; for example,
                                    // first visible position 2 selects specialOfferData.get(3). An
                                    // index past the end or a null list throws, and the empty
                                    // catch swallows it.
                                    BigPictureData bigPictureData = specialOfferData.get(review_position + 1);
                                    // Identity search for the row inside alBigPictureData. Its
                                    // index i picks the marker from allMarkerList, which depends
                                    // on both lists having the same order.
                                    for (int i = 0; i < alBigPictureData.size(); i++) {
                                        if (bigPictureData == alBigPictureData.get(i)) {
                                            NumberFormat format = NumberFormat.getInstance(Locale.US);
                                            Marker marker = allMarkerList.get(i);
                                            double lat = marker.getPosition().latitude;
                                            double lng = marker.getPosition().longitude;
                                            float zoom = BigPictureFragment.this.googleMap.getCameraPosition().zoom;
                                            // Recentres on the marker but keeps the current zoom
                                            // level, read just above.
                                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
                                            // Swaps to the larger 60x87 clicked-special icon.
                                            // zIndex 1.0 draws it above markers at the default 0.
                                            // Nothing in this listener restores the icon.
                                            marker.setIcon(bitmapDescriptorFromVector2(mainActivity, R.drawable.ic_specialmarker_click));
                                            marker.setZIndex(1.0f);

                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }


                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
            rvSpecialOffer.setLayoutManager(layoutManager);
        }
        notificationController = new NotificationController(mainActivity);
        // The activity was opened from a notification. The message id, target page and the user
        // and sub-agent ids from preferences are passed to NotificationController to record that
        // it was viewed.
        if (mainActivity.getIntent().getStringExtra("NotificationId") != null) {
            String messageId = mainActivity.getIntent().getStringExtra("NotificationId");
            String targetPage = mainActivity.getIntent().getStringExtra("Target_Page");
            String userId = AppPreference.getInstance(mainActivity).getSAUserId();
            String sub_agentId = AppPreference.getInstance(mainActivity).getSub_AgentID();

            notificationController.setSaveNotificationViewData(userId, sub_agentId, targetPage, messageId, "KT");

        }

        // The dot is drawn at 10x12. The pink and special pins use bitmapDescriptorFromVector1,
        // which draws 50x71 inside a 60x80 bitmap.
        normalMarkerImage = bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_dot);
        normalMarkerWithPinkImage = bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_pink);
        pinStarMarkerImage = bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_specialmarker);
    }

    /**
     * Starts the load unless rows are already in memory. Logged-in users resubscribe on every call
     * after the first, reusing the same controller. The guest path subscribes only while the
     * controller is still null, so a second guest call does nothing. Results come back through the
     * BigPictureCallBack methods because the controller is given this fragment as its callback.
     */
    public void callBigPictureAPI() {
        Log.d("Database", "CallBigPictureAPI inside");
        if (alBigPictureData != null && !alBigPictureData.isEmpty()) {
            return;
        }
        if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
        if (bigPictureController == null) {

            bigPictureController = new BigPictureController(getActivity());
            bigPictureController.setBigPictureCallBack(this);

            if (compositeDisposable==null){
                compositeDisposable=new CompositeDisposable();
            }
            // The request runs on an io thread, and its observer runs on the main thread so it can
            // update progressBar and call back into the fragment.
            compositeDisposable.add(bigPictureController.getBigPictureDataRequestObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(bigPictureController.getBigPictureDataRequestObserver(progressBar)));
            Log.d("Database", "CallLoginMap");
        } else {
            // Reached only after the first branch has created both the controller and
            // compositeDisposable, so neither is null here.
            compositeDisposable.add(bigPictureController.getBigPictureDataRequestObservable().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(bigPictureController.getBigPictureDataRequestObserver(progressBar)));
        }
        }else{
            if (bigPictureController == null) {

                bigPictureController = new BigPictureController(getActivity());
                bigPictureController.setBigPictureCallBack(this);

                if (compositeDisposable==null){
                    compositeDisposable=new CompositeDisposable();
                }
                compositeDisposable.add(bigPictureController.getBigPictureGuestDataRequestObservable().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(bigPictureController.getBigPictureGuestDataRequestObserver(progressBar)));
            }
        }
    }


    @Override
    public void getBigPictureData(BigPictureModel bigPictureModel) {

        List<BigPictureData> bigPictureDataList = bigPictureModel.getBigPictureData();

        compositeDisposable.add(insertBigPictureDataObservable(bigPictureDataList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(insertBigPictureDataObserver()));
        Log.d("Database", "CallLoginMapfunction");
    }

    @Override
    public void getBigPictureDataFromDB() {

        compositeDisposable.add(getBigPictureDataFromDBObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getBigPictureDataFromDBObserver()));
    }

    @Override
    public void getBigPictureGuestUserData(BigPictureGuestUserModel bigPictureGuestUserModel) {

        List<BigPictureGuestUserData> bigPictureGuestUserDataList = bigPictureGuestUserModel.getBigPictureGuestUserData();

        compositeDisposable.add(insertBigPictureGuestUserDataObservable(bigPictureGuestUserDataList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(insertBigPictureGuestUserDataObserver()));
    }

    @Override
    public void getBigPictureGuestUserDataFromDB() {

        compositeDisposable.add(getBigPictureGuestUserDataFromDBObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getBigPictureGuestUserDataFromDBObserver()));
    }

    /**
     * Keeps the last emitted row in the bigPictureData field. Errors are only logged.
     */
    private DisposableObserver<BigPictureData> getBigPictureDataFromDBObserverForSingleDeal() {
        return new DisposableObserver<BigPictureData>() {
            @Override
            public void onNext(BigPictureData offersList) {

                bigPictureData = offersList;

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
     * The emitter only calls onNext, so observers of this source never reach onComplete. An
     * exception thrown by the DAO goes to the observer's onError through Observable.create.
     */
    private Observable<List<BigPictureGuestUserData>> getBigPictureGuestUserDataFromDBObservable() {

        return Observable.create(new ObservableOnSubscribe<List<BigPictureGuestUserData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BigPictureGuestUserData>> observableEmitter) throws Exception {

                List<BigPictureGuestUserData> offers = AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBicPictureGuestUserDAO().getAllDeals();
                observableEmitter.onNext(offers);
            }
        });
    }

    private DisposableObserver<List<BigPictureGuestUserData>> getBigPictureGuestUserDataFromDBObserver() {

        return new DisposableObserver<List<BigPictureGuestUserData>>() {
            @Override
            public void onNext(List<BigPictureGuestUserData> offersList) {

                alBigPictureGuestUserData = offersList;
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        googleMap = map;
                        // The progress dialog started here is stopped by the onMapLoaded callback
                        // that setUpMap registers, so it only disappears once the map finishes
                        // loading.
                        CustomProgressDialg.getInstance().startProgress(mainActivity);
                        setUpMap();

                    }
                });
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
     * Emits the whole logged-in table once, on the scheduler chosen by the caller. Exceptions
     * reach onError through Observable.create.
     */
    private Observable<List<BigPictureData>> getBigPictureDataFromDBObservable() {

        return Observable.create(new ObservableOnSubscribe<List<BigPictureData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BigPictureData>> observableEmitter) throws Exception {

                List<BigPictureData> offers = AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBigPictureDAO().getAllDeals();
                observableEmitter.onNext(offers);
                Log.d("Database", "Size= " + offers.size());
            }
        });
    }

    private DisposableObserver<List<BigPictureData>> getBigPictureDataFromDBObserver() {

        return new DisposableObserver<List<BigPictureData>>() {
            @Override
            public void onNext(List<BigPictureData> bigPictureData) {

                alBigPictureData = bigPictureData;

                // getMapAsync calls back on the main thread once the map is ready. Each emission
                // reruns setUpMap, which clears the map and rebuilds every marker.
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        googleMap = map;
                        setUpMap();
                        Log.d("Database", "Size big picture = " + bigPictureData.size());

                    }
                });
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

    @Override
    public void onPause() {
        super.onPause();

        GlideBitmapPool.clearMemory();
        Glide.get(mainActivity).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable!=null){
        compositeDisposable.clear();}

        if (compositeDisposable1!=null){
            compositeDisposable1.clear();}

        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        dealID = null;
    }

    /**
     * Insert followed by a full read, in one subscription on the caller's scheduler. The observer
     * receives the stored table, including rows saved before.
     */
    private Observable<List<BigPictureGuestUserData>> insertBigPictureGuestUserDataObservable(final List<BigPictureGuestUserData> alBigPictureGuestUserData) {

        return Observable.create(new ObservableOnSubscribe<List<BigPictureGuestUserData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BigPictureGuestUserData>> observableEmitter) throws Exception {

                AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBicPictureGuestUserDAO().insertAllDeals(alBigPictureGuestUserData);
                List<BigPictureGuestUserData> offers = AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBicPictureGuestUserDAO().getAllDeals();
                observableEmitter.onNext(offers);

            }
        });
    }

    private DisposableObserver<List<BigPictureGuestUserData>> insertBigPictureGuestUserDataObserver() {

        return new DisposableObserver<List<BigPictureGuestUserData>>() {
            @Override
            public void onNext(List<BigPictureGuestUserData> bigPictureGuestUserDataList) {

                alBigPictureGuestUserData = bigPictureGuestUserDataList;
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        googleMap = map;
                        setUpMap();
                    }
                });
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
     * The first DAO call opens the database with the activity context and the second with the
     * application context. Both go through AppDatabase.getDatabase.
     */
    private Observable<List<BigPictureData>> insertBigPictureDataObservable(final List<BigPictureData> offersList) {

        return Observable.create(new ObservableOnSubscribe<List<BigPictureData>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BigPictureData>> observableEmitter) throws Exception {

                AppDatabase.getDatabase(mainActivity).getBigPictureDAO().insertAllDeals(offersList);
                List<BigPictureData> offers = AppDatabase.getDatabase(AgentExperienceApplication.getAppContext()).getBigPictureDAO().getAllDeals();
                observableEmitter.onNext(offers);
                Log.d("Database", "insertBigPictureDataObservable =" + offers);
            }
        });
    }

    private DisposableObserver<List<BigPictureData>> insertBigPictureDataObserver() {

        return new DisposableObserver<List<BigPictureData>>() {
            @Override
            public void onNext(List<BigPictureData> bigPictureDataList) {

                alBigPictureData = bigPictureDataList;
                Log.d("Database", "insertBigPictureDataObserver=" + bigPictureDataList);
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap map) {
                        googleMap = map;
                        setUpMap();
                    }
                });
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
     * Returns true only when both strings parse with a US-locale NumberFormat, so the
     * expected decimal separator is a dot. parse reads the leading number and
     * ignores trailing text; "48.85abc" gives 48.85. A null string throws and
     * yields false.
     */
    private boolean isItemReadyToAdd(String latitude, String longitude) {

        LatLng latLng = null;
        try {

            NumberFormat format = NumberFormat.getInstance(Locale.US);
            Number lat = format.parse(latitude);
            Number lng = format.parse(longitude);
            // The LatLng is built only to check the parse. LatLng clamps latitude to [-90, 90] and
            // wraps longitude, so out-of-range numbers still count as ready.
            latLng = new LatLng(lat.doubleValue(), lng.doubleValue());
        } catch (Exception e) {

            return false;
        }
        return true;
    }

    /**
     * Renders the drawable at 50x71 into a 60x80 ARGB bitmap. That leaves a 10 px transparent
     * strip on the right and 9 px at the bottom of the marker image.
     */
    private BitmapDescriptor bitmapDescriptorFromVector1(Context context, int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, 50, 71);
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * The larger variant used for clicked special offers: a 60x87 drawing in a 75x95 bitmap.
     */
    private BitmapDescriptor bitmapDescriptorFromVector2(Context context, int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, 60, 87);
        Bitmap bitmap = Bitmap.createBitmap(75, 95, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * The drawing fills the whole 10x12 bitmap. It is used for the small dot of regular markers
     * that are not highlighted.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, 10, 12);
        Bitmap bitmap = Bitmap.createBitmap(10, 12, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Geocodes a free-text address such as "City,Country", asking for up to 3 matches and
     * returning the first. An empty result makes get(0) throw, and the catch turns that, or an
     * IOException, into null. Geocoder works synchronously on the calling thread.
     */
    public Address getAddress(Activity activity, String strAddress) {
        Geocoder coder = new Geocoder(activity);
        List<Address> address;
        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 3);
            if (address == null) {
                return null;
            }
            Address location = address.get(0);
            return location;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private void getCurrentLocation() {
        // Either permission is enough. Without both denied, updates are requested from every
        // enabled provider, and currentLocation is seeded from the last known fix.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //Check GPS is enabled
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (isGPSEnabled || isNetworkEnabled) {
                // Reset so a provider with no last fix leaves null and not a value from an earlier
                // view.
                currentLocation = null;
                if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_MIN_UPDATE_TIME, LOCATION_MIN_UPDATE_DISTANCE, this);
                    currentLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }

                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_MIN_UPDATE_TIME, LOCATION_MIN_UPDATE_DISTANCE, this);
                    // When both providers are enabled, the network fix overwrites the GPS fix,
                    // even when the network value is null.
                    currentLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Missing permissions are requested separately with request codes 12 and 13. No
                // result handler appears in this class, so currentLocation stays null for this
                // view.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 12);
            }
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 13);
            }

        }
    }

    /**
     * Rebuilds the map from whichever list is loaded. Listeners and cleanup run first on the UI
     * thread; then a background AsyncTask parses coordinates and posts each addMarker back to the
     * UI thread. A final posted runnable fits the camera, installs the click handlers and hides
     * the progress views. It needs googleMap to be assigned and the view fields from onCreateView.
     */
    private void setUpMap() {
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // A new cluster manager on every call. Its marker manager serves as the marker click
        // dispatcher and info window adapter until the posted runnable replaces the click handler.
        mClusterManager = new ClusterManager<ClusterModel>(mainActivity, googleMap);
        venueMarkerRender = new ClusterMarkerRender(mainActivity, googleMap,
                mClusterManager);
        mClusterManager.setRenderer(venueMarkerRender);
        mClusterManager.setAnimation(false);
        markerSelected = null;
        // Idle events drive fetchData. The move listener set on the next line is replaced a few
        // lines further down.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);

        // Zoom 3 is the widest allowed, so the user cannot zoom out further.
        googleMap.setMinZoomPreference(3.0f);

        Log.d("Database", "Marker clear se pehle");
        // Clearing the map, the cluster items and allMarkerList together restarts marker indices
        // at 0, so snippets and list positions line up again after a reload.
        mClusterManager.clearItems();
        googleMap.clear();
        Log.d("Database", "Marker clear ke baad");
        allMarkerList.clear();
        googleMap.setOnMarkerClickListener(mClusterManager.getMarkerManager());

        mClusterManager.getMarkerManager().newCollection();
        // A tap on empty map closes the offer card, shows the special list again and restores the
        // last clicked marker: the pink pin for a regular row, the special pin otherwise. The size
        // check protects selectedMarkerIndex against a shorter marker list after a reload.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {


                cvMapOffer.setVisibility(View.GONE);
                rvSpecialOffer.setVisibility(View.VISIBLE);
                if (alBigPictureData == null || selectedMarkerIndex >= allMarkerList.size()) {
                    return;
                }
                Marker marker = allMarkerList.get(selectedMarkerIndex);
                if (alBigPictureData.get(selectedMarkerIndex).getIsMapSpecialOffer().equals("0")) {
                    marker.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_pink));
                } else {
                    marker.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_specialmarker));
                }
            }
        });


        // This replaces the listener set a few lines above. While markers from alBigPictureData
        // are loading, every camera move clears the map and starts GetVisibleLatLong.
        googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                if (alBigPictureData == null) {
                    return;
                }
                googleMap.clear();

                new GetVisibleLatLong().execute();
            }
        });

        // The work runs off the UI thread, but every GoogleMap call is posted through
        // runOnUiThread. Posted runnables run in posting order, so allMarkerList receives markers
        // in row order and the closing runnable runs after all of them.
        task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {

                // Guest data wins when both lists are set. The camera, click and progress
                // handling posted after both branches runs for either list.
                if (alBigPictureGuestUserData != null) {

                    try {
                        for (int i = 0; i < alBigPictureGuestUserData.size(); i++) {

                            // A row whose coordinates do not parse gets no marker and no bounds
                            // entry, but later rows keep their own index i as the snippet.
                            if (isItemReadyToAdd(alBigPictureGuestUserData.get(i).getLatitude(), alBigPictureGuestUserData.get(i).getLongitude())) {
                                NumberFormat format = NumberFormat.getInstance(Locale.US);
                                // The coordinates are parsed again because isItemReadyToAdd
                                // returns only a boolean.
                                LatLng latLng = new LatLng(format.parse(alBigPictureGuestUserData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureGuestUserData.get(i).getLongitude()).doubleValue());
                                builder.include(latLng);
                                // "0" marks a regular offer and gets the small dot. Any other
                                // value gets the special pin.
                                if (alBigPictureGuestUserData.get(i).getIsMapSpecialOffer().equals("0")) {


                                    final MarkerOptions markerOptions = new MarkerOptions().position
                                            (new LatLng(format.parse(alBigPictureGuestUserData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureGuestUserData.get(i).getLongitude()).doubleValue()))
                                            .icon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_dot));
                                    // The row index travels with the marker as its snippet. The
                                    // marker click handler parses it back to find the row.
                                    final String sinppet = String.valueOf(i);


                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Marker marker = googleMap.addMarker(markerOptions);
                                            marker.setSnippet(sinppet);
                                            allMarkerList.add(marker);
                                        }
                                    });

                                } else {
                                    final MarkerOptions markerOptions = new MarkerOptions().position
                                            (new LatLng(format.parse(alBigPictureGuestUserData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureGuestUserData.get(i).getLongitude()).doubleValue()))
                                            .icon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_specialmarker));
                                    final String sinppet = String.valueOf(i);


                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Marker marker = googleMap.addMarker(markerOptions);

                                            marker.setSnippet(sinppet);

                                            marker.hideInfoWindow();
                                            allMarkerList.add(marker);
                                            // zIndex 1 draws special pins above regular markers,
                                            // which stay at the default 0.
                                            marker.setZIndex(1);


                                        }
                                    });

                                }
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (alBigPictureData != null) {
                    try {

                        for (int i = 0; i < alBigPictureData.size(); i++) {

                            if (isItemReadyToAdd(alBigPictureData.get(i).getLatitude(), alBigPictureData.get(i).getLongitude())) {
                                NumberFormat format = NumberFormat.getInstance(Locale.US);
                                LatLng latLng = new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue());
                                builder.include(latLng);


                                if (alBigPictureData.get(i).getIsMapSpecialOffer().equals("0")) {


                                    final MarkerOptions markerOptions = new MarkerOptions().position
                                            (new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue())).title(alBigPictureData.get(i).getDealTitle())
                                            .icon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_dot));
                                    final String sinppet = String.valueOf(i);


                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Marker marker = googleMap.addMarker(markerOptions);

                                            marker.setSnippet(sinppet);
                                            allMarkerList.add(marker);
                                        }
                                    });
                                } else {
                                    // Only the first special row with valid coordinates sets the
                                    // zoom target. Later ones are ignored.
                                    if (zoomLatlong == null) {
                                        zoomLatlong = new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue());
                                    }
                                    final MarkerOptions markerOptions = new MarkerOptions().position
                                            (new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue())).title(alBigPictureData.get(i).getDealTitle())
                                            .icon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_specialmarker));
                                    final String sinppet = String.valueOf(i);


                                    mainActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Marker marker = googleMap.addMarker(markerOptions);

                                            marker.setSnippet(sinppet);

                                            marker.hideInfoWindow();
                                            allMarkerList.add(marker);

                                            marker.setZIndex(1);


                                        }
                                    });

                                }


                                // Special rows are appended from the background thread. The
                                // adapter is only told about them in the closing runnable on the
                                // UI thread.
                                if (alBigPictureData.get(i).getIsMapSpecialOffer().equals("1")) {
                                    specialOfferData.add(alBigPictureData.get(i));
                                }

                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                    // Runs after all the marker runnables, since they were posted earlier to the
                    // same queue.
                    mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                                specialOfferAdapter.notifyDataSetChanged();
                            }


                            LatLngBounds bounds = builder.build();


                            int width = getResources().getDisplayMetrics().widthPixels;
                            int height = getResources().getDisplayMetrics().heightPixels;

                            // Half the screen width is used as padding for the bounds fit; for
                            // example, 1080 px wide gives 540 px.
                            int padding = (int) (width * 0.5); // offset from edges of the map in pixels
                            // Runs once the map tiles finish loading. It stops the progress dialog
                            // and picks the camera. Logged-in without a device fix: the camera
                            // first fits the bounds. Then, with no special offer, a device fix
                            // centres at zoom 10 and adds a plain marker there; with a special
                            // offer, it centres on zoomLatlong at zoom 7, and that later animation
                            // replaces the earlier one. Guests always get the bounds fit.
                            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                @Override
                                public void onMapLoaded() {
                                    CustomProgressDialg.getInstance().stopProgress();
                                    if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                                        NumberFormat format = NumberFormat.getInstance(Locale.US);
                                        String countryName = AppPreference.getInstance(mainActivity).getCOUNTRY();
                                        String addressCurrentLocation = AppPreference.getInstance(mainActivity).getCity() + "," + countryName;
                                        // The geocoded address is not kept. The camera logic below
                                        // uses only the device fix and zoomLatlong.
                                        getAddress(mainActivity, addressCurrentLocation);

                                        LatLng latLngCurrentLocation = null;
                                        try {
                                            // The double becomes a string and is parsed back with
                                            // the US format, whose '.' decimal separator matches
                                            // String.valueOf.
                                            if (currentLocation != null) {
                                                String LatitudeCurrentLocation = String.valueOf(currentLocation.getLatitude());
                                                String LogitudeCurrentLocation = String.valueOf(currentLocation.getLongitude());
                                                latLngCurrentLocation = new LatLng(format.parse(LatitudeCurrentLocation).doubleValue(), format.parse(LogitudeCurrentLocation).doubleValue());
                                            } else {
                                                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                                        }

                                        if (zoomLatlong == null) {
                                            Log.d("Bigpic", "No featured offers");
                                            if (currentLocation== null){
                                                if (latLngCurrentLocation != null) {
                                                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngCurrentLocation, 7));
                                                }
                                                Log.d("Bigpic", "Location Null");

                                            }else {
                                                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()), 10));
                                                MarkerOptions currentlocationMarker=new MarkerOptions().position(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude()));
                                                googleMap.addMarker(currentlocationMarker);
                                                Log.d("Bigpic", "Current Location");
                                            }

                                        } else {
                                            Log.d("Bigpic", "Featured offers present");
                                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(zoomLatlong, 7));
                                        }
                                    } else {
                                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                                    }

                                }
                            });


                            // Info windows and their clicks are handled by the cluster manager's
                            // marker manager.
                            googleMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
                            googleMap.setOnInfoWindowClickListener(mClusterManager);
                            googleMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
                            // Replaces the marker manager as the click handler. Logged-in users
                            // get a result only for markers whose snippet index is currently
                            // highlighted. A regular marker opens the offer card, turns blue and
                            // hides the list. A special marker scrolls the list to its card and
                            // switches to the clicked-special icon. Guests are sent to
                            // GuestUserActivity. Returning true consumes the click, so the default
                            // info window and camera move do not happen.
                            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                                @Override
                                public boolean onMarkerClick(final Marker marker) {

                                    if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                                        String snippet = marker.getSnippet();


                                        // Markers with no snippet, such as the current-location
                                        // marker or those from GetVisibleLatLong, are ignored. A
                                        // parse or index failure is swallowed by the empty catch.
                                        if (marker.getSnippet() != null) {
                                            try {
                                                Integer index = Integer.parseInt(snippet);
                                                if (indexOfVisibleMarkers.size() > 0 && indexOfVisibleMarkers.contains(index)) {
                                                    selectedMarkerIndex = index;
                                                    BigPictureData bigPictureData = alBigPictureData.get(index);
                                                    if (bigPictureData.getIsMapSpecialOffer().equals("0")) {
                                                        cvMapOffer.setVisibility(View.VISIBLE);
                                                        getOffer(bigPictureData);
                                                        marker.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_blue));
                                                        rvSpecialOffer.setVisibility(View.GONE);
                                                    } else if (bigPictureData.getIsMapSpecialOffer().equals("1")) {
                                                        for (int i = 0; i < specialOfferData.size(); i++) {
                                                            if (bigPictureData == specialOfferData.get(i)) {
                                                                rvSpecialOffer.scrollToPosition(i);
                                                            }
                                                        }

                                                        marker.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_specialmarker_click));
                                                        marker.setZIndex(1);
                                                    }
                                                }

                                            } catch (Exception e) {
                                            }
                                        }
                                    } else {
                                        cvMapOffer.setVisibility(View.GONE);
                                        startActivity(new Intent(mainActivity, GuestUserActivity.class));

                                    }

                                    return true;
                                }
                            });
                            // A no-op listener replaces the one that cleared the map, so once
                            // loading ends, camera moves keep the markers.
                            googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                                @Override
                                public void onCameraMove() {
                                }
                            });

                            // Each layout has its own progress view: rlProgressBar in the
                            // logged-in layout, progressBar in the guest one.
                            if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                                rlProgressBar.setVisibility(View.GONE);
                            } else if (!AppPreference.getInstance(mainActivity).getIsLoggedIn()) {

                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
                return null;
            }
        }.execute();
    }


    /**
     * Called by GetVisibleLatLong. The bounds are built from the first marker only, so a bounds
     * fit shows that one point. Logged-in users are centred on the city and country geocoded from
     * preferences at zoom 3. When geocoding gives no address, the camera is only fitted to the
     * bounds.
     */
    private void updateMapMarker(List<MarkerOptions> markerOptionsList) {

        // Logs the marker count against the full row count. They differ when rows fail to parse.
        Log.e("GoogleMap", "Markers added " + markerOptionsList.size());
        Log.e("GoogleMap", "Array Size " + alBigPictureData.size());

        if (markerOptionsList.size() > 0) {
            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Only the first marker goes into the builder, so the bounds are that single point.
            LatLng latLng = new LatLng(markerOptionsList.get(0).getPosition().latitude, markerOptionsList.get(0).getPosition().longitude);
            builder.include(latLng);




            if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                specialOfferAdapter.notifyDataSetChanged();
            }
            LatLngBounds bounds = builder.build();


            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;

            int padding = (int) (width * 0.5); // offset from edges of the map in pixels
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    CustomProgressDialg.getInstance().stopProgress();
                    if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                        NumberFormat format = NumberFormat.getInstance(Locale.US);
                        String countryName = AppPreference.getInstance(mainActivity).getCOUNTRY();
                        String addressCurrentLocation = AppPreference.getInstance(mainActivity).getCity() + "," + countryName;
                        // Geocoding runs inside onMapLoaded, on the main thread, and blocks until
                        // the lookup returns.
                        Address addressLatLong = getAddress(mainActivity, addressCurrentLocation);

                        LatLng latLngCurrentLocation = null;
                        try {
                            if (addressLatLong != null) {
                                String LatitudeCurrentLocation = String.valueOf(addressLatLong.getLatitude());
                                String LogitudeCurrentLocation = String.valueOf(addressLatLong.getLongitude());
                                latLngCurrentLocation = new LatLng(format.parse(LatitudeCurrentLocation).doubleValue(), format.parse(LogitudeCurrentLocation).doubleValue());

                            } else {
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                        }

                        if (latLngCurrentLocation != null) {
                            // The geocoded city is shown at zoom 3, the widest zoom setUpMap
                            // allows.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngCurrentLocation, 3));
                        }
                    } else {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                    }

                }
            });


            googleMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
            googleMap.setOnInfoWindowClickListener(mClusterManager);
            googleMap.setInfoWindowAdapter(mClusterManager.getMarkerManager());
            // Same click handling as in setUpMap. Markers added by GetVisibleLatLong carry no
            // snippet, so only markers from setUpMap respond.
            googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(final Marker marker) {


                    if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {

                        String snippet = marker.getSnippet();


                        if (marker.getSnippet() != null) {
                            try {
                                Integer index = Integer.parseInt(snippet);
                                if (indexOfVisibleMarkers.size() > 0 && indexOfVisibleMarkers.contains(index)) {
                                    selectedMarkerIndex = index;
                                    BigPictureData bigPictureData = alBigPictureData.get(index);
                                    if (bigPictureData.getIsMapSpecialOffer().equals("0")) {
                                        cvMapOffer.setVisibility(View.VISIBLE);
                                        getOffer(bigPictureData);
                                        marker.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_blue));
                                        rvSpecialOffer.setVisibility(View.GONE);
                                    } else if (bigPictureData.getIsMapSpecialOffer().equals("1")) {
                                        for (int i = 0; i < specialOfferData.size(); i++) {
                                            if (bigPictureData == specialOfferData.get(i)) {
                                                rvSpecialOffer.scrollToPosition(i);
                                            }
                                        }

                                        marker.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_specialmarker_click));
                                        marker.setZIndex(1);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        cvMapOffer.setVisibility(View.GONE);
                        Intent intent = new Intent(mainActivity, GuestUserActivity.class);
                        startActivity(intent);

                    }

                    return true;
                }
            });
            // No-op replacement, so the clearing move listener installed by setUpMap stops acting
            // after this update.
            googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                }
            });

            if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                rlProgressBar.setVisibility(View.GONE);
            } else if (!AppPreference.getInstance(mainActivity).getIsLoggedIn()) {

                progressBar.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Required by OnMapReadyCallback. Every getMapAsync call in this class passes its own
     * anonymous callback, so the map is not delivered here.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

    }


    /**
     * Uses Double.parseDouble, so coordinates must use '.' whatever the locale, like the
     * US-locale NumberFormat parsing elsewhere. Any exception, such as an unset googleMap or an unparsable
     * string, yields false.
     */
    public boolean isVisibleOnMap(String latitude, String longitude) {
        try {


            return googleMap.getProjection().getVisibleRegion().latLngBounds.contains(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * Skips work when all four corners equal the last handled region. The first idle only records
     * the bounds and does not call fetchData, so highlighting starts from the first idle whose
     * region differs.
     */
    @Override
    public void onCameraIdle() {
        Log.d("Database", "Camera Idle Start");
        VisibleRegion visibleRegion = googleMap.getProjection().getVisibleRegion();
        LatLngBounds newLatLngBounds = visibleRegion.latLngBounds;
        if (currentCameraBounds != null) {
            if (currentCameraBounds.northeast.latitude == newLatLngBounds.northeast.latitude && currentCameraBounds.northeast.longitude == newLatLngBounds.northeast.longitude && currentCameraBounds.southwest.latitude == newLatLngBounds.southwest.latitude && currentCameraBounds.southwest.longitude == newLatLngBounds.southwest.longitude) {
//                scroll/zoom did not happen, just return
                return;
            } else {
                fetchData(newLatLngBounds);
                currentCameraBounds = newLatLngBounds;
            }
        } else {
            // assign bounds if null
            currentCameraBounds = newLatLngBounds;
        }
        Log.d("Database", "Camera Idle end");
    }

    /**
     * Scans rows in list order on a background thread and collects the indices whose coordinates
     * fall inside the bounds, stopping at 30 matches. A row that fails to parse throws into the
     * catch, which ends the scan but keeps the indices found so far. onPostExecute then swaps
     * icons on the UI thread, using each index directly on allMarkerList.
     */
    private void fetchData(LatLngBounds newLatLngBounds) {
        AsyncTask<LatLngBounds, Void, Void> task = new AsyncTask<LatLngBounds, Void, Void>() {
            List<Integer> newItemsToShowIndex = new ArrayList<>();

            @Override
            protected Void doInBackground(LatLngBounds... latLngBounds) {

                try {
                    NumberFormat format = NumberFormat.getInstance(Locale.US);
                    LatLngBounds bounds = latLngBounds[0];
                    count = 0;
                    for (int i = 0; i < alBigPictureData.size(); i++) {
                        if (bounds.contains(new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue()))) {
                            newItemsToShowIndex.add(i);
                            count++;
                        }
                        // The 30th match ends the scan, so rows later in the list stay
                        // unhighlighted even if they are in view.
                        if (count == 30 || count > 30) {
                            // at most 30 items are highlighted
                            break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The previous highlights go back to their base icons: the 10x12 dot for regular
                // rows, and the special pin at zIndex 1 otherwise.
                if (indexOfVisibleMarkers.size() > 0) {
                    for (int i = 0; i < indexOfVisibleMarkers.size(); i++) {
                        Marker markerOptions = allMarkerList.get(indexOfVisibleMarkers.get(i));


                        if (alBigPictureData.get(indexOfVisibleMarkers.get(i)).getIsMapSpecialOffer().equals("0")) {
                            markerOptions.setIcon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_dot));

                        } else {
                            markerOptions.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_specialmarker));

                            markerOptions.setZIndex(1);

                        }
                    }
                }
                indexOfVisibleMarkers.clear();

                for (int i = 0; i < newItemsToShowIndex.size(); i++) {


                    // Newly visible regular markers get the 50x71 pink pin at zIndex 0, and
                    // special ones keep the special pin at zIndex 1. Each index is recorded, and
                    // that makes the marker clickable.
                    Marker markerOptions = allMarkerList.get(newItemsToShowIndex.get(i));
                    if (alBigPictureData.get(newItemsToShowIndex.get(i)).getIsMapSpecialOffer().equals("0")) {
                        markerOptions.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_pink));
                        markerOptions.setZIndex(0);


                    } else {
                        markerOptions.setIcon(bitmapDescriptorFromVector1(mainActivity, R.drawable.ic_pin_specialmarker));
                        markerOptions.setZIndex(1);

                    }
                    indexOfVisibleMarkers.add(newItemsToShowIndex.get(i));
                }
            }
        };
        task.execute(newLatLngBounds);
    }

    /**
     * Hides the offer card and shows the special list again while the camera moves.
     */
    @Override
    public void onCameraMove() {
        Log.d("Database", "Camera Move Start");
        cvMapOffer.setVisibility(View.GONE);
        rvSpecialOffer.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the row by the marker's snippet and shows the selected look: the clicked-special
     * icon for "1", blue otherwise. The zIndex 1 call after the unbraced else runs in both cases.
     * Icons are drawn at 10x12.
     */
    private void updateSelectedMarker(Marker marker) {
        Integer index = Integer.parseInt(marker.getSnippet());
        BigPictureData bigPictureData = alBigPictureData.get(index);

        if (marker != null) {
            if (bigPictureData.getIsMapSpecialOffer().equals("1")) {
                marker.setIcon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_specialmarker_click));
                marker.setZIndex(1);
            } else
                marker.setIcon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_blue));
            marker.setZIndex(1);
        }
    }

    /**
     * Restores the unselected 10x12 icon, the special pin for "1" and pink otherwise. As with the
     * unbraced else above, zIndex 0 is set in both cases.
     */
    private void updateUnSelectedMarker(Marker marker) {
        Integer index = Integer.parseInt(marker.getSnippet());
        BigPictureData bigPictureData = alBigPictureData.get(index);
        if (marker != null) {
            if (bigPictureData.getIsMapSpecialOffer().equals("1")) {
                marker.setIcon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_specialmarker));
                marker.setZIndex(0);
            } else
                marker.setIcon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_pink));
            marker.setZIndex(0);
        }
    }


    /**
     * Fills the shared offer card with one row and sets its click and colour. The price text has
     * three forms. A total containing "%" shows prefix, value and the off string; for example,
     * "20%" gives "<prefix> 20% <off>". "0" shows the free-offer string. Anything else shows
     * prefix, currency and value.
     */
    private void getOffer(final BigPictureData bigPictureData) {
        TextView tvPrice = (TextView) cvMapOffer.findViewById(R.id.tv_price);
        TextView tvOffer = (TextView) cvMapOffer.findViewById(R.id.tv_offer_name);
        final TextView tvCategory = (TextView) cvMapOffer.findViewById(R.id.tv_category);
        ImageView ivOffer = (ImageView) cvMapOffer.findViewById(R.id.iv_offer);
        ImageView ivWishList = (ImageView) cvMapOffer.findViewById(R.id.iv_wishlist);
        ivWishList.setVisibility(View.GONE);


        {
            // The noimage drawable is shown while the image loads and when it fails.
            Glide.with(mainActivity).load(bigPictureData.getImageurl()).apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(ivOffer);
            tvOffer.setText("" + bigPictureData.getDealTitle());
            tvCategory.setText("" + bigPictureData.getDealType());
            String total_price=bigPictureData.getTotalPrice();
            if (total_price.contains("%")){
                tvPrice.setText(bigPictureData.getPricePrefix() + " " + bigPictureData.getTotalPrice() + " " + getResources().getString(R.string.off));

            }else if (total_price.equalsIgnoreCase("0")) {
                tvPrice.setText(getResources().getString(R.string.free_offer));
            }
            else {

                tvPrice.setText(bigPictureData.getPricePrefix() + " " + bigPictureData.getCurrency() + " " + bigPictureData.getTotalPrice());
            }

            // The listener is replaced on each call, so a tap opens the last offer shown. The deal
            // type is matched case-insensitively against string resources to choose a detail
            // activity, passing DealId and ImageUrl. An unmatched type starts nothing.
            cvMapOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {

                        if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                            Intent intent = new Intent(mainActivity, OfferDetailHotelActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                            Intent intent = new Intent(mainActivity, OfferDetailFlightActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.car))) {
                            Intent intent = new Intent(mainActivity, OfferDetailCarActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                            Intent intent = new Intent(mainActivity, OfferDetailSightSeeingActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                            Intent intent = new Intent(mainActivity, OfferDetailParkingActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                            Intent intent = new Intent(mainActivity, OfferDetailTransferActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                            Intent intent = new Intent(mainActivity, OfferDetailTicketActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.others))) {
                            Intent intent = new Intent(mainActivity, OfferDetailOtherActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                            Intent intent = new Intent(mainActivity, OfferDetailCruiseActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                            Intent intent = new Intent(mainActivity, OfferDetailFamTripActivity.class);
                            intent.putExtra("DealId", bigPictureData.getDealID());
                            intent.putExtra("ImageUrl", bigPictureData.getImageurl());
                            startActivity(intent);
                        }

                    } else {

                        startActivity(new Intent(mainActivity, GuestUserActivity.class));

                    }
                }
            });


            // The cast requires the tv_category background to be a GradientDrawable shape. Its
            // colour is changed in place. Parking reuses cruise_color, and an unmatched type keeps
            // the current colour.
            GradientDrawable bgShape = (GradientDrawable) tvCategory.getBackground();

            if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.hotel_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.flight_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.ticker_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.transfer_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.sightseeing_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.car))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.car_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.famtrip_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.cruise_color));
            } else if (bigPictureData.getDealType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                bgShape.setColor(ContextCompat.getColor(mainActivity, R.color.cruise_color));
            }
        }
    }

    /**
     * Builds one MarkerOptions per logged-in row on a background thread, using the 10x12 dot for
     * "0" rows and a 10x12 special pin for others. Each is published so onProgressUpdate adds it
     * on the UI thread. These markers carry no snippet and are not stored in allMarkerList. When
     * all rows are done, updateMapMarker receives the full list.
     */
    public class GetVisibleLatLong extends AsyncTask<GoogleMap, MarkerOptions, List<MarkerOptions>> {


        @Override
        protected List<MarkerOptions> doInBackground(GoogleMap... googleMaps) {
            List<MarkerOptions> markerOptionsList = new ArrayList<>();

            NumberFormat format = NumberFormat.getInstance(Locale.US);
            for (int i = 0; i < alBigPictureData.size(); i++) {
                try {
                    if (alBigPictureData.get(i).getIsMapSpecialOffer().equals("0")) {


                        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue()));
                        markerOptionsList.add(markerOptions.icon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_dot)));


                    } else {

                        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(format.parse(alBigPictureData.get(i).getLatitude()).doubleValue(), format.parse(alBigPictureData.get(i).getLongitude()).doubleValue()));
                        markerOptionsList.add(markerOptions.icon(bitmapDescriptorFromVector(mainActivity, R.drawable.ic_pin_specialmarker)));
                    }
                    // Publishes the option just added. A row that fails to parse throws before
                    // this and is skipped by the empty catch.
                    publishProgress(markerOptionsList.get(markerOptionsList.size() - 1));


                } catch (Exception e) {
                }


            }

            return markerOptionsList;
        }

        @Override
        protected void onProgressUpdate(MarkerOptions... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, as GoogleMap requires.
            googleMap.addMarker(values[0]);
        }

        @Override
        protected void onPostExecute(List<MarkerOptions> markerOptionsList) {
            super.onPostExecute(markerOptionsList);
            updateMapMarker(markerOptionsList);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // For guests the progress bar is shown on every resume. setUpMap's closing runnable hides
        // it.
        if (!AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
            progressBar.setVisibility(View.VISIBLE);

        }
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity);
        // Reports the screen name to Firebase Analytics on each resume.
        mFirebaseAnalytics.setCurrentScreen(mainActivity, "Android BigPicture Screen", null /* class override */);
    }

    /**
     * Updates requested in getCurrentLocation arrive here and are ignored, so currentLocation only
     * ever holds the last known fix read at startup.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
