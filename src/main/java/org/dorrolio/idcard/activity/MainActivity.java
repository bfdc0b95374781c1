/*
 * Builds the main screen once from the sign-in flag read in onCreate: the tab list, the drawer
 * items and the ID card panel all depend on it and are not rebuilt later. The tab fragments live
 * in two parallel lists that the pager adapter reads and refreshes, and two of them are also kept
 * in fields so page changes and notification extras can reach them. Extras are applied on create
 * and again on every new intent, choosing the tab and whether the tabs or the card fill the
 * screen. Answers from LoginController come back through the callback methods, which open screens,
 * show dialogs or sign the agent out.
 */
package org.dorrolio.idcard.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.controller.ShareQRCodeController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ActivityMainBinding;
import org.dorrolio.idcard.fragment.BigPictureFragment;
import org.dorrolio.idcard.fragment.EcardFragment;
import org.dorrolio.idcard.fragment.InboxFragment;
import org.dorrolio.idcard.fragment.LearnSaleFragment;
import org.dorrolio.idcard.fragment.OffersFragment;
import org.dorrolio.idcard.holder.RedirectUrlHolder;
import org.dorrolio.idcard.listener.DrawerCallBack;
import org.dorrolio.idcard.listener.LogOutCallBack;
import org.dorrolio.idcard.listener.MainActvityCallBack;
import org.dorrolio.idcard.listener.MigrateProfileCallBack;
import org.dorrolio.idcard.model.MigrateProfileDataModel;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The hub: a ViewPager of the home, big picture, inbox, learn and ID card tabs, a drawer that opens
 * every other screen, and the ID card shown full screen in place of the tabs. For a signed-in agent it
 * also runs the card-code check, the profile migration, the temporary-password and survey checks.
 */
public class MainActivity extends BaseActivity implements MainActvityCallBack, LogOutCallBack, MigrateProfileCallBack, DrawerCallBack {

    /**
     * Set by the card-code check; read by the notification lists and My profile.
     */
    public static boolean isRenewal;
    /**
     * Static like isRenewal, so any screen can read the last card-code answer while the process
     * lives; both are false until that answer arrives.
     */
    public static boolean isOnlyForPhysicalCard;

    private ActivityMainBinding activityMainBinding;
    private LoginController loginController;
    private BigPictureFragment bigPictureFragment;
    private InboxFragment inboxFragment;
    /**
     * Parallel to tabTitles: the same index holds a tab's fragment and its title, which addTab
     * keeps aligned.
     */
    private final List<Fragment> tabFragments = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    /**
     * Read once in onCreate; tabs, drawer and card are built from it and are not rebuilt if the
     * stored flag changes while the screen lives.
     */
    private boolean isLoggedIn;
    /**
     * True while the tabs show and false while the ID card fills their place; showViewPager is the
     * only writer, and withTabState hands it to the screens that later return here.
     */
    private boolean isViewPagerVisible = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        isLoggedIn = AppPreference.getInstance(this).getIsLoggedIn();

        setSupportActionBar(activityMainBinding.include.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        activityMainBinding.include.tvTitle.setVisibility(View.VISIBLE);
        activityMainBinding.include.tvTitle.setText(getResources().getString(R.string.app_name));
        // The toggle drives the toolbar's menu icon from the drawer's open state; syncState sets
        // the icon to match the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, activityMainBinding.drawerLayout,
                activityMainBinding.include.toolbar, R.string.open_menu, R.string.close_menu);
        activityMainBinding.drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Tabs are built before applyExtras runs at the end, because that selects a tab and may
        // hand a deal id to bigPictureFragment.
        setUpTabs();
        setUpDrawer();

        loginController = new LoginController(this);
        loginController.setLogOutCallBack(this);
        if (isLoggedIn) {
            // Tapping the ID card row flips between the tabs and the full-screen card.
            activityMainBinding.llEcard.setOnClickListener(v -> showViewPager(!isViewPagerVisible));
            // The logout answer comes back through getLogout, registered as the LogOutCallBack
            // above.
            activityMainBinding.llLogout.setOnClickListener(v -> loginController.getlogOutRequest());
            fillEcard();
            loginController.setMainActvityCallBack(this);
            // The answer arrives in getIdCardRenewalDialog, which sets the static flags and may
            // show the renewal dialog.
            loginController.getCheckCodeIfExpiredRequest();
            // Only agents with the profile-switch flag stored ask for migration; the answer signs
            // them out through getMigrateProfileData.
            if (AppPreference.getInstance(this).getIS_PROFILE_SWITCH()) {
                loginController.setMigrateProfileCallBack(this);
                loginController.getMigrateProfile();
            }
            // The comparison ignores case, and a null stored value counts as no temporary
            // password. With a temporary password the survey check is skipped on this start, so at
            // most one of these two prompts runs.
            if ("True".equalsIgnoreCase(AppPreference.getInstance(this).getIsTempPwd())) {
                AppUtils.showToast(this, RedirectUrlHolder.getInstance().getTempoparyPasswordMessage());
                startActivity(new Intent(this, ChangePasswordActivity.class).putExtra("callFrom", "temp_Pwd"));
            } else if (!"1".equals(AppPreference.getInstance(this).getSurveyStatus())) {
                showForcedFeedback();
            }
        } else {
            // Signed out there is no card to show, so the card row is hidden and the logout row
            // becomes a Login row that opens LoginActivity in a fresh task.
            activityMainBinding.llEcard.setVisibility(View.GONE);
            activityMainBinding.tvLogout.setText(getResources().getString(R.string.login));
            activityMainBinding.llLogout.setOnClickListener(v -> openLogin(LoginActivity.class));
        }
        applyExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent rather than the one the
        // activity was created with.
        setIntent(intent);
        applyExtras(intent);
    }

    /**
     * The extras callers send back or in: the tab to show, whether the tabs or the card show, and a
     * deal of the big picture that a notification points at.
     */
    private void applyExtras(Intent intent) {
        if (intent.hasExtra("tabPreviousPosition")) {
            // ViewPager clamps an out-of-range index into the tab range, e.g. 7 with five tabs
            // selects index 4.
            activityMainBinding.viewpager.setCurrentItem(intent.getIntExtra("tabPreviousPosition", 0));
        }
        // Signed out, the tabs always show because there is no card. Signed in, a missing extra
        // means tabs, while ViewpagerVisible false, as withTabState sends when the card was
        // showing, brings the card back.
        showViewPager(!isLoggedIn || intent.getBooleanExtra("ViewpagerVisible", true));
        if (intent.getStringExtra("DealId") != null) {
            bigPictureFragment.setDealID(intent.getStringExtra("DealId"));
            // The tab index comes from the list rather than a constant; it is 1 because Offers is
            // added first.
            activityMainBinding.viewpager.setCurrentItem(tabFragments.indexOf(bigPictureFragment));
        }
    }

    private void setUpTabs() {
        // Both fragments are kept in fields so the page listener and applyExtras can reach them;
        // instantiateItem swaps in the instances the fragment manager returns.
        bigPictureFragment = new BigPictureFragment();
        inboxFragment = new InboxFragment();
        addTab(new OffersFragment(), R.string.offers);
        addTab(bigPictureFragment, R.string.big_picture);
        addTab(inboxFragment, R.string.inbox);
        addTab(new LearnSaleFragment(), R.string.learn_sale);
        if (isLoggedIn) {
            // The ID card tab is added last and only when signed in, so there are five tabs signed
            // in and four signed out.
            addTab(new EcardFragment(), R.string.id_card);
        }
        activityMainBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the fragment manager hands back its own copy, not the one in the list.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Identity comparison against the fields picks which field to refresh; after the
                // swap the field and the list entry are the same object, so later == tests and
                // indexOf keep matching.
                if (tabFragments.get(position) == bigPictureFragment) {
                    bigPictureFragment = (BigPictureFragment) fragment;
                } else if (tabFragments.get(position) == inboxFragment) {
                    inboxFragment = (InboxFragment) fragment;
                }
                // Storing the returned fragment keeps getItem and the page listener working on the
                // instance that is actually on screen.
                tabFragments.set(position, fragment);
                return fragment;
            }
        });
        // Every tab is made at once: the ID card tab fetches the photo when it becomes the shown page,
        // which needs its view to exist already.
        activityMainBinding.viewpager.setOffscreenPageLimit(tabFragments.size());
        activityMainBinding.tabLayout.setupWithViewPager(activityMainBinding.viewpager);
        activityMainBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The Big picture and Inbox tabs reload their data each time they are selected;
                // this listener does nothing for the other tabs.
                if (tabFragments.get(position) == bigPictureFragment) {
                    bigPictureFragment.callBigPictureAPI();
                } else if (tabFragments.get(position) == inboxFragment) {
                    inboxFragment.callInboxlistAPI();
                }
            }
        });
    }

    private void addTab(Fragment fragment, int title) {
        // Adding fragment and title together keeps the two lists the same length, which getCount
        // and getPageTitle rely on.
        tabFragments.add(fragment);
        tabTitles.add(getResources().getString(title));
    }

    /**
     * The tabs, or the agent's ID card in their place.
     */
    private void showViewPager(boolean visible) {
        // Stored before the views change, so the back press, the card row toggle and withTabState
        // read the state now on screen.
        isViewPagerVisible = visible;
        activityMainBinding.viewpager.setVisibility(visible ? View.VISIBLE : View.GONE);
        activityMainBinding.tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The card is made INVISIBLE rather than GONE while tabs show, so it keeps its measured
        // layout; shareEcard hands it to takeScreenshot even when the tabs are on screen.
        activityMainBinding.includeEcard.getRoot().setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        if (!visible) {
            // The photo is reapplied each time the card appears, since the ID card tab may have
            // stored it after the last showing.
            showEcardPhoto();
        }
    }

    /**
     * The agent's photo, once the ID card tab has fetched it (AppPreference AgentImage), round on the
     * card shown in place of the tabs and shared as a screenshot.
     */
    private void showEcardPhoto() {
        String photo = AppPreference.getInstance(this).getAgentImage();
        // With no stored photo the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(photo)) {
            // The stored photo is a base64 string; it is turned into bytes, decoded to a bitmap
            // and wrapped in a circular drawable.
            byte[] bytes = AppUtils.base64ToByteArray(photo);
            RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            round.setCircular(true);
            activityMainBinding.includeEcard.ivUser.setImageDrawable(round);
        }
    }

    private void fillEcard() {
        AppPreference preference = AppPreference.getInstance(this);
        activityMainBinding.includeEcard.tvAgencyName.setText(preference.getAgencyName());
        // Both codes are stored base64-encoded and decoded only for display; the version code gets
        // a VER# prefix.
        activityMainBinding.includeEcard.tvIataCode.setText(AppUtils.base64Decode(preference.getIataCode()));
        activityMainBinding.includeEcard.tvVarCode.setText("VER#" + AppUtils.base64Decode(preference.getVarCode()));
        activityMainBinding.includeEcard.tvCity.setText(preference.getCity());
        // Test users show their full agent name, everyone else the card holder name.
        activityMainBinding.includeEcard.tvAgentName.setText(preference.getTestUser().equalsIgnoreCase("True")
                ? preference.getAgentFullName() : preference.getIdCardHolderName());
        activityMainBinding.includeEcard.tvAgencyClass.setText(preference.getAgencyClass());
        // Dashes in the stored expiry date become slashes, so a value like a-b-c shows as a/b/c.
        activityMainBinding.includeEcard.tvCardExpiryDate.setText(preference.getCardExpiryDate().replace("-", "/"));
        activityMainBinding.includeEcard.tvServiceDate.setText(preference.getServiceDate());
        activityMainBinding.includeEcard.tvIndustryStartYear.setText(preference.getIndustryStartYear());
    }

    private void setUpDrawer() {
        // Items are built once per screen, with their count badges read from preferences at this
        // moment, so later count changes do not show until the activity is created again.
        List<DrawerItem> items = new ArrayList<>();
        AppPreference preference = AppPreference.getInstance(this);
        if (isLoggedIn) {
            items.add(new DrawerItem(getString(R.string.my_profile), () -> open(MyProfileActivity.class)));
            // The Notifications item runs getNotification, the overridden callback method, so the
            // drawer and that callback open the same screen.
            items.add(new DrawerItem(withCount(getString(R.string.notifications), preference.getNotificationCount()), this::getNotification));
            items.add(new DrawerItem(getString(R.string.notice_board), () -> open(NotificationActivity.class)));
            items.add(new DrawerItem(withCount(getString(R.string.enquiry_queue), preference.getEnquiryCount()), () -> open(EnquiryListActivity.class)));
            items.add(new DrawerItem(getString(R.string.my_wishlist), () -> open(WishlistActivity.class)));
            items.add(new DrawerItem(getString(R.string.my_reviews), () -> open(MyReviewsActivity.class)));
            items.add(new DrawerItem(getString(R.string.my_top_supplier), () -> open(TopSupplierActivity.class)));
            items.add(new DrawerItem(getString(R.string.supplier_leaderboard), () -> open(LeaderBoardActivity.class)));
            items.add(new DrawerItem(getString(R.string.recent_searches), () -> open(RecentSearchActivity.class)));
            items.add(new DrawerItem(getString(R.string.share_idcard_qrcode), this::shareEcard));
            items.add(new DrawerItem(getString(R.string.transaction_history), () -> open(TranjectionHistoryActivity.class)));
            items.add(new DrawerItem(getString(R.string.agent_business_profile), () -> open(AgentSpecilizationActivity.class)));
            // These screens carry the current tab and card state in their intent, which the
            // feedback screens pass along so applyExtras can restore that view.
            items.add(new DrawerItem(getString(R.string.merchendise_education), () -> startActivity(withTabState(new Intent(this, MerchendiseEducationActivity.class)))));
            items.add(new DrawerItem(getString(R.string.feedback), () -> startActivity(withTabState(new Intent(this, FeedbackFirstActivity.class)))));
        } else {
            items.add(new DrawerItem(getString(R.string.login), () -> openLogin(LoginActivity.class)));
            items.add(new DrawerItem(getString(R.string.sign_up), () -> openLogin(SignupStepOneActivity.class)));
            items.add(new DrawerItem(getString(R.string.get_id_card_title), () -> AlertDialogUtil.showMultiOptionDialog(this)));
            items.add(new DrawerItem(getString(R.string.merchendise_education), () -> startActivity(withTabState(new Intent(this, MerchendiseEducationActivity.class)))));
        }
        // The report, FAQ, contact, terms and privacy items follow for signed-in and signed-out
        // agents alike.
        items.add(new DrawerItem(getString(R.string.report_error), () -> open(ReportErrorActivity.class)));
        items.add(new DrawerItem(getString(R.string.faq_caps), () -> openWebPage("FAQ", RedirectUrlHolder.getInstance().getFaqUrl())));
        items.add(new DrawerItem(getString(R.string.contact_us), () -> openWebPage("ContactUs", RedirectUrlHolder.getInstance().getContactUsUrl())));
        items.add(new DrawerItem(getString(R.string.terms_of_use), () -> openWebPage("TermsCondition", RedirectUrlHolder.getInstance().getTermsConditionUrl())));
        items.add(new DrawerItem(getString(R.string.privacy_policy), () -> openWebPage("PrivacyPolicy", RedirectUrlHolder.getInstance().getPrivacyPolicyUrl())));

        activityMainBinding.phvDrawer.setLayoutManager(new LinearLayoutManager(this));
        activityMainBinding.phvDrawer.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; nothing
                // is cached in the holder.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DrawerItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.title);
                holder.itemView.setOnClickListener(v -> {
                    // The drawer closes before the item's action runs, so it is shut when the
                    // chosen screen or dialog appears.
                    activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
                    item.action.run();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    private static String withCount(String title, String count) {
        // A count of null, empty or "0" leaves the title bare; e.g. a count of "3" turns
        // Notifications into Notifications (3).
        return TextUtils.isEmpty(count) || "0".equals(count) ? title : title + " (" + count + ")";
    }

    private Intent withTabState(Intent intent) {
        // Carries the selected tab index and whether the tabs show, under the extra names
        // applyExtras reads back.
        return intent.putExtra("tabPreviousPosition", activityMainBinding.viewpager.getCurrentItem())
                .putExtra("ViewpagerVisible", isViewPagerVisible);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    private void openLogin(Class<?> screen) {
        // NEW_TASK with CLEAR_TASK drops this activity and everything under it, so back from the
        // login screens does not return here.
        startActivity(new Intent(this, screen).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    private void openWebPage(String key, String url) {
        // The URL goes under a key naming the page, which WebviewActivity receives.
        startActivity(new Intent(this, WebviewActivity.class).putExtra(key, url));
    }

    private void shareEcard() {
        // The photo is applied first so the screenshot includes it even if the card has not been
        // shown since the photo arrived.
        showEcardPhoto();
        File screenshot = new ShareQRCodeController(this).takeScreenshot(activityMainBinding.includeEcard.cvEcard);
        // The File travels as a Serializable extra.
        startActivity(new Intent(this, ShareEcardActivity.class).putExtra("EcardScreenshot", screenshot));
    }

    private void showForcedFeedback() {
        // The dialog cannot be cancelled, so only OK dismisses it, and OK always opens the
        // feedback flow with the current tab state.
        new AlertDialog.Builder(this)
                .setTitle(R.string.feedback)
                .setMessage(RedirectUrlHolder.getInstance().getForceToFeedbackMsg())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        startActivity(withTabState(new Intent(this, FeedbackFirstActivity.class))))
                .show();
    }

    /**
     * The card-code check's answer (LoginController passes Is_Renewal, Is_Update_SpecializationFld,
     * Is_SanctionCountry, Is_Only_For_PhysicalCard, Is_Only_For_DigitalCard and ConversionId).
     */
    @Override
    public void getIdCardRenewalDialog(boolean isRenewal, boolean isUpdateSpecialization, boolean isSanctionCountry,
                                       boolean isOnlyForPhysicalCard, boolean isOnlyForDigitalCard, String conversionId) {
        // The static flags are written before any branch, so they hold this answer even when no
        // dialog follows.
        MainActivity.isRenewal = isRenewal;
        MainActivity.isOnlyForPhysicalCard = isOnlyForPhysicalCard;
        AppPreference.getInstance(this).setCONVERSION_ID(conversionId);
        // The specialization screen opens on top, and the renewal dialog, if due, is still shown
        // on this activity beneath it.
        if (isUpdateSpecialization) {
            open(AgentSpecilizationActivity.class);
        }
        if (isRenewal) {
            // Later has no listener, so it only closes the dialog; the check runs again the next
            // time this screen is created while signed in.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.renew_idcard)
                    .setNegativeButton(R.string.later, null);
            if (isSanctionCountry) {
                // No renewal in the app from these countries: the renewal website instead.
                dialog.setMessage(R.string.renew_on_website)
                        .setPositiveButton(R.string.renew_idcard, (d, which) -> AppUtils.openUrl(this, RedirectUrlHolder.getInstance().getRenewUrl()));
            } else {
                dialog.setMessage(R.string.idcard_expiring_soon)
                        .setPositiveButton(R.string.renew_idcard, (d, which) -> open(MyProfileActivity.class));
            }
            dialog.show();
        }
    }

    @Override
    public void getNotification() {
        open(AdvertiseNotificationActivity.class);
    }

    @Override
    public void getLogout() {
        AppUtils.logout(this);
    }

    /**
     * The profile now belongs to another agency: the agent signs in again to load it.
     */
    @Override
    public void getMigrateProfileData(MigrateProfileDataModel migrateProfileDataModel) {
        // The migrated data itself is not read; the message is shown and the agent is signed out.
        AppUtils.showToast(this, RedirectUrlHolder.getInstance().getLoggedInAgainErrMsg());
        AppUtils.logout(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then swaps the card back to the tabs, and only then leaves
        // the activity.
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!isViewPagerVisible) {
            showViewPager(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Pairs a drawer title with the action its row runs on tap.
     */
    private static final class DrawerItem {
        final String title;
        final Runnable action;

        DrawerItem(String title, Runnable action) {
            this.title = title;
            this.action = action;
        }
    }
}
