package org.dorrolio.idcard.util;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.ClusterModel;

/**
 * Supplies the icons, colour and grouping rule used when the cluster manager draws ClusterModel
 * items and clusters on the map.
 */
public class ClusterMarkerRender extends DefaultClusterRenderer<ClusterModel> {
    private final Context mContext;

    public ClusterMarkerRender(Context context, GoogleMap map, ClusterManager<ClusterModel> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;
    }


    @Override
    protected void onBeforeClusterItemRendered(ClusterModel item, MarkerOptions markerOptions) {
        // Every single item gets the same pin icon, whatever the item holds.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pin_pink));
    }

    //color of cluster item background
    @Override
    public int getColor(int clusterSize) {
        // White for every cluster size; clusterSize is ignored.
        return Color.parseColor("#ffffff");
    }

    // If the cluster has more than one item, it must be rendered as a cluster
    @Override
    protected boolean shouldRenderAsCluster(Cluster<ClusterModel> cluster) {
        return cluster.getSize() > 1;
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<ClusterModel> cluster, MarkerOptions markerOptions) {
        // A fresh generator per cluster, so the background and content view set below never carry
        // over between clusters.
        IconGenerator mClusterIconGenerator = new IconGenerator(mContext.getApplicationContext());
        mClusterIconGenerator.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.beenhere));
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // No parent is passed, so layout params from the root of custom_cluster are not applied to
        // a parent.
        View view = inflater.inflate(R.layout.custom_cluster, null, false);
        ((TextView) view.findViewById(R.id.text)).setText("" + cluster.getSize());
        mClusterIconGenerator.setContentView(view);
        //Set cluster icon at the time when it formed
       markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtils.getResizedBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize())), 100, 100)));
    }

    //Custom Marker in cluster Item
    //this method is called for every marker after it has been rendered
    @Override
    protected void onClusterItemRendered(ClusterModel clusterItem, Marker marker) {
        //Mark this item as rendered: if the marker doesn't have a tag yet, give it one;
        //if it already has a tag, consider this marker as already rendered
        if (marker.getTag() == null) {
            // Only the tag being non-null matters; the string value itself is never read here.
            marker.setTag("anything");
        }
    }


}
