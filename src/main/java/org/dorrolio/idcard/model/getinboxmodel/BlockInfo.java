/*
 * Maps a two-key JSON object, BlockBy and IsBlock, to and from Java through Jackson, writing the
 * keys in that order and leaving any null field out of the output.
 */
package org.dorrolio.idcard.model.getinboxmodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "BlockBy",
        "IsBlock"
})
public class BlockInfo {

    @JsonProperty("BlockBy")
    private String blockBy;
    // IsBlock is held as text rather than a boolean, so any test of it must compare or parse the
    // string the server sent.
    @JsonProperty("IsBlock")
    private String isBlock;

    /**
     * No args constructor for use in serialization
     *
     */
    public BlockInfo() {
    }

    @JsonProperty("BlockBy")
    public String getBlockBy() {
        return blockBy;
    }

    @JsonProperty("BlockBy")
    public void setBlockBy(String blockBy) {
        this.blockBy = blockBy;
    }

    @JsonProperty("IsBlock")
    public String getIsBlock() {
        return isBlock;
    }

    @JsonProperty("IsBlock")
    public void setIsBlock(String isBlock) {
        this.isBlock = isBlock;
    }

}
