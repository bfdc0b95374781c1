/*
 * Shows offers near the device's current position as a paged list and, when asked, as map pins
 * with a detail card. At creation it checks Google Play services, builds the location client and a
 * single-reading high-accuracy request, and checks location settings; a satisfied check, or the
 * user accepting the settings dialog, leads to a permission check and one fused location reading.
 * That reading is sent with page index 0 to NearMeController, whose getNearMeOffersV5 callback
 * appends the results to the shared offer list, refreshes the adapter and asks for the map, and
 * onMapReady then redraws one pin per offer whose coordinates parse. Each pin stores its list
 * position in its snippet, so marker clicks, icon swaps and the offer card all find offers by that
 * index. Scrolling to the bottom of the list requests the next page with the same coordinates
 * until the controller's isMoreOfferAvailable flag turns true, and the toolbar list item switches
 * between the list and the map.
 */
package org.dorrolio.idcard.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.glidebitmappool.GlideBitmapPool;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.adapter.NearMeOfferAdapter;
import org.dorrolio.idcard.controller.NearMeController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.NearMeCallBack;
import org.dorrolio.idcard.model.ClusterModel;
import org.dorrolio.idcard.model.nearMeOfferModel.NearmeOfferModel;
import org.dorrolio.idcard.model.nearmeoffermodelv5.NearMeOffer;
import org.dorrolio.idcard.model.nearmeoffermodelv5.NearmeOfferModelV5;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.ClusterMarkerRender;

/**
 * Listing of nearMe offer on map as well as list
 */
public class NearMeOfferActivity extends BaseActivity implements NearMeCallBack,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        ResultCallback<LocationSettingsResult>,
        OnMapReadyCallback,
        ClusterManager.OnClusterClickListener<ClusterModel>,
        ClusterManager.OnClusterItemClickListener<ClusterModel>,
        ClusterManager.OnClusterItemInfoWindowClickListener<ClusterModel>,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnCameraMoveListener {

    protected static final String TAG = "NearMeOfferActivity";

    /**
     * Interval for the location request; because the request asks for a single update, this and
     * the fastest interval below matter only until that one reading arrives.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    /**
     * Half the normal interval, so 10000 ms gives 5000 ms; this is integer division of a long, so
     * an odd interval would round down.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;

    /**
     * Request code for the Play services error dialog shown from onStart; it is separate from
     * REQUEST_CODE_RECOVER_PLAY_SERVICES, which checkGooglePlayServices uses.
     */
    int RQS_GooglePlayServices = 0;

    int pastVisiblesItems, totalItemCount;
    int visibleItemCount;

    protected final static String KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates";
    protected final static String KEY_LOCATION = "location";
    protected final static String KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string";

    /**
     * Page number sent with every offer request. It is 0 for the request made from the location
     * callback and goes up by one each time the list is scrolled to its end while more offers may
     * exist.
     */
    int index = 0;
    private GoogleMap googleMap;
    private CardView cvMapOffer;
    private LinearLayout llLoadMoreView;
    private TextView tvTitle;
    private Toolbar toolbar;
    private RecyclerView rvNearMeOffer;
    private SupportMapFragment mapFragment;

    /**
     * Coordinates from the location reading; later page requests reuse them, so every page is for
     * the same point.
     */
    private double latitude, longitude;

    /**
     * Offers from every page received so far, in arrival order. Marker snippets hold positions in
     * this list, so while pins exist it may only grow by appending; removing or reordering entries
     * would make pins open the wrong offer. Set to null in onDestroy.
     */
    private List<NearMeOffer> alNearMeOffers;
    private List<Marker> allMarkerList;
    private NearMeOfferAdapter adapterNearMeOffer;

    /**
     * isOfferAvailable is written by isMoreOfferAvailable and reset to false in onResume. The
     * scroll listener loads another page only while it is false and shows the end-of-offers dialog
     * when it is true. isMapShown is true only while the map has replaced the list.
     */
    private boolean isOfferAvailable, isMapShown = false;
    /**
     * Set once the end-of-offers dialog has been shown, so that further scrolls to the bottom do
     * not show it again.
     */
    private boolean isNoMoreOfferAvailable;

    //Google api for maps and location
    protected GoogleApiClient mGoogleApiClient;
    protected LocationRequest mLocationRequest;

    protected LocationSettingsRequest mLocationSettingsRequest;

    /**
     * False until a location result arrives, and false again after stopLocationUpdates; onResume
     * restarts updates only when this is true and the client is connected.
     */
    protected Boolean mRequestingLocationUpdates;
    protected String mLastUpdateTime;

    /**
     * Created in goAndDetectLocation and null until a location request is made, which is why
     * stopLocationUpdates checks it before use.
     */
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * Sends the offer requests and reports back only through this activity's NearMeCallBack
     * methods.
     */
    private NearMeController nearMeController;

    /**
     * Request code for the error dialog from checkGooglePlayServices; when that dialog returns,
     * onActivityResult reconnects the API client.
     */
    private static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 102;
    /**
     * Request code for the fine-location permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 101;

    /**
     * Constant used in the location settings dialog.
     */
    protected static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Toolbar item that switches between map and list. It is assigned in onCreateOptionsMenu, so
     * it is null until the menu exists, and its icon shows the view that the next tap will open.
     */
    private MenuItem menuItemList;

    /*======== marker ======*/
    private ClusterManager<ClusterModel> mClusterManager;
    private ClusterMarkerRender venueMarkerRender;
    /**
     * The pin now drawn with its selected icon, or null. isMarkerSelected tells the click handlers
     * whether this pin must get its normal icon back before another pin is selected.
     */
    private Marker markerSelected;
    private int selectedMarkerIndex;
    private boolean isMarkerSelected = false;

    private float previousZoomLevel = -1.0F;
    private boolean isZooming = false;
    private boolean userScrolled = true;
    private boolean locationyes = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Play services are checked first so that a missing or outdated install shows its error
        // dialog at once. initData also builds the client and starts the settings check that leads
        // to the first location request. invalidateOptionsMenu then has the toolbar menu created,
        // which assigns menuItemList.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.near_me_offers);
        if (checkGooglePlayServices())
            buildGoogleApiClient();

        initView();
        initData();
        invalidateOptionsMenu();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Google play services
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Connects the API client each time the activity becomes visible, which pairs with the
        // disconnect in onStop. If Play services are unavailable, an error dialog is shown instead
        // and the client stays disconnected.
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            googleAPI.showErrorDialogFragment(this, result,
                    RQS_GooglePlayServices);
        } else {
            mGoogleApiClient.connect();
        }
        // The network check only warns with a dialog; it does not stop the location or offer flow.
        if (!AppUtils.checkInternetConnection(this))
            AlertDialogUtil.showSingleButtonDialog(this, getResources().getString(R.string.app_name),
                    getResources().getString(R.string.network_not_available_dialog), false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts location updates only when an earlier update was delivered and not since
        // stopped, and only while the client is connected; the first request on a fresh start
        // comes from the settings check in initData instead.
        if (mGoogleApiClient.isConnected() && mRequestingLocationUpdates) {
            startLocationUpdates();
        }
        // Re-binds every row from the current offer list when the screen comes back to the front.
        adapterNearMeOffer.notifyDataSetChanged();
        // Clearing the flag lets the next scroll to the bottom request another page, even if the
        // last response set it to true.
        isOfferAvailable = false;
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(NearMeOfferActivity.this);
        mFirebaseAnalytics.setCurrentScreen(NearMeOfferActivity.this, "Android Nearme Offers Screen", null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates are removed only while the client is connected; stopLocationUpdates also clears
        // mRequestingLocationUpdates.
        if (mGoogleApiClient.isConnected()) {
            stopLocationUpdates();
        }
        // Releases the images that Glide and its bitmap pool hold in memory while the screen is
        // hidden, then cancels any AndroidNetworking request tagged GetNearMeOffers so an
        // in-flight page request stops.
        Glide.get(this).clearMemory();
        GlideBitmapPool.clearMemory();
        AndroidNetworking.cancel("GetNearMeOffers");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects the client that onStart connected; a settings check needs it to be connected
        // again by the next onStart.
        mGoogleApiClient.disconnect();
    }

    /**
     * Only looks up views; the title, the layout manager and the map fragment are set up in
     * initData.
     */
    private void initView() {
        //toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        //recycler view
        rvNearMeOffer = (RecyclerView) findViewById(R.id.rv_near_me_offer);
        cvMapOffer = (CardView) findViewById(R.id.map_offer);

        llLoadMoreView = (LinearLayout) findViewById(R.id.ll_load_more_view);

    }

    private void initData() {

        setSupportActionBar(toolbar);

        tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("" + getResources().getString(R.string.near_me_offers));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The callback must be set before any request is made, because offer results come back
        // only through it.
        nearMeController = new NearMeController(this);
        nearMeController.setNearMeCallBack(this);

        // Starts false so that onResume does not begin updates before the settings check below has
        // run.
        mRequestingLocationUpdates = false;

        mLastUpdateTime = "";

        // The order matters: the settings request wraps mLocationRequest, so createLocationRequest
        // must run before buildLocationSettingsRequest, and both must run before
        // checkLocationSettings, whose result in onResult starts the first location request.
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        checkLocationSettings();

        alNearMeOffers = new ArrayList<>();

        // The adapter is built over this list; later pages are appended to the list and the
        // adapter is only notified.
        adapterNearMeOffer = new NearMeOfferAdapter(this, alNearMeOffers);

        // Two columns on tablets and one on phones, chosen from the isTablet boolean resource.
        if (getResources().getBoolean(R.bool.isTablet)) {
            rvNearMeOffer.setLayoutManager(new GridLayoutManager(this, 2));
        } else {
            rvNearMeOffer.setLayoutManager(new GridLayoutManager(this, 1));
        }

        rvNearMeOffer.setItemAnimator(new DefaultItemAnimator());
        rvNearMeOffer.setAdapter(adapterNearMeOffer);

        mapFragment = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.map);

        // The map starts hidden, so the list is shown first and the toolbar item reveals the map.
        mapFragment.getView().setVisibility(View.GONE);
    }


    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {

        // The activity registers itself for connection callbacks, but their handlers are empty, so
        // connecting does not start location updates by itself; updates start from the settings
        // result.
        AppLog.i(TAG, "Building GoogleApiClient");

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Sets up a single high accuracy location request.
     */
    protected void createLocationRequest() {
        mLocationRequest = new LocationRequest();

        //one time only
        mLocationRequest.setNumUpdates(1);
        // Sets the desired interval for active location updates.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // High accuracy lets the provider use GPS, so the settings check can ask the user to turn
        // that location mode on.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Uses a {@link LocationSettingsRequest.Builder} to build
     * a {@link LocationSettingsRequest} that is used for checking
     * if a device has the needed location settings.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        // Setting this to true marks location as required rather than just helpful, which changes
        // the wording of the resolution dialog opened from onResult.
        builder.setAlwaysShow(true); // this is the key ingredient
        mLocationSettingsRequest = builder.build();
    }

    /**
     * Check if the device's location settings are adequate for the app's needs using the
     * {@link com.google.android.gms.location.SettingsApi#checkLocationSettings(GoogleApiClient,
     * LocationSettingsRequest)} method, with the results provided through a {@code PendingResult}.
     */
    protected void checkLocationSettings() {
        // The check runs through the API client, and its result is delivered to onResult on the
        // main thread, because this activity is the ResultCallback.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(
                        mGoogleApiClient,
                        mLocationSettingsRequest
                );
        result.setResultCallback(this);
    }

    /**
     * Connection events are not used; the location flow is driven by the settings result, the
     * activity results and the permission callback, not by onConnected.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    /**
     * Receives the single reading that mLocationRequest asks for, on the looper passed in
     * goAndDetectLocation, which is the main thread, so it may touch views. For each location in
     * the result it stores the coordinates, requests the current page index and attaches the
     * load-more scroll listener.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result is ignored, and no offer request is made until a non-null result
            // arrives.
            if (locationResult == null) {
                return;
            }

            for (Location location : locationResult.getLocations()) {
                // Update UI with location data
                mRequestingLocationUpdates = true;
                Log.i("MapsActivity", "Location: " + location.getLatitude() + " " + location.getLongitude());

                latitude = location.getLatitude();
                longitude = location.getLongitude();
                // The coordinates are sent as strings built by Double.toString, which uses a dot
                // as the decimal separator in every locale; for example, 51.5074 becomes
                // "51.5074".
                nearMeController.getNearMeOffersRequest("" + latitude, "" + longitude, index, llLoadMoreView);
                // The scroll listener is attached here and not in initData, so paging becomes
                // possible only once coordinates exist.
                implementScrollListener();
            }
        }
    };

    /**
     * Start Location Update
     */
    protected void startLocationUpdates() {
        // Without fine-location permission it asks for it and returns. The answer arrives in
        // onRequestPermissionsResult, which calls goAndDetectLocation directly when the permission
        // is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_LOCATION);
            return;
        } else {
            goAndDetectLocation();
        }

    }

    /**
     * get Current location
     */
    private void goAndDetectLocation() {
        // Looper.myLooper() delivers results on the calling thread's looper, and each caller of
        // this method runs on the main thread. The completion and failure listeners only log the
        // outcome.
        try {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            AppLog.d("NearMeActivity", "Result: " + task.isSuccessful());
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            if (e instanceof ApiException) {
                                AppLog.w(TAG, ((ApiException) e).getStatusMessage());
                            } else {
                                AppLog.w(TAG, e.getMessage());
                            }
                        }
                    });
        } catch (SecurityException se) {
            AppLog.e("exception", "" + se);
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    protected void stopLocationUpdates() {
        // The null check covers the case where no location request was ever made, because the
        // client is created only in goAndDetectLocation.
        if (mFusedLocationClient != null) {
            mRequestingLocationUpdates = false;
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }


    /**
     * The older model's callback does no work on this screen; offers arrive through
     * getNearMeOffersV5.
     */
    @Override
    public void getNearMeOffers(NearmeOfferModel nearmeOfferModel) {

    }

    @Override
    public void getNearMeOffersV5(NearmeOfferModelV5 nearmeOfferModel) {
        // Each page is appended after the earlier pages, so the positions already stored in marker
        // snippets stay valid.
        alNearMeOffers.addAll(nearmeOfferModel.getNearMeOffer());
        adapterNearMeOffer.notifyDataSetChanged();
        // getMapAsync leads to onMapReady, which clears the map and redraws pins for the whole
        // list, even while the map is hidden, so the pins are current when the map is opened.
        mapFragment.getMapAsync(this); //update map

    }

    @Override
    public void isMoreOfferAvailable(boolean isOfferAvailable) {
        // Stored for the scroll listener: while the flag is false, reaching the bottom loads the
        // next page; once it is true, the end-of-offers dialog is shown and loading stops.
        this.isOfferAvailable = isOfferAvailable;
    }

    /**
     * Empty; location results are handled by mLocationCallback instead.
     */
    @Override
    public void onLocationChanged(Location location) {

    }


    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        // SUCCESS goes straight to the permission check and the location request.
        // RESOLUTION_REQUIRED opens the system dialog, whose answer returns through
        // onActivityResult with REQUEST_CHECK_SETTINGS. SETTINGS_CHANGE_UNAVAILABLE and any other
        // code only log, so no location is requested and no offers load.
        final com.google.android.gms.common.api.Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                Log.i(TAG, "All location settings are satisfied.");
                startLocationUpdates();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to" +
                        "upgrade location settings ");

                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult(NearMeOfferActivity.this, REQUEST_CHECK_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                    Log.i(TAG, "PendingIntent unable to execute request.");
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog " +
                        "not created.");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    // Accepting the settings change resumes the flow at the permission check.
                    case Activity.RESULT_OK:

                        Log.i(TAG, "User agreed to make required location settings changes.");
                        startLocationUpdates();
                        break;
                    // Declining opens a dialog whose only button finishes this activity.
                    case Activity.RESULT_CANCELED:

                        locationDialog();

                        Log.i(TAG, "User chose not to make required location settings changes.");
                        break;
                }
                break;
            case REQUEST_CODE_RECOVER_PLAY_SERVICES:

                // After the Play services error dialog returns, the client is reconnected unless
                // it is already connecting or connected.
                if (!mGoogleApiClient.isConnecting() && !mGoogleApiClient.isConnected()) {
                    mGoogleApiClient.connect();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first grant result is checked; if it is
        // denied, nothing more happens and no offers are requested.
        if (requestCode == REQUEST_PERMISSION_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            goAndDetectLocation();
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Runs on every getMapAsync, so it rebuilds everything: clear() removes every pin,
        // including the selected one, which is why markerSelected is reset before addItems draws
        // pins for the whole list again. The listeners are set on each call and replace the
        // earlier ones.
        googleMap = map;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        markerSelected = null;
        googleMap.clear();
        addItems();

        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveListener(this);

        // The snippet holds the offer's list position as text; for example, "3" means
        // alNearMeOffers.get(3), and that offer is shown on the card. The previously selected pin
        // gets its normal icon back before the new pin takes the selected icon, so clicking the
        // same pin twice leaves it selected. Returning true consumes the click, so the map neither
        // centres on the pin nor opens an info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                if (marker.getSnippet() != null) {
                    Integer markerIndex = Integer.parseInt(marker.getSnippet());
                    final NearMeOffer offer = alNearMeOffers.get(markerIndex); // retrieve model based on index
                    getOffer(offer);
                    cvMapOffer.setVisibility(View.VISIBLE);
                }
                if (isMarkerSelected) {
                    updateUnSelectedMarker(markerSelected);
                }
                markerSelected = marker;
                isMarkerSelected = true;
                updateSelectedMarker(marker);
                return true;
            }
        });

        // A tap on an empty part of the map hides the card and gives the selected pin its normal
        // icon back.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                cvMapOffer.setVisibility(View.GONE);
                if (isMarkerSelected) {
                    updateUnSelectedMarker(markerSelected);
                    isMarkerSelected = false;
                    markerSelected = null;
                }
            }
        });

    }

    /**
     * This is a parse check only. Parsing uses a US-locale NumberFormat, the same
     * one addItems uses, so the check and the later parse agree. A null, empty or unparsable
     * string is caught here and the offer is left off the map.
     */
    private boolean isItemReadyToAdd(String lati, String longi) {

        // The LatLng is built only so that both strings go through the parser, and the value is
        // then dropped. NumberFormat.parse reads a leading number and ignores what follows, and US
        // grouping accepts commas, so "25.2N" passes as 25.2 and "1,5" passes as 15.
        try {

            NumberFormat format = NumberFormat.getInstance(Locale.US);
            LatLng latLng = new LatLng(format.parse(lati).doubleValue(), format.parse(longi).doubleValue());
            return true;

        } catch (Exception e) {

            return false;
        }
    }

    /**
     * Draws one pin per offer with parsable coordinates and fits the camera around all of them. An
     * offer whose isMapSpecialOffer is "1" gets the special pin and any other offer gets the pink
     * pin. Each pin's snippet stores its list position i, so an offer that is skipped leaves a
     * gap: snippet values are positions in alNearMeOffers, not counts of pins.
     */
    private void addItems() {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();  //build it for zoom level
        boolean hasPoint = false;

        try {
            if (alNearMeOffers != null) {
                for (int i = 0; i < alNearMeOffers.size(); i++) {
                    if (isItemReadyToAdd(alNearMeOffers.get(i).getLatitude(), alNearMeOffers.get(i).getLongitude())) {
                        NumberFormat format = NumberFormat.getInstance(Locale.US);
                        LatLng latLng = new LatLng(format.parse(alNearMeOffers.get(i).getLatitude()).doubleValue(), format.parse(alNearMeOffers.get(i).getLongitude()).doubleValue());
                        // Each included point widens the bounds that the camera fits to after the
                        // loop.
                        builder.include(latLng);
                        hasPoint = true;

                        if (alNearMeOffers.get(i).getIsMapSpecialOffer().equalsIgnoreCase("1")) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.icon(bitmapDescriptorFromVector(this, R.drawable.ic_pin_specialmarker));
                            Marker marker = googleMap.addMarker(markerOptions);
                            marker.setSnippet(String.valueOf(i)); //set index
                        } else {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.icon(bitmapDescriptorFromVector(this, R.drawable.ic_pin_pink));
                            Marker marker = googleMap.addMarker(markerOptions);
                            marker.setSnippet(String.valueOf(i)); //set index
                        }

                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // LatLngBounds.Builder.build() throws IllegalStateException when no point was included, so
        // when no offer can be drawn the camera is left where it is.
        if (!hasPoint) {
            return;
        }
        final LatLngBounds bounds = builder.build();

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // The padding is 12% of the screen width, truncated to an int; a screen 1080 px wide gives
        // 129 px of padding around the bounds.
        final int padding = (int) (width * 0.12); //change padding with map zooming

        // A newLatLngBounds update with padding needs the map to have been laid out, so the camera
        // move waits for the map-loaded callback. Each addItems call replaces that callback with
        // one for the newest bounds.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Search is hidden on this screen; the list item is kept so that onOptionsItemSelected can
        // swap its icon.
        getMenuInflater().inflate(R.menu.menu_offers, menu);
        menu.findItem(R.id.search).setVisible(false);
        menuItemList = menu.findItem(R.id.list);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation just finishes this activity.
            case android.R.id.home:
                finish();
                break;

            case R.id.list:

                // The offer card is hidden whenever the view is switched.
                cvMapOffer.setVisibility(View.GONE);
                if (isMapShown) {
                    //2 : back to list
                    isMapShown = false;
                    mapFragment.getView().setVisibility(View.GONE);
                    rvNearMeOffer.setVisibility(View.VISIBLE);
                    menuItemList.setIcon(R.mipmap.viewonmap);

                } else {
                    //1 : open map
                    if (llLoadMoreView.getVisibility() == View.VISIBLE || alNearMeOffers.size() <= 0) {
                        mapFragment.getView().setVisibility(View.VISIBLE);
                    } else {
                        isMapShown = true;
                        mapFragment.getView().setVisibility(View.VISIBLE);
                        rvNearMeOffer.setVisibility(View.GONE);
                        menuItemList.setIcon(R.mipmap.viewonlist);
                        mapFragment.getMapAsync(this);
                    }
                }
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onClusterClick(Cluster<ClusterModel> cluster) {
        // Zoom in the cluster. Need to create LatLngBounds and including all the cluster items
        // inside of bounds, then animate to center of the bounds.

        // Create the builder to collect all essential cluster items for the bounds.
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }

        LatLngBounds bounds = builder.build();
        // Zero padding fits the cluster's items right up to the map edges. A camera error, such as
        // the map not being laid out yet, is printed, and the card is hidden either way.
        try {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        cvMapOffer.setVisibility(View.GONE);
        return true;
    }

    @Override
    public boolean onClusterItemClick(ClusterModel clusterModel) {
        // Shows the card for the item and keeps the renderer's marker for it as the selection,
        // without changing its icon. Returning false lets the cluster manager's default marker
        // handling go on.
        cvMapOffer.setVisibility(View.VISIBLE);
        getOffer(clusterModel);
        isMarkerSelected = true;
        markerSelected = venueMarkerRender.getMarker(clusterModel);
        return false;
    }

    @Override
    public void onClusterItemInfoWindowClick(ClusterModel clusterModel) {

    }

    /**
     * Registered in onMapReady, but camera movement and idle events do no work here.
     */
    @Override
    public void onCameraMove() {

    }

    @Override
    public void onCameraIdle() {

    }

    /**
     * Swaps a pin to its selected icon: a special-offer pin gets the clicked special icon and any
     * other pin turns blue. The offer is found through the snippet, so the marker must be one that
     * addItems drew.
     */
    private void updateSelectedMarker(Marker marker) {
        Integer markerIndex = Integer.parseInt(marker.getSnippet());
        final NearMeOffer offer = alNearMeOffers.get(markerIndex);
        if (marker != null) {
            if (offer.getIsMapSpecialOffer().equals("1"))
                marker.setIcon(bitmapDescriptorFromVector(this, R.drawable.ic_specialmarker_click));
            else
                marker.setIcon(bitmapDescriptorFromVector(this, R.drawable.ic_pin_blue));
        }
    }

    /**
     * Gives a pin its normal icon back, chosen from the same isMapSpecialOffer value that addItems
     * used; a null marker is skipped.
     */
    private void updateUnSelectedMarker(Marker marker) {
        if (marker != null) {
            Integer markerIndex = Integer.parseInt(marker.getSnippet());
            final NearMeOffer offer = alNearMeOffers.get(markerIndex); // retrieve model based on index
            if (offer.getIsMapSpecialOffer().equals("1"))
                marker.setIcon(bitmapDescriptorFromVector(this, R.drawable.ic_pin_specialmarker));
            else
                marker.setIcon(bitmapDescriptorFromVector(this, R.drawable.ic_pin_pink));
        }
    }

    /**
     * Fills the shared offer card from a cluster item and sets a new click listener on it, which
     * replaces the listener set for any earlier offer. Unlike the NearMeOffer overload, it sends a
     * Position extra and does not fill the average rating or the review count.
     */
    private void getOffer(final ClusterModel clusterModel) {
        TextView tvPrice = (TextView) cvMapOffer.findViewById(R.id.tv_price);
        TextView tvOfferName = (TextView) cvMapOffer.findViewById(R.id.tv_offer_name);
        TextView tvCategory = (TextView) cvMapOffer.findViewById(R.id.tv_category);
        ImageView ivOffer = (ImageView) cvMapOffer.findViewById(R.id.iv_offer);
        ImageView ivWishlist = (ImageView) cvMapOffer.findViewById(R.id.iv_wishlist);
        BaseRatingBar baseRatingBar = (BaseRatingBar) cvMapOffer.findViewById(R.id.rating_bar);
        LinearLayout llDistance = (LinearLayout) cvMapOffer.findViewById(R.id.ll_distance);
        TextView tvDistance = (TextView) cvMapOffer.findViewById(R.id.tv_distance);

        // The wishlist icon is hidden, though its drawable is still chosen further down from the
        // wishlist flag.
        ivWishlist.setVisibility(View.GONE);
        Glide.with(this)
                .load(clusterModel.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).
                        error(R.drawable.noimage)).into(ivOffer);
        tvOfferName.setText("" + clusterModel.getName());
        tvCategory.setText("" + clusterModel.getCatType());
        llDistance.setVisibility(View.VISIBLE);
        tvDistance.setText("" + clusterModel.getDistance());

        // Price text: a value containing % is a discount, shown as prefix, value and the off
        // string. Exactly "0" shows the free-offer text. Anything else, including "0.00", is shown
        // as prefix, currency code and amount; for example "from", "USD" and "49" give "from USD
        // 49".
        if (clusterModel.getTotalPrice().contains("%")) {
            tvPrice.setText(clusterModel.getPricePrefix() + " " + clusterModel.getTotalPrice() + " " + getResources().getString(R.string.off));

        } else if (clusterModel.getTotalPrice().equalsIgnoreCase("0")) {
            tvPrice.setText(getResources().getString(R.string.free_offer));

        } else {
            tvPrice.setText(clusterModel.getPricePrefix() + " " + clusterModel.getCurrencyCode() + " " + clusterModel.getTotalPrice());

        }
        // Float.parseFloat throws on a null or non-numeric rating, so the star rating must be a
        // number string such as "4.5".
        baseRatingBar.setRating(Float.parseFloat(clusterModel.getStarRating()));

        // The distance and category backgrounds are cast to GradientDrawable, so those layouts
        // must use shape drawables.
        GradientDrawable shposts = (GradientDrawable) llDistance.getBackground();
        shposts.setColor(ContextCompat.getColor(this, R.color.black_30));

        if (clusterModel.getIsWishlist().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite_grey));
        }

        // A logged-in user opens the detail screen for the offer's category, matched
        // case-insensitively against the localized category strings; a category that matches none
        // of them does nothing. A guest is sent to GuestUserActivity.
        cvMapOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPreference.getInstance(NearMeOfferActivity.this).getIsLoggedIn()) {
                    if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailHotelActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailFlightActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.car))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailCarActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailSightSeeingActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailParkingActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailTransferActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailTicketActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.others))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailOtherActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailCruiseActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);

                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailFamTripActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailBoutiqueHotelBllaActivity.class);
                        intent.putExtra("DealId", clusterModel.getDealId());
                        intent.putExtra("ImageUrl", clusterModel.getImageUrl());
                        intent.putExtra("Position", clusterModel.getItemPosition());
                        startActivity(intent);
                    }

                } else {
                    startActivity(new Intent(NearMeOfferActivity.this, GuestUserActivity.class));
                }
            }
        });

        // The first matching category sets the badge colour; a category that matches none keeps
        // whatever colour the background already had.
        GradientDrawable shape = (GradientDrawable) tvCategory.getBackground();
        if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
            shape.setColor(ContextCompat.getColor(this, R.color.hotel_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
            shape.setColor(ContextCompat.getColor(this, R.color.flight_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
            shape.setColor(ContextCompat.getColor(this, R.color.ticker_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
            shape.setColor(ContextCompat.getColor(this, R.color.transfer_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
            shape.setColor(ContextCompat.getColor(this, R.color.sightseeing_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.car))) {
            shape.setColor(ContextCompat.getColor(this, R.color.car_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
            shape.setColor(ContextCompat.getColor(this, R.color.famtrip_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
            shape.setColor(ContextCompat.getColor(this, R.color.cruise_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
            shape.setColor(ContextCompat.getColor(this, R.color.cruise_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.others))) {
            shape.setColor(ContextCompat.getColor(this, R.color.others_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
            shape.setColor(ContextCompat.getColor(this, R.color.parking_color));

        } else if (clusterModel.getCatType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
            shape.setColor(ContextCompat.getColor(this, R.color.boutique_hotels_by_blla_color));
        }
    }

    /**
     * The same card binding for an offer from the list, used by marker clicks. It also fills the
     * average rating and the agent review count, and it sends only DealId and ImageUrl to the
     * detail screens.
     */
    private void getOffer(final NearMeOffer nearMeOffer) {
        TextView tvPrice = (TextView) cvMapOffer.findViewById(R.id.tv_price);
        TextView tvOfferName = (TextView) cvMapOffer.findViewById(R.id.tv_offer_name);
        TextView tvCategory = (TextView) cvMapOffer.findViewById(R.id.tv_category);
        ImageView ivOffer = (ImageView) cvMapOffer.findViewById(R.id.iv_offer);
        ImageView ivWishlist = (ImageView) cvMapOffer.findViewById(R.id.iv_wishlist);
        BaseRatingBar baseRatingBar = (BaseRatingBar) cvMapOffer.findViewById(R.id.rating_bar);
        LinearLayout llDistance = (LinearLayout) cvMapOffer.findViewById(R.id.ll_distance);
        TextView tvDistance = (TextView) cvMapOffer.findViewById(R.id.tv_distance);
        TextView tvAvgRating = (TextView) cvMapOffer.findViewById(R.id.tv_avg_rating);
        TextView tvAgentReviewCount = (TextView) cvMapOffer.findViewById(R.id.tv_agent_review_count);

        ivWishlist.setVisibility(View.GONE);
        Glide.with(this)
                .load(nearMeOffer.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).
                        error(R.drawable.noimage)).into(ivOffer);
        tvOfferName.setText("" + nearMeOffer.getName());
        tvCategory.setText("" + nearMeOffer.getCatType());
        llDistance.setVisibility(View.VISIBLE);
        tvDistance.setText("" + nearMeOffer.getDistance());

        // The same three price cases as the cluster overload: a value with % is a discount,
        // exactly "0" is free, and anything else is shown with its prefix and currency code.
        if (nearMeOffer.getTotalPrice().contains("%")) {
            tvPrice.setText(nearMeOffer.getPricePrefix() + " " + nearMeOffer.getTotalPrice() + " " + getResources().getString(R.string.off));

        } else if (nearMeOffer.getTotalPrice().equalsIgnoreCase("0")) {
            tvPrice.setText(getResources().getString(R.string.free_offer));

        } else {
            tvPrice.setText(nearMeOffer.getPricePrefix() + " " + nearMeOffer.getCurrencyCode() + " " + nearMeOffer.getTotalPrice());

        }
        baseRatingBar.setRating(Float.parseFloat(nearMeOffer.getStarRating()));

        // The rating is normalised through Float: "4" shows as "4.0", "4.50" shows as "4.5", and
        // any zero form, such as "0" or "0.00", becomes "0.0" and is shown as a plain "0".
        String avgValue = Float.toString(Float.parseFloat(nearMeOffer.getStarRating()));
        if (avgValue.equals("0.0")) {
            tvAvgRating.setText("0");
        } else {
            tvAvgRating.setText(avgValue);
        }
        // The review count text is the total record value followed by the reviews label.
        tvAgentReviewCount.setText(nearMeOffer.getTotalRecord() + " " + getResources().getString(R.string.iata_reviews));

        GradientDrawable shposts = (GradientDrawable) llDistance.getBackground();
        shposts.setColor(ContextCompat.getColor(this, R.color.black_30));

        // The wishlist drawable follows the offer's wish flag, matched case-insensitively against
        // "True".
        if (nearMeOffer.getIsWish().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.favorite_grey));
        }

        // As in the cluster overload, a logged-in user goes to the detail screen for the category
        // and a guest goes to GuestUserActivity; an unmatched category does nothing.
        cvMapOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPreference.getInstance(NearMeOfferActivity.this).getIsLoggedIn()) {
                    if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailHotelActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailFlightActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.car))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailCarActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailSightSeeingActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailParkingActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailTransferActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailTicketActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.others))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailOtherActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailCruiseActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);

                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailFamTripActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
                        Intent intent = new Intent(NearMeOfferActivity.this, OfferDetailBoutiqueHotelBllaActivity.class);
                        intent.putExtra("DealId", nearMeOffer.getDealID());
                        intent.putExtra("ImageUrl", nearMeOffer.getImageUrl());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(NearMeOfferActivity.this, GuestUserActivity.class));
                }
            }
        });

        // The first matching category sets the badge colour; a category that matches none keeps
        // the background's earlier colour.
        GradientDrawable shape = (GradientDrawable) tvCategory.getBackground();
        if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {
            shape.setColor(ContextCompat.getColor(this, R.color.hotel_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.flight))) {
            shape.setColor(ContextCompat.getColor(this, R.color.flight_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {
            shape.setColor(ContextCompat.getColor(this, R.color.ticker_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {
            shape.setColor(ContextCompat.getColor(this, R.color.transfer_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {
            shape.setColor(ContextCompat.getColor(this, R.color.sightseeing_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.car))) {
            shape.setColor(ContextCompat.getColor(this, R.color.car_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {
            shape.setColor(ContextCompat.getColor(this, R.color.famtrip_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {
            shape.setColor(ContextCompat.getColor(this, R.color.cruise_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
            shape.setColor(ContextCompat.getColor(this, R.color.parking_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.others))) {
            shape.setColor(ContextCompat.getColor(this, R.color.others_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.parking))) {
            shape.setColor(ContextCompat.getColor(this, R.color.parking_color));

        } else if (nearMeOffer.getCatType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {
            shape.setColor(ContextCompat.getColor(this, R.color.boutique_hotels_by_blla_color));
        }

    }

    private boolean checkGooglePlayServices() {

        // When services are missing or need updating, it shows the matching error dialog with
        // REQUEST_CODE_RECOVER_PLAY_SERVICES and returns false, so onCreate skips its own client
        // build; the dialog's result reconnects the client in onActivityResult.
        int checkGooglePlayServices = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(this);
        if (checkGooglePlayServices != ConnectionResult.SUCCESS) {

            GooglePlayServicesUtil.getErrorDialog(checkGooglePlayServices,
                    this, REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
            return false;
        }

        return true;
    }

    private void implementScrollListener() {

        // Adds a new scroll listener on each call. The listener reacts only to downward scrolls
        // that reach the end of the list.
        rvNearMeOffer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //check for scroll down to the end of the list
                if (dy > 0 && !recyclerView.canScrollVertically(130)) {
                    // While more offers may exist, it shows the loader and requests the next page.
                    // After the first page, index 0, the first scroll to the bottom sends index 1
                    // with the same coordinates.
                    if (!isOfferAvailable) {
                        llLoadMoreView.setVisibility(View.VISIBLE);

                        index++;
                        nearMeController.getNearMeOffersRequest("" + latitude, "" + longitude, index, llLoadMoreView);
                    }
                    // Once the controller has set the flag to true, the end-of-offers dialog is
                    // shown and the loader hidden; isNoMoreOfferAvailable stops the dialog from
                    // showing a second time.
                    if (!isNoMoreOfferAvailable && isOfferAvailable) {
                        isNoMoreOfferAvailable = true;
                        AlertDialogUtil.showSingleButtonDialog(NearMeOfferActivity.this, getResources().getString(R.string.app_name),
                                getResources().getString(R.string.no_more_offer_available), false);
                        llLoadMoreView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    public void locationDialog() {
        // Shown when the user declines the location settings change; its single button finishes
        // the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(NearMeOfferActivity.this);
        builder.setMessage("Allow to turn on your phone GPS for Accurate Location.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        // Drops the references to the offer list, the adapter and the cluster manager, and lets
        // AppPreference run its own cleanup.
        super.onDestroy();
        alNearMeOffers = null;
        adapterNearMeOffer = null;
        mClusterManager = null;
        AppPreference.getInstance(this).onDestroy();
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorDrawableResourceId) {
        // Turns a drawable resource into a marker icon. The drawable is drawn at 50×71 px in the
        // top-left corner of a transparent 60×80 ARGB_8888 bitmap, which leaves 10 px empty on the
        // right and 9 px at the bottom. A new bitmap is made on every call, once per pin in
        // addItems and once per icon swap.
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, 50, 71);
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
