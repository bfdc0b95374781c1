/*
 * Supplies the concrete hotel binding. It walks the inflated tree once, hands each located view to
 * the parent constructor, and forwards change tracking and rebinding to the three included
 * sub-layout bindings. The static tables tell mapBindings where views sit in a 54-slot array:
 * includes hang under slots 0 and 1, and id-bearing views occupy slots 5 to 53. The layout binds
 * no expressions of its own, so its dirty flags only record that an included binding changed or
 * that a full refresh was requested. executeBindings clears those flags and runs the includes, and
 * every method that touches mDirtyFlags does so inside synchronized(this).
 */
package org.dorrolio.idcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.dorrolio.idcard.R;

public class OfferDetailHotelBindingImpl extends OfferDetailHotelBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 54 matches the slot count passed to mapBindings; slot 0 is the root CoordinatorLayout
    // and slot 1 is llTop, the two views whose tags the constructor later clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(54);
    // The include named offer_detail_image under slot 0 is bound into slot 2, which becomes
    // includeImage.
    sIncludes.setIncludes(0, 
      new String[] {"offer_detail_image"},
      new int[] {2},
      new int[] {R.layout.offer_detail_image});
    // Slot 1 holds two includes, info at slot 3 and rating at slot 4; the name, slot and layout
    // arrays must stay parallel and of equal length.
    sIncludes.setIncludes(1, 
      new String[] {"offer_detail_info", "offer_detail_rating_review"},
      new int[] {3, 4},
      new int[] {R.layout.offer_detail_info,
        R.layout.offer_detail_rating_review});
    // Maps each view id to its slot; for example, R.id.btn_booking goes to slot 53, which the
    // private constructor casts to Button and passes as btnBooking.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll, 5);
    sViewsWithIds.put(R.id.cv_key_detail, 6);
    sViewsWithIds.put(R.id.rl_promo_code, 7);
    sViewsWithIds.put(R.id.tv_promo_code, 8);
    sViewsWithIds.put(R.id.btn_copy_code, 9);
    sViewsWithIds.put(R.id.tv_star_rating_text, 10);
    sViewsWithIds.put(R.id.rating_star_category, 11);
    sViewsWithIds.put(R.id.view_rating_star, 12);
    sViewsWithIds.put(R.id.tv_checkin_checkout, 13);
    sViewsWithIds.put(R.id.tv_checkin_checkout_value, 14);
    sViewsWithIds.put(R.id.view_checkin_checkout, 15);
    sViewsWithIds.put(R.id.tv_location, 16);
    sViewsWithIds.put(R.id.tv_location_value, 17);
    sViewsWithIds.put(R.id.view_location, 18);
    sViewsWithIds.put(R.id.tv_gds_code, 19);
    sViewsWithIds.put(R.id.tv_gds_code_value, 20);
    sViewsWithIds.put(R.id.view_gds_code, 21);
    sViewsWithIds.put(R.id.tv_website, 22);
    sViewsWithIds.put(R.id.tv_website_value, 23);
    sViewsWithIds.put(R.id.view_website, 24);
    sViewsWithIds.put(R.id.tv_validity_date, 25);
    sViewsWithIds.put(R.id.tv_validity_date_value, 26);
    sViewsWithIds.put(R.id.view_validity_date, 27);
    sViewsWithIds.put(R.id.tv_address, 28);
    sViewsWithIds.put(R.id.tv_address_value, 29);
    sViewsWithIds.put(R.id.view_address, 30);
    sViewsWithIds.put(R.id.tv_phone_number, 31);
    sViewsWithIds.put(R.id.tv_phone_number_value, 32);
    sViewsWithIds.put(R.id.view_phone_number, 33);
    sViewsWithIds.put(R.id.tv_email, 34);
    sViewsWithIds.put(R.id.tv_email_value, 35);
    sViewsWithIds.put(R.id.view_email, 36);
    sViewsWithIds.put(R.id.tv_room_type, 37);
    sViewsWithIds.put(R.id.tv_room_type_value, 38);
    sViewsWithIds.put(R.id.view_room_type, 39);
    sViewsWithIds.put(R.id.tv_board_basis, 40);
    sViewsWithIds.put(R.id.tv_board_basis_value, 41);
    sViewsWithIds.put(R.id.cv_map, 42);
    sViewsWithIds.put(R.id.cv_overview, 43);
    sViewsWithIds.put(R.id.tv_overview, 44);
    sViewsWithIds.put(R.id.cv_booking_instruction, 45);
    sViewsWithIds.put(R.id.tv_booking_instruction, 46);
    sViewsWithIds.put(R.id.cv_amenities, 47);
    sViewsWithIds.put(R.id.tv_amenities, 48);
    sViewsWithIds.put(R.id.cv_terms_condition, 49);
    sViewsWithIds.put(R.id.tv_terms_condition, 50);
    sViewsWithIds.put(R.id.ll_send_enquiry_book, 51);
    sViewsWithIds.put(R.id.btn_send_enquiry, 52);
    sViewsWithIds.put(R.id.btn_booking, 53);
  }

  /**
   * mapBindings walks root and fills an Object[54] using sIncludes and sViewsWithIds, and the
   * private constructor then unpacks that array.
   */
  public OfferDetailHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
  }
  private OfferDetailHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count, one for each include watched through onFieldChange; each
    // bindings index below must equal the table slot of the view that the parent parameter at that
    // position expects.
    super(bindingComponent, root, 3
      , (android.widget.Button) bindings[53]
      , (android.widget.Button) bindings[9]
      , (android.widget.Button) bindings[52]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[47]
      , (androidx.cardview.widget.CardView) bindings[45]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.cardview.widget.CardView) bindings[42]
      , (androidx.cardview.widget.CardView) bindings[43]
      , (androidx.cardview.widget.CardView) bindings[49]
      , (org.dorrolio.idcard.databinding.OfferDetailImageBinding) bindings[2]
      , (org.dorrolio.idcard.databinding.OfferDetailInfoBinding) bindings[3]
      , (org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[51]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RatingBar) bindings[11]
      , (android.widget.RelativeLayout) bindings[7]
      , (androidx.core.widget.NestedScrollView) bindings[5]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[48]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[41]
      , (android.widget.TextView) bindings[46]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[44]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[50]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.view.View) bindings[30]
      , (android.view.View) bindings[15]
      , (android.view.View) bindings[36]
      , (android.view.View) bindings[21]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[33]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[39]
      , (android.view.View) bindings[27]
      , (android.view.View) bindings[24]
      );
    // Clears the view tags on the root and llTop, the only non-include views here that have no
    // entry in sViewsWithIds.
    this.coordinatorLayout.setTag(null);
    // Makes this binding the container of each include, so their change notifications arrive
    // through onFieldChange under local ids 0 to 2.
    setContainedBinding(this.includeImage);
    setContainedBinding(this.includeInfo);
    setContainedBinding(this.includeRating);
    this.llTop.setTag(null);
    // Tags root with this binding so later lookups on the same view can find it; invalidateAll
    // then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is flag 3, a full-refresh marker with no variable behind it; the assignment replaces
        // any bits left from earlier changes.
        mDirtyFlags = 0x8L;
    }
    // The includes are invalidated as well, because executeBindings here does nothing except run
    // their pending work.
    includeImage.invalidateAll();
    includeInfo.invalidateAll();
    includeRating.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first and then each include, so pending work in any nested binding
    // reports true even when mDirtyFlags is 0.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeImage.hasPendingBindings()) {
        return true;
    }
    if (includeInfo.hasPendingBindings()) {
        return true;
    }
    if (includeRating.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables; every id is reported as accepted and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner down to each include, so all three follow this binding's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeImage.setLifecycleOwner(lifecycleOwner);
    includeInfo.setLifecycleOwner(lifecycleOwner);
    includeRating.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows registration order: 0 is includeInfo, 1 is includeRating and 2 is
    // includeImage, matching dirty bits 0x1, 0x2 and 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeInfo((org.dorrolio.idcard.databinding.OfferDetailInfoBinding) object, fieldId);
      case 1 :
        return onChangeIncludeRating((org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding) object, fieldId);
      case 2 :
        return onChangeIncludeImage((org.dorrolio.idcard.databinding.OfferDetailImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeInfo(org.dorrolio.idcard.databinding.OfferDetailInfoBinding includeInfo, int fieldId) {
    // Only fieldId 0 marks the include dirty; for example, fieldId 0 from includeInfo sets bit 0x1
    // and returns true, while any other fieldId flags nothing and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeRating(org.dorrolio.idcard.databinding.OfferDetailRatingReviewBinding includeRating, int fieldId) {
    // Same rule as includeInfo, but sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeImage(org.dorrolio.idcard.databinding.OfferDetailImageBinding includeImage, int fieldId) {
    // Same rule again, setting bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so a change raised while they execute sets its
      // bit again and is not lost.
      mDirtyFlags = 0;
    }
    // Runs pending work in image, info, rating order; this layout has no expressions of its own to
    // evaluate.
    executeBindingsOn(includeImage);
    executeBindingsOn(includeInfo);
    executeBindingsOn(includeRating);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includeInfo
        flag 1 (0x2L): includeRating
        flag 2 (0x4L): includeImage
        flag 3 (0x8L): null
    flag mapping end*/
}
