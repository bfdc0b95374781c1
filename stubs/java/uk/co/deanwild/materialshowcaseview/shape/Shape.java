// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry serves.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Path;
import android.graphics.Rect;

/**
 * The outline of the clear area that a showcase leaves around its target.
 */
public interface Shape {

    /**
     * Adds the outline around a target with the given bounds, widened by padding pixels.
     */
    void addToPath(Path path, Rect targetBounds, int padding);

    /**
     * How far the outline reaches above and below the target's centre.
     */
    int getHalfHeight(Rect targetBounds, int padding);
}
