/*
 * Binds the top-supplier response. Status as text, Message and the TopSupplier list map to fields
 * here, UTCTime maps to the inherited UtcTimeModel property, and unmatched keys go to the
 * additional-properties map. Serialization keeps the declared key order and drops nulls.
 */
package org.dorrolio.idcard.model.topSupplierModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dorrolio.idcard.model.UtcTimeModel;

/**
 * GetTopSupplier response. UTCTime comes from UtcTimeModel.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Status",
        "UTCTime",
        "Message",
        "TopSupplier"
})
public class TopSupplierModel extends UtcTimeModel {

    // Numeric text; the callers run Integer.parseInt on it.
    @JsonProperty("Status")
    private String status;
    // Null when the key is absent, and NON_NULL then leaves it out of any re-serialized JSON.
    @JsonProperty("Message")
    private String message;
    // Null until Jackson sets it. An absent TopSupplier key leaves it null and [] makes it an
    // empty list, so callers must handle both cases.
    @JsonProperty("TopSupplier")
    private List<TopSupplier> topSupplier = null;
    // Keys without a property above are kept here, so unknown keys in a response do not fail
    // the read.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("Status")
    public String getStatus() {
        return status;
    }

    // A Status sent as the number 1 is stored as the text "1", which callers can parse back to an
    // int.
    @JsonProperty("Status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("Message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("Message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("TopSupplier")
    public List<TopSupplier> getTopSupplier() {
        return topSupplier;
    }

    @JsonProperty("TopSupplier")
    public void setTopSupplier(List<TopSupplier> topSupplier) {
        this.topSupplier = topSupplier;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
