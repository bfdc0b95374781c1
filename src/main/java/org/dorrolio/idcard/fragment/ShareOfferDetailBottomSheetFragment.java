/*
 * Bottom sheet offering three ways to share one offer link. onCreate reads the link string and a
 * MessageChatProperties parcelable from the fragment arguments, so the sheet must be shown with
 * both set. onCreateView then binds the buttons, wires the close button and attaches the share
 * handlers. Share outside hands the link to the system share chooser, copy puts it on the
 * clipboard, and share within the app opens ShareOfferWithinAppActivity carrying the parcelable
 * under the same key it was read from.
 */
package org.dorrolio.idcard.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.ShareOfferWithinAppActivity;
import org.dorrolio.idcard.controller.OfferController;
import org.dorrolio.idcard.listener.OfferDetailCallback;
import org.dorrolio.idcard.util.MessageChatProperties;

public class ShareOfferDetailBottomSheetFragment extends BottomSheetDialogFragment {
    private OfferDetailCallback offerDetailCallback;
    private OfferDetailCarActivity offerDetailCarActivity;
    private OfferDetailHotelActivity offerDetailHotelActivity;
    private ImageView iv_close;
    /**
     * Floating buttons for the three share targets: inside the app, another app, and the
     * clipboard.
     */
    private FloatingActionButton iv_share_WithinApp,iv_share_OutsideApp,iv_share_Link;
    private String offerLink;
    private String chatProperty,chatParcable;
    private OfferController offerController;
    private MessageChatProperties messageChatProperties;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom bottom sheet theme. setStyle must be called before the dialog is
        // created, which is why it is placed in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL,R.style.MyBottomSheetDialogTheme);
        // getArguments() returns null when no Bundle was set on the fragment, so these reads throw
        // unless the caller supplied arguments before showing the sheet.
        offerLink = getArguments().getString("offerDetail_Link");
        messageChatProperties = (MessageChatProperties)getArguments().getParcelable("MessageChatProperties");
    }

    /**
     * Stores a callback when the sheet is constructed directly. A fragment re-created by the
     * framework goes through the no-argument constructor instead, which leaves the callback null.
     */
    public ShareOfferDetailBottomSheetFragment(OfferDetailCallback offerDetailCallback){
        this.offerDetailCallback = offerDetailCallback;

    }

    /**
     * Public no-argument constructor that the framework needs to re-instantiate the fragment after
     * a configuration change or a process restore.
     */
    public ShareOfferDetailBottomSheetFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.share_offerdeatil_fragment_layout,container,false);
        initView(v);
        // Runs after initView because both listener setups use the buttons that initView binds.
        closeDescription();
        initData();
        return v;
    }

    private void initView(View v) {
        iv_close = v.findViewById(R.id.btn_close);
        iv_share_WithinApp = v.findViewById(R.id.iv_share_within_app);
        iv_share_OutsideApp = v.findViewById(R.id.iv_share_outside_app);
        iv_share_Link = v.findViewById(R.id.iv_share_link);
    }

    public void closeDescription() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void initData() {
        iv_share_OutsideApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain-text ACTION_SEND is wrapped in a chooser so the user picks the target
                // app each time; the null title gives the system's default chooser heading.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, offerLink);
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
            }
        });

        iv_share_Link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is a single space; only the link text is pasted.
                ClipData clip = ClipData.newPlainText(" ",offerLink);
                Toast.makeText(getActivity(), "Offer Link Copied!", Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }
        });

        // Forwards the same chat properties received in the arguments to the in-app share screen.
        iv_share_WithinApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShareOfferWithinAppActivity.class);
                intent.putExtra("MessageChatProperties",messageChatProperties);
                startActivity(intent);
            }
        });
    }
}
