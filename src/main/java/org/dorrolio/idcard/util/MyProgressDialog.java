/*
 * Shows a full-screen, untitled dialog with a transparent background and only a centered
 * indeterminate spinner. One shared instance is tied to a single Context: getInstance builds or
 * replaces it, and show, dismiss, the cancel setters and setColor all act on that one dialog. The
 * dialog starts non-cancelable, so unless setCancelable is called, only dismiss closes it.
 */
package org.dorrolio.idcard.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class MyProgressDialog
{
    private Context context;
    /**
     * The shared instance returned by getInstance. It is replaced whenever getInstance receives a
     * different context.
     */
    private static MyProgressDialog myProgressDialog;

    Dialog dialog;
    private ProgressBar progressBar;

    private MyProgressDialog(Context context)
    {
        this.context = context;
        dialog = new Dialog(context);
        // Window features must be requested before any content is set, so this call has to come
        // ahead of setContentView below.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        // A full-size RelativeLayout gives CENTER_IN_PARENT the whole window to center the spinner
        // in.
        RelativeLayout parent = new RelativeLayout(context);
        RelativeLayout.LayoutParams parentLP = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
        parent.setLayoutParams(parentLP);

        progressBar = new ProgressBar(context);
        RelativeLayout.LayoutParams LP = new RelativeLayout.LayoutParams(RelativeLayout
                .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LP.addRule(RelativeLayout.CENTER_IN_PARENT);

        LinearLayout.LayoutParams progressBarLP = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        progressBarLP.gravity = Gravity.CENTER;

        progressBar.setLayoutParams(LP);
        parent.addView(progressBar);
        dialog.getWindow().setContentView(parent, parentLP);
        // The transparent background hides the dialog frame, so only the spinner shows over the
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color
                .TRANSPARENT));
    }

    /**
     * The first call's context builds the dialog. Later calls with the same context return that same
     * instance; a call with another context dismisses the old dialog and builds a new one for it.
     * synchronized stops two concurrent first calls from each building one.
     */
    public static synchronized MyProgressDialog getInstance (Context context)
    {
        if (myProgressDialog == null || myProgressDialog.context != context)
        {
            if (myProgressDialog != null)
                myProgressDialog.dismiss();
            myProgressDialog = new MyProgressDialog(context);
        }
        return myProgressDialog;
    }


    public void show ()
    {
        // Does nothing when the dialog is already showing, so repeated show calls are harmless.
        // Any exception from dialog.show() is logged through AppLog and not rethrown.
        if (!dialog.isShowing () && dialog != null)
        {
            try
            {
                dialog.show();
            }
            catch (Exception e)
            {
                AppLog.e("Exception" , "" + e );
            }
        }
    }

    public void dismiss ()
    {
        // Only dismisses a dialog that is currently showing. As in show, failures are logged and
        // swallowed.
        if (dialog.isShowing () && dialog != null)
        {
            try
            {
                dialog.dismiss();
            }
            catch (Exception e)
            {
                AppLog.e("Exception" , "" + e );
            }
        }
    }

    public void setCancelable (boolean flag)
    {
        dialog.setCancelable(flag);
    }

    public void setCanceledOnTouchOutside (boolean flag)
    {
        dialog.setCanceledOnTouchOutside(flag);
    }

    public void setColor(int color)
    {
        // MULTIPLY blends the given color into the spinner's indeterminate drawable, tinting it.
        progressBar.getIndeterminateDrawable().setColorFilter(color , PorterDuff.Mode.MULTIPLY);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
