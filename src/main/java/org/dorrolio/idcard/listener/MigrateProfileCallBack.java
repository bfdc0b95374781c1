/*
 * Hands a MigrateProfileDataModel to the implementer through a single method.
 */
package org.dorrolio.idcard.listener;

import org.dorrolio.idcard.model.MigrateProfileDataModel;

public interface MigrateProfileCallBack {

    void getMigrateProfileData(MigrateProfileDataModel migrateProfileDataModel);
}
