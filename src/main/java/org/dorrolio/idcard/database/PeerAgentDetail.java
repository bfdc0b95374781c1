/*
 * Room entity for the PeerAgentData table: each row pairs a peer's user ID with an image name and
 * image text, keyed by a generated long id.
 */
package org.dorrolio.idcard.database;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "PeerAgentData")
public class PeerAgentDetail {


    @ColumnInfo(name="PeerSAUserId")
    private String peerSAUserId;

    @ColumnInfo(name="AgentImageName")
    private String agentImageName;

    @ColumnInfo(name="AgentImage")
    private String agentImage;

    public String getPeerSAUserId() {
        return peerSAUserId;
    }

    public void setPeerSAUserId(String peerSAUserId) {
        this.peerSAUserId = peerSAUserId;
    }

    public String getAgentImageName() {
        return agentImageName;
    }

    public void setAgentImageName(String agentImageName) {
        this.agentImageName = agentImageName;
    }

    public String getAgentImage() {
        return agentImage;
    }

    public void setAgentImage(String agentImage) {
        this.agentImage = agentImage;
    }

    /**
     * With autoGenerate set, inserting a row whose id is 0 lets SQLite assign the next rowid; a
     * non-zero id is stored as given and can collide with an existing row.
     */
    @NonNull
    @PrimaryKey (autoGenerate = true)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(@NonNull long id) {
        this.id = id;
    }
}
