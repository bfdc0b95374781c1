package org.dorrolio.idcard.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.dorrolio.idcard.database.PeerAgentDetail;

/**
 * The locally kept pictures of the agents met in the inbox. The implementation is the kept
 * PeerAgentDAO_Impl; its SQL is what these annotations describe.
 */
@Dao
public interface PeerAgentDAO {

    // One transaction for the whole list; a duplicate id aborts it.
    @Insert
    void insertPeerDetails(List<PeerAgentDetail> peerAgentDetails);

    // Matched by id only; every other column is overwritten.
    @Update
    void updateUsersDetails(PeerAgentDetail peerAgentDetail);

    @Query("SELECT * FROM PeerAgentData")
    List<PeerAgentDetail> getAllPeerDetails();

    // null when no row has this PeerSAUserId.
    @Query("SELECT * FROM PeerAgentData WHERE PeerSAUserId = :peerSAUserId")
    PeerAgentDetail getPeerDetails(String peerSAUserId);

    @Query("SELECT * FROM PeerAgentData WHERE PeerSAUserId = :peerSAUserId")
    PeerAgentDetail getPeerSaUserId(String peerSAUserId);
}
