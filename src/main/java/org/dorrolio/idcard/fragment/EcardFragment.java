/*
 * Shows the agent's e-card: agency, codes, city, class, holder name, expiry date and a round
 * photo, all read from AppPreference. onAttach keeps the MainActivity, onCreateView inflates the
 * data-binding layout, and initData fills it and creates a LoginController with this fragment as
 * its image callback. The photo is drawn from the cached Base64 string when one exists; otherwise
 * the controller's request is started, and getAgentImage redraws the photo when called back.
 * setMenuVisibility repeats the cached-or-fetch step whenever the page becomes visible after the
 * view exists.
 */
package org.dorrolio.idcard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.controller.LoginController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.databinding.ECardBinding;
import org.dorrolio.idcard.listener.AgentImageCallBack;
import org.dorrolio.idcard.util.AppUtils;

public class EcardFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, AgentImageCallBack {
    private ECardBinding eCardBinding;
    private MainActivity mainActivity;
    LoginController loginController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity, or this cast throws; it serves as the Context for every
        // preference read, for the controller and for Glide.
        mainActivity = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        eCardBinding = DataBindingUtil.inflate(inflater, R.layout.e_card, container, false);
        View view = eCardBinding.getRoot();

        initData();
        return view;
    }

    private void initData() {
        eCardBinding.tvAgencyName.setText("" + AppPreference.getInstance(mainActivity).getAgencyName());
        // IATA and VAR codes are stored Base64-encoded and are decoded before display.
        eCardBinding.tvIataCode.setText("" + AppUtils.base64Decode(AppPreference.getInstance(mainActivity).getIataCode()));
        eCardBinding.tvVarCode.setText("VER#" + AppUtils.base64Decode(AppPreference.getInstance(mainActivity).getVarCode()));
        eCardBinding.tvCity.setText("" + AppPreference.getInstance(mainActivity).getCity());
        // Test users see the agent's full name, and all others see the ID card holder name.
        // getTestUser must not return null, or equalsIgnoreCase throws.
        if (AppPreference.getInstance(mainActivity).getTestUser().equalsIgnoreCase("True")) {
            eCardBinding.tvAgentName.setText("" + AppPreference.getInstance(mainActivity).getAgentFullName());
        } else {
            eCardBinding.tvAgentName.setText("" + AppPreference.getInstance(mainActivity).getIdCardHolderName());
        }
        eCardBinding.tvAgencyClass.setText("" + AppPreference.getInstance(mainActivity).getAgencyClass());
        // A new controller is created on each view creation. setMenuVisibility relies on it being
        // set once eCardBinding is non-null, and both are set during onCreateView.
        loginController = new LoginController(mainActivity);
        loginController.setAgentImageCallBack(this);
        String cardExpiryDate = AppPreference.getInstance(mainActivity).getCardExpiryDate();
        // Dashes become slashes, so a stored value like a-b-c is shown as a/b/c. getCardExpiryDate
        // must not return null here.
        cardExpiryDate = cardExpiryDate.replace("-", "/");
        eCardBinding.tvCardExpiryDate.setText("" + cardExpiryDate);
        // Fetch the agent photo only when it is not cached yet
        if (TextUtils.isEmpty(AppPreference.getInstance(mainActivity).getAgentImage())) {
            loginController.getAgentImageRequest();
        } else {
            setAgentImage();
        }

    }

    private void setAgentImage() {
        // The cached photo is a Base64 string, turned back into raw bytes that Glide loads
        // directly.
        byte[] decodedString = AppUtils.base64ToByteArray(AppPreference.getInstance(mainActivity).getAgentImage());
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.noimage_round)
                .error(R.drawable.noimage_round);
        // thumbnail(0.1f) first shows a copy at a tenth of the full size while the full image
        // loads. The placeholder covers loading, and the error drawable covers a failed load.
        Glide.with(mainActivity)
                .load(decodedString)
                .thumbnail(0.1f)
                .apply(options)
                .into(eCardBinding.ivUser);
    }

    @Override
    public void getAgentImage() {
        // Callback from LoginController. It takes no image argument and rereads the photo from the
        // preference through setAgentImage.
        setAgentImage();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void setMenuVisibility(boolean isVisibleMenu) {
        super.setMenuVisibility(isVisibleMenu);
        // The same cached-or-fetch check as initData runs each time the fragment becomes
        // menu-visible. The pager can make it so before its view exists (the main screen opened on
        // this tab); initData does the check then.
        if (isVisibleMenu && eCardBinding != null) {
            if (TextUtils.isEmpty(AppPreference.getInstance(mainActivity).getAgentImage())) {
                loginController.getAgentImageRequest();
            } else {
                setAgentImage();
            }
        }
    }


}
