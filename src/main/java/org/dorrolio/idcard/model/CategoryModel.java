/*
 * Holds a category label plus whichever extra data the chosen constructor fills: an icon number,
 * an id, or an id with a size string. Only the selection flag can change after construction, and
 * it starts false. Every field takes part in Java serialization.
 */
package org.dorrolio.idcard.model;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    private String category;
    private int icon;
    private boolean isSelected;
    private String id;
    private String size;

    /**
     * Leaves id and size null.
     */
    public CategoryModel(String category, int icon) {
        this.category = category;
        this.icon = icon;
    }

    /**
     * Leaves icon at 0 and size null.
     */
    public CategoryModel(String category, String id) {
        this.category = category;
        this.id = id;
    }
    /**
     * No method in this class reads size back.
     */
    public CategoryModel(String category,String id, String size) {
        this.category = category;
        this.id = id;
        this.size = size;
    }

    public String getCategory() {
        return category;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    public String getId() {
        return id;
    }
}
