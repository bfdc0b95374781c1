/*
 * Jackson-bound holder for three string values keyed AirTravel, LandTravel and SeaCruise, each
 * read and written through an annotated getter and setter pair. Any other key in the same JSON
 * object goes into additionalProperties and is emitted again after the three named keys. A round
 * trip therefore keeps the fields that this class does not model.
 */
package org.dorrolio.idcard.model.agentspecilizationmodel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL leaves out whichever of the three values was never set, so an object with only
 * AirTravel set serializes to a single named key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AirTravel",
        "LandTravel",
        "SeaCruise"
})


public class Bookings {

    // Kept as text; no parsing or validation happens here.
    @JsonProperty("AirTravel")
    private String airTravel;
    @JsonProperty("LandTravel")
    private String landTravel;
    @JsonProperty("SeaCruise")
    private String seaCruise;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The airTravel
     */
    @JsonProperty("AirTravel")
    public String getAirTravel() {
        return airTravel;
    }

    /**
     *
     * @param airTravel
     * The AirTravel
     */
    @JsonProperty("AirTravel")
    public void setAirTravel(String airTravel) {
        this.airTravel = airTravel;
    }

    /**
     *
     * @return
     * The landTravel
     */
    @JsonProperty("LandTravel")
    public String getLandTravel() {
        return landTravel;
    }

    /**
     *
     * @param landTravel
     * The LandTravel
     */
    @JsonProperty("LandTravel")
    public void setLandTravel(String landTravel) {
        this.landTravel = landTravel;
    }

    /**
     *
     * @return
     * The seaCruise
     */
    @JsonProperty("SeaCruise")
    public String getSeaCruise() {
        return seaCruise;
    }

    /**
     *
     * @param seaCruise
     * The SeaCruise
     */
    @JsonProperty("SeaCruise")
    public void setSeaCruise(String seaCruise) {
        this.seaCruise = seaCruise;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so edits made by the caller reach the next serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

}
