/*
 * Shows the description screen: it sets the layout, then hands the screen to
 * DescriptionController, built with this activity and asked for initView before initData.
 */
package org.dorrolio.idcard.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.controller.DescriptionController;

public class DescriptionActivity extends AppCompatActivity
{
    private DescriptionActivity activity;
    private DescriptionController descriptionController;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.description);
        activity = this;
        descriptionController = new DescriptionController(activity);
        descriptionController.initView();
        descriptionController.initData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clearing both fields drops this activity's links to itself and the controller once the
        // screen is gone.
        activity = null;
        descriptionController = null;
    }
}
