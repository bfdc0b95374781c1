// Stand-in for sharewire's google-maps-clustering (net.sharewire:google-maps-clustering), which no registry serves.
package net.sharewire.googlemapsclustering;

/**
 * An item on the map that the clusterer groups: its coordinates, and the title and snippet of its
 * marker (either may be null).
 */
public interface ClusterItem {

    double getLatitude();

    double getLongitude();

    String getTitle();

    String getSnippet();
}
