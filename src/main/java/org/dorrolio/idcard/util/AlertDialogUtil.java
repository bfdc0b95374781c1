package org.dorrolio.idcard.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MainActivity;
import org.dorrolio.idcard.activity.WebviewActivity;
import org.dorrolio.idcard.holder.RedirectUrlHolder;

/**
 * The app's alert dialogs. In every method the boolean isFinish means: finish the activity that
 * showed the dialog once the user has answered it. None of the dialogs can be dismissed with
 * Back or an outside tap, so that answer always comes from a button.
 */
public class AlertDialogUtil {

    /**
     * A message with an OK button.
     */
    public static void showSingleButtonDialog(final Context context, String title, String message, final boolean isFinish) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (isFinish)
                            finishActivity(context);
                    }
                })
                .show();
    }

    /**
     * Same as above; the tag names the screen that asks. With "forgot_password" (the server
     * accepted the reset and says where the new password went) OK also closes the forgotten
     * password screen, so the user is back on the login screen.
     */
    public static void showSingleButtonDialog(final Context context, String title, String message, final boolean isFinish, final String tag) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (isFinish || "forgot_password".equals(tag))
                            finishActivity(context);
                    }
                })
                .show();
    }

    /**
     * A message that comes as HTML (login and sign-up errors, the renewal link) with an OK
     * button. Links in the message can be tapped.
     */
    public static void showLogInErrorDialog(final Context context, String title, Spanned message, final boolean isFinish) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (isFinish)
                            finishActivity(context);
                    }
                })
                .show();
        TextView tvMessage = alertDialog.findViewById(android.R.id.message);
        if (tvMessage != null)
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Tells the user that a newer version must be installed. Update opens the app's store page;
     * Cancel only closes the dialog. With isFinish the screen is closed after either answer, so
     * this version goes no further.
     */
    public static void showDialogForNewVersion(final Context context, String title, String message, final boolean isFinish) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_app, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        AppUtils.openUrl(context, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        if (isFinish)
                            finishActivity(context);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (isFinish)
                            finishActivity(context);
                    }
                })
                .show();
    }

    /**
     * A message from the renewal screens (promo code, agent business profile) with an OK button.
     * With isFinish OK brings MainActivity back to the front and closes this screen, as Back
     * does from the first page of the agent profile.
     */
    public static void showAgentlDialog(final Context context, String title, String message, final boolean isFinish) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        if (isFinish) {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(intent);
                            finishActivity(context);
                        }
                    }
                })
                .show();
    }

    /**
     * Asks whether to leave the ID-card renewal. Yes goes back to MainActivity, clearing the
     * renewal screens above it (CLEAR_TOP, SINGLE_TOP keeps the existing MainActivity); No
     * stays.
     */
    public static void showCancelDialog(final Context context, String title, String message, final boolean isFinish) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        if (isFinish)
                            finishActivity(context);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * The guest's ways to get an ID card. Each choice opens WebviewActivity with the page that
     * the start-up call provided: Apply Online, Eligibility or How to get an ID Card.
     */
    public static void showMultiOptionDialog(final Context context) {
        String[] options = new String[]{
                context.getResources().getString(R.string.apply_online),
                context.getResources().getString(R.string.eligibility),
                context.getResources().getString(R.string.how_to_get_idcard)};
        new AlertDialog.Builder(context)
                .setTitle(R.string.get_id_card_title)
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        Intent intent = new Intent(context, WebviewActivity.class);
                        if (which == 0) {
                            intent.putExtra("ApplyOnline", RedirectUrlHolder.getInstance().getApplyOnlineUrl());
                        } else if (which == 1) {
                            intent.putExtra("Eligibility", RedirectUrlHolder.getInstance().getEligibilityUrl());
                        } else {
                            intent.putExtra("HowToGetIdCard", RedirectUrlHolder.getInstance().getHowToGetIdCardUrl());
                        }
                        dialogInterface.dismiss();
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }

    /**
     * Confirms that the feedback survey was sent. OK returns to MainActivity on the tab the
     * survey was opened from (extras tabPreviousPosition and ViewpagerVisible), clearing the
     * survey screens above it.
     */
    public static void showFeedbackDialog(final Context context, String title, String message, final boolean isFinish,
                                          final int tabPreviousPosition, final boolean isViewPagerVisible) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("tabPreviousPosition", tabPreviousPosition);
                        intent.putExtra("ViewpagerVisible", isViewPagerVisible);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        context.startActivity(intent);
                        if (isFinish)
                            finishActivity(context);
                    }
                })
                .show();
    }

    /**
     * Only an Activity can be finished; the controllers pass the activity they work for.
     */
    private static void finishActivity(Context context) {
        if (context instanceof Activity)
            ((Activity) context).finish();
    }
}
