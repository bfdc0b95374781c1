/*
 * Builds the home screen of offers from a data-bound layout and fills three horizontal or grid
 * lists. Which content appears depends on the logged-in flag in AppPreference: logged-in users get
 * popular offers, guests get banners. HomeController fetches the data and answers through the
 * HomeCallBack methods, which refill the lists the adapters already hold and notify them. Taps
 * open detail screens chosen by offer type, or a guest screen for users who are not logged in.
 * onPause cancels the tagged network requests and onResume repeats a request only when one was cut
 * off and its list is still empty.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.EventActivity;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.MerchendiseDetailsActivity;
import org.dorrolio.idcard.activity.NearMeOfferActivity;
import org.dorrolio.idcard.activity.OfferDetailBoutiqueHotelBllaActivity;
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
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.activity.OfferSearchActivity;
import org.dorrolio.idcard.adapter.BannerAdapter;
import org.dorrolio.idcard.adapter.FeatureDestinationAdapter;
import org.dorrolio.idcard.adapter.OfferListAdapter;
import org.dorrolio.idcard.adapter.PopularOfferAdapter;
import org.dorrolio.idcard.adapter.VendorBannerAdapter;
import org.dorrolio.idcard.controller.HomeController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.HomeBinding;
import org.dorrolio.idcard.listener.DashboardBannerClickCallBack;
import org.dorrolio.idcard.listener.HomeCallBack;
import org.dorrolio.idcard.listener.RecyclerClickInterface;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.DashBoardBannerClickModel;
import org.dorrolio.idcard.model.FeatureDestinationModel;
import org.dorrolio.idcard.model.PopularEventModel.PopularOffer;
import org.dorrolio.idcard.model.PopularEventModel.PopularOfferModel;
import org.dorrolio.idcard.model.bannerModel.BannerModel;
import org.dorrolio.idcard.model.bannerModel.Banners;
import org.dorrolio.idcard.util.MyVendordata;
import org.dorrolio.idcard.util.RecyclerTouchListener;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

/**
 * Acts as the HomeController's callback target for both data responses and banner-click responses,
 * so one instance must be registered before any request is sent.
 */
public class OffersFragment extends Fragment implements HomeCallBack, DashboardBannerClickCallBack {

    private boolean isVisibleToUser,isLoaded;
    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * MainActivity; every Context use below goes through this field.
     */
    private MainActivity mainActivity;
    private HomeBinding homeBinding;
    /**
     * Both data lists are created once and handed to their adapters by reference, so responses
     * must clear and refill them in place; assigning a new list would leave the adapter showing
     * the old one.
     */
    private List<Banners> alBanner;
    private List<PopularOffer> alPopularOffers;
    /**
     * Filled by the controller; entry 0 is treated by the tap handler as the "near me" item rather
     * than a real destination.
     */
    private ArrayList<FeatureDestinationModel> alFeatureDestination;
    private BannerAdapter adapterBanner;
    private PopularOfferAdapter adapterPopularOffer;
    private HomeController homeController;
    private FeatureDestinationAdapter adapterFeatureDestination;
    /**
     * Kept as a field because the span-size lookup reads its span count on every layout pass.
     */
    private GridLayoutManager gridLayoutManager;
    private OfferListAdapter offerListAdapter;
    private RecyclerClickInterface onclickInterface;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ArrayList<CategoryModel> categoryModelArrayList;

    private VendorBannerAdapter vendorBannerAdapter;

    /**
     * Records that onPause cancelled the network calls, so onResume knows whether a retry may be
     * needed.
     */
    private boolean requestCancelled;

    public OffersFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a MainActivity throws ClassCastException here, before any view is
        // built.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.home, container,
                false);
        View root = homeBinding.getRoot();

        // Must run after the binding is inflated, since initData reads the progress bar and
        // recycler views from homeBinding.
        initData();

        FirebaseAnalytics.getInstance(mainActivity);

        // Keeps this fragment object, and so its filled lists and controller, across configuration
        // changes of the host.
        setRetainInstance( true ); // Retain fragment instance on recreation.

        return root;
    }

    /**
     * Wires the controller, starts the first data request, and sets up every list and click
     * handler; it runs on each onCreateView.
     */
    private void initData() {

        // Two fixed vendor banners; the vendor tap handler treats position 0 as the first and any
        // other position as the second.
        MyVendordata[] myListData = new MyVendordata[] {
                new MyVendordata(R.drawable.blue),
                new MyVendordata(R.drawable.red),
        };

        homeController = new HomeController(mainActivity);
        // Callbacks are registered before any request below, so a fast response still reaches
        // getBanners or getPopularOffers.
        homeController.setHomeCallBack(this);
        homeController.setDashboardBannerClickCallBack(this);

        // The lists exist before the adapters are built and before any response, because the
        // callbacks write straight into them.
        alBanner = new ArrayList<>();
        alPopularOffers = new ArrayList<>();
        categoryModelArrayList = new ArrayList<>();

        alFeatureDestination = homeController.getFeatureDestinationList();
        adapterFeatureDestination = new FeatureDestinationAdapter(mainActivity, alFeatureDestination);

        // Reset here so a fresh view does not inherit a cancelled state from an earlier pause.
        requestCancelled = false;
        if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
            homeController.getPopularOfferRequest(homeBinding.progressBar);

        } else {
            // The guest banner request is posted with a 200 ms delay on the current thread's
            // looper, so it runs after initData has attached the adapters.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    homeController.getBannerRequest(homeBinding.progressBar);
                }
            }, 200);
        }

        // Horizontal Destination
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity, LinearLayoutManager.HORIZONTAL, false);
        homeBinding.rvFeatureDestination.setLayoutManager(linearLayoutManager);
        homeBinding.rvFeatureDestination.setItemAnimator(new DefaultItemAnimator());
        homeBinding.rvFeatureDestination.setAdapter(adapterFeatureDestination);

        homeBinding.rvFeatureDestination.addOnItemTouchListener(new RecyclerTouchListener(mainActivity,
                homeBinding.rvFeatureDestination, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The first destination opens the near-me screen; every other entry passes its
                // city code, deal type and destination to the list screen.
                if( position ==0){
                    startActivity( new Intent( mainActivity, NearMeOfferActivity.class ) );
                }
                else {

                    // The extras are keyed "DealCode", "DealType" and "SearchPararm", spelled as
                    // they are here.
                    Intent intent = new Intent( mainActivity, OfferListActivity.class );
                    intent.putExtra( "DealCode", alFeatureDestination.get( position ).getCityCode() );
                    intent.putExtra( "DealType", alFeatureDestination.get( position ).getDealType() );
                    intent.putExtra( "SearchPararm", alFeatureDestination.get( position ).getDestination() );
                    startActivity( intent );
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Home Screen Offers

        adapterBanner = new BannerAdapter(mainActivity, alBanner);
        // Both adapters are created whatever the login state, so the span lookup can ask either
        // one about headers; only one is attached below.
        adapterPopularOffer = new PopularOfferAdapter(mainActivity, alPopularOffers);

        // Vendor banners
        linearLayoutManager = new LinearLayoutManager(mainActivity,
                LinearLayoutManager.HORIZONTAL, false);
        homeBinding.rvVendorOffers.setLayoutManager(linearLayoutManager);
        homeBinding.rvVendorOffers.setItemAnimator(new DefaultItemAnimator());
        vendorBannerAdapter = new VendorBannerAdapter(mainActivity, myListData);

        homeBinding.rvVendorOffers.setAdapter(vendorBannerAdapter);

        // The isTablet resource picks two offer columns on tablets and one on phones.
        if (getResources().getBoolean(R.bool.isTablet)) {
            gridLayoutManager = new GridLayoutManager(mainActivity, 2);
        } else {
            gridLayoutManager = new GridLayoutManager(mainActivity, 1);
        }
        homeBinding.rvOffers.setLayoutManager(gridLayoutManager);
        homeBinding.rvOffers.setItemAnimator(new DefaultItemAnimator());
        // Headers fill a whole row and offers take one column. On a tablet the span count is 2, so
        // position 0 returns 2 and positions 1 and 2 each return 1, sharing a row; on a phone
        // every item returns 1.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                // Reads the login flag on each call, so it picks the same adapter that was
                // attached at setup as long as the flag does not change while the view is shown.
                if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                    return adapterPopularOffer.isPositionHeader(position) ? gridLayoutManager.getSpanCount() : 1;

                } else {
                    return adapterBanner.isPositionHeader(position) ? gridLayoutManager.getSpanCount() : 1;
                }


            }
        });

        if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
            homeBinding.rvOffers.setAdapter(adapterPopularOffer);

        } else {
            homeBinding.rvOffers.setAdapter(adapterBanner);
        }

        // The conversion id comes with the card-code check, which answers after this view is
        // built, so the link reads it at the tap.
        homeBinding.rvVendorOffers.addOnItemTouchListener(new RecyclerTouchListener(mainActivity,
                homeBinding.rvVendorOffers, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {



                // Logged-in users leave the app for a browser; guests are sent to the guest screen
                // whatever banner they tap.
                if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                    if (position == 0) {

                        // The conversion id is appended as a query parameter at tap time, so an id
                        // stored after setup is still used.
                        Uri uri = Uri.parse("https://iataidcard.hotelopia.com/en/?conversionid=" + AppPreference.getInstance(mainActivity).getCONVERSION_ID());

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        // The click is reported through the controller before the browser starts;
                        // its answer goes to addBannerClick.
                        homeController.getDashBoardBannerClick("Hotelsbeds","https://iataidcard.hotelopia.com/en");

                        startActivity(intent);

                        // The analytics event is logged after startActivity inside try/catch, so
                        // an analytics error cannot stop the tap from opening the link.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("os", "Android");
                            FirebaseAnalytics.getInstance(mainActivity).logEvent("hotelbeds_banner_click", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    } else {

                        // Any position other than 0 opens this second link, and the click is
                        // reported under a different label and logged under a different event
                        // name.
                        Uri uri = Uri.parse("https://iata.helixgs.com/");

                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        homeController.getDashBoardBannerClick("IATAHelixgs","https://iata.helixgs.com/");

                        startActivity(intent);

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("os", "Android");
                            FirebaseAnalytics.getInstance(mainActivity).logEvent("helixgs_banner_click", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {

                    // A RecyclerView position is never negative, so every guest tap reaches the
                    // guest screen.
                    if (position >= 0) {
                        Intent intent = new Intent(mainActivity, GuestUserActivity.class);
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }


        }));

        homeBinding.rvOffers.addOnItemTouchListener(new RecyclerTouchListener(mainActivity, homeBinding.rvOffers,
                new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                if (AppPreference.getInstance(mainActivity).getIsLoggedIn())
                {

                    // Position 0 is the header, so offers start at index position - 1
                    if (position > 0)
                    {
                        // Tapping position 3 opens alPopularOffers.get(2), because the adapter
                        // puts its header at position 0.
                        final PopularOffer offer = alPopularOffers.get(position-1);


                        // The offer type is compared without regard to case against localized
                        // string resources in order; the first match wins, and a type that matches
                        // none of them opens nothing.
                        if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.hotel))) {

                            Intent intent = new Intent(mainActivity, OfferDetailHotelActivity.class);
                            intent.putExtra("DealId", offer.getDealID());
                            intent.putExtra("ImageUrl", offer.getImageUrl());
                            startActivity(intent);

                        }else if (offer.getOfferType().equalsIgnoreCase( getResources().getString(R.string.flight))) {

                                    Intent intent = new Intent(mainActivity, OfferDetailFlightActivity.class);
                                    intent.putExtra("ImageUrl", offer.getImageUrl());

                                    intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        } else if (offer.getOfferType().equalsIgnoreCase( getResources().getString( R.string.car ) )) {

                            Intent intent = new Intent(mainActivity, OfferDetailCarActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());
                            intent.putExtra("DealId", offer.getDealID());
                            startActivity(intent);


                        } else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.sightseeing))) {

                            Intent intent = new Intent(mainActivity, OfferDetailSightSeeingActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        } else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.parking))) {

                            Intent intent = new Intent(mainActivity, OfferDetailParkingActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        }else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.transfer))) {

                            Intent intent = new Intent(mainActivity, OfferDetailTransferActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        }else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.tickets))) {

                            Intent intent = new Intent(mainActivity, OfferDetailTicketActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        }else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.others))) {

                            Intent intent = new Intent(mainActivity, OfferDetailOtherActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        }else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.cruise))) {

                            Intent intent = new Intent(mainActivity, OfferDetailCruiseActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        }else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.fam_trip))) {

                            Intent intent = new Intent(mainActivity, OfferDetailFamTripActivity.class);
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            intent.putExtra("DealId", offer.getDealID());

                            startActivity(intent);

                        }
                        else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.merchandisecolor))) {


                            // Merchandise and education offers share one detail screen and pass
                            // the deal id under "ProductId" rather than "DealId".
                            Intent intent = new Intent(mainActivity, MerchendiseDetailsActivity.class);
                            intent.putExtra("ProductId", offer.getDealID());
                            intent.putExtra("ImageUrl", offer.getImageUrl());
                            startActivity(intent);
                        } else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.education))) {

                            Intent intent = new Intent( mainActivity, MerchendiseDetailsActivity.class );
                            intent.putExtra( "ProductId",offer.getDealID() );
                            intent.putExtra("ImageUrl",  offer.getImageUrl());
                            startActivity( intent );

                        }
                        else if (offer.getOfferType().equalsIgnoreCase(getResources().getString(R.string.boutique_hotels_by_blla))) {

                            // Boutique hotel offers are the last type checked; any offer type not
                            // matched by this point is ignored.
                            Intent intent = new Intent(mainActivity, OfferDetailBoutiqueHotelBllaActivity.class);
                            intent.putExtra("DealId", offer.getDealID());
                            intent.putExtra("ImageUrl", offer.getImageUrl());

                            startActivity(intent);

                        }



                    }


                }
                else

                {

                    // Guests are sent to the guest screen from any offer row, while a tap on the
                    // header at position 0 does nothing.
                    if (position > 0) {
                        Intent intent = new Intent(mainActivity, GuestUserActivity.class);
                        startActivity(intent);

                    }
                }


            }

            @Override
            public void onLongClick(View view, int position) {

            }

        }));

        homeBinding.fabUpcommingEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating button opens the events screen the same way whether or not the user
                // is logged in.
                startActivity(new Intent(mainActivity, EventActivity.class));
            }
        });

        homeBinding.btnSearchOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mainActivity, OfferSearchActivity.class));
            }
        });
    }

    /**
     * Replaces the banner contents in place so the attached adapter sees the new items, then
     * redraws the whole list.
     */
    @Override
    public void getBanners(BannerModel bannerModel) {
        alBanner.clear();
        alBanner.addAll(bannerModel.getBanners());
        adapterBanner.notifyDataSetChanged();
    }


    /**
     * Called by the controller with the logged-in offers; the list is cleared first so a repeated
     * request does not duplicate rows.
     */
    @Override
    public void getPopularOffers(PopularOfferModel popularOfferModel) {

        alPopularOffers.clear();

        alPopularOffers.addAll(popularOfferModel.getPopularOffers());


        adapterPopularOffer.notifyDataSetChanged();
        adapterPopularOffer.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Requests are cancelled by their tags, which must match the tags HomeController gives
        // them.
        AndroidNetworking.cancel("GetPopularOffersAgent");
        AndroidNetworking.cancel("GetBanner");
        // Set on every pause, even when no request was in flight; onResume compensates by checking
        // whether the list is empty.
        requestCancelled = true;

        // Drops Glide's in-memory image cache while the screen is hidden; images are loaded again
        // when the lists redraw.
        Glide.get(mainActivity).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Track the current screen in analytics
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity);
        // Reports this screen to Firebase Analytics on every resume, not only the first.
        firebaseAnalytics.setCurrentScreen(mainActivity, "Android Home Screen", null);
        // A retry happens only after a pause and only when the matching list is still empty. If
        // the screen is paused before offers arrive, the list is empty and the request is sent
        // again; if it is paused after they arrive, nothing is requested.
        if (requestCancelled) {
            requestCancelled = false;
            if (AppPreference.getInstance(mainActivity).getIsLoggedIn()) {
                if (alPopularOffers.isEmpty()) {
                    homeController.getPopularOfferRequest(homeBinding.progressBar);
                }
            } else if (alBanner.isEmpty()) {
                homeController.getBannerRequest(homeBinding.progressBar);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDestroy();
    }

    /**
     * Click-report responses from the controller are accepted and ignored here.
     */
    @Override
    public void addBannerClick(DashBoardBannerClickModel dashBoardBannerClickModel){}

    public void CallOffersListAPI() {}

    // Runs the "jsExecute" script from the raw config and returns the result of its getRhinoHello function
    public static String runScript(Context androidContextObject) {
        try
        {
            // Rhino binds this Context to the current thread; the exit in the finally block below
            // pairs with it even when reading the config fails.
            org.mozilla.javascript.Context context = org.mozilla.javascript.Context.enter();
            // The raw config resource is read as a Java Properties file, and the stream is closed
            // in its own finally block.
            InputStream resource = androidContextObject.getResources().openRawResource(R.raw.config);
            Properties props = new Properties();
            try {
                props.load(resource);
            } finally {
                resource.close();
            }
            // An absent "jsExecute" key yields null, which is passed on to evaluateString below;
            // any exception it raises is caught, logged, and the method returns null.
            String js = props.getProperty("jsExecute");
            Object[] functionParams = new Object[0];
            // Level -1 makes Rhino interpret the script instead of generating Java bytecode, which
            // the Android runtime cannot load.
            context.setOptimizationLevel( -1 );
            Scriptable scope = context.initStandardObjects();
            // Evaluating the script defines its top-level functions in the scope, so the lookup
            // below can find them by name.
            context.evaluateString( scope, js, "JavaScript", 1, null);
            Object obj = scope.get("getRhinoHello", scope);
            // A missing name or a value that is not a function skips the call, and the method
            // falls through to return null.
            if (obj instanceof Function) {
                Function jsFunction = (Function) obj;
                Object jsResult = jsFunction.call(context, scope, scope, functionParams );
                // Converts the script's return value to a Java String using JavaScript's own
                // string conversion rules.
                String result = org.mozilla.javascript.Context.toString(jsResult);
                return result;
            }
        }
        catch ( Exception e ){
            e.printStackTrace();
        }
        finally {
            org.mozilla.javascript.Context.exit();
        }
        // Reached when the function is absent or an exception was caught and logged, so callers
        // must handle null.
        return null;
    }
}
