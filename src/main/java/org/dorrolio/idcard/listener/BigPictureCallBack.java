/*
 * Delivers a BigPictureModel or a BigPictureGuestUserModel to its implementer. Each also has a
 * no-argument variant, with the name suffix FromDB.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserModel;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureModel;

public interface BigPictureCallBack {
    void getBigPictureData(BigPictureModel bigPictureModel);
    void getBigPictureDataFromDB();
    void getBigPictureGuestUserData(BigPictureGuestUserModel bigPictureGuestUserModel);
    void getBigPictureGuestUserDataFromDB();
}
