// Stand-in for MaterialShowcaseView (uk.co.deanwild:materialshowcaseview), which no registry serves.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Path;
import android.graphics.Rect;

/**
 * A circle centred on the target, wide enough for the target's longer side plus the padding.
 */
public class CircleShape implements Shape {

    @Override
    public void addToPath(Path path, Rect targetBounds, int padding) {
        path.addCircle(targetBounds.exactCenterX(), targetBounds.exactCenterY(), getHalfHeight(targetBounds, padding), Path.Direction.CW);
    }

    @Override
    public int getHalfHeight(Rect targetBounds, int padding) {
        return Math.max(targetBounds.width(), targetBounds.height()) / 2 + padding;
    }
}
